/*
 * Shows the list of teleplays for one person, whose id comes from the fragment's arguments.
 * `initView` sets up a vertical list with a single item layout. `initData` then fetches that
 * person's entries and hands them to the list as its models.
 */
package com.daltanex.xunyee.ui.fragment

import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineFragment
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.daltanex.xunyee.R
import com.daltanex.xunyee.databinding.FragmentPersonTeleplayBinding
import com.daltanex.xunyee.model.BasicData
import com.daltanex.xunyee.model.PersonTeleplay

class PersonTeleplayFragment : EngineFragment<FragmentPersonTeleplayBinding>(R.layout.fragment_person_teleplay){

    /**
     * Read from the fragment's arguments bundle when first accessed.
     */
    private val personId: Int by bundle()

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<PersonTeleplay>(R.layout.item_person_teleplay)
            onBind {
                /**
                 * 最后一项隐藏底部的 space
                 */
                if (layoutPosition == modelCount - 1) {
                    itemView.findViewById<View>(R.id.space).visibility = View.GONE
                } else {
                    // The else branch is needed because rows are recycled: a view hidden while it
                    // was last would otherwise stay hidden at other positions.
                    itemView.findViewById<View>(R.id.space).visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initData() {
        // The request runs in a scope tied to the fragment's lifecycle.
        scopeNetLife {
            val data = Get<BasicData<List<PersonTeleplay>>>("xunyee/vcuser_person/teleplay") {
                param("person", personId)
            }.await().data
            // Assigning models replaces the list shown by the adapter set up in `initView`.
            binding.recyclerView.models = data
        }
    }
}
