/*
 * Supplies the pages of a person profile pager, one per tab title, each receiving the activity's
 * person id as an argument.
 */
package com.daltanex.xunyee.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drake.serialize.intent.withArguments
import com.daltanex.xunyee.ui.fragment.BlogFragment
import com.daltanex.xunyee.ui.fragment.PersonScheduleFragment
import com.daltanex.xunyee.ui.fragment.PersonTeleplayFragment

class PersonFragmentAdapter(activity: PersonInfoActivity) : FragmentStateAdapter(activity) {
    private val activity: PersonInfoActivity

    init {
        this.activity = activity
    }

    /**
     * Page count follows the title list, so titles and createFragment cases must stay aligned.
     */
    override fun getItemCount(): Int {
        return activity.tabTitles.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position 2 and any later position all fall to the schedule page.
        return when (position) {
            0 -> BlogFragment().withArguments(Pair("from", "person"), Pair("params", activity.personId))
            1 -> PersonTeleplayFragment().withArguments(Pair("personId", activity.personId))
            else -> PersonScheduleFragment().withArguments(Pair("personId", activity.personId))
        }
    }
}
