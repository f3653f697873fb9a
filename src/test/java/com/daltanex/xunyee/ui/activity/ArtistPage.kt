package com.daltanex.xunyee.ui.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.daltanex.xunyee.AppTest
import com.daltanex.xunyee.R
import com.daltanex.xunyee.model.PersonRank
import com.daltanex.xunyee.ui.fragment.PersonFragment
import com.drake.brv.utils.models
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

/**
 * From the app's start: Main -> 艺人 tab -> the artist named [name], loaded. The artist page's
 * barrage runs as long as the page shows, so animations are made zero-length first (idling the
 * main looper would otherwise follow it for ever).
 */
fun AppTest.openArtist(name: String): PersonInfoActivity {
    ValueAnimator.setDurationScale(0f)
    val main = startApp().get()
    main.findViewById<View>(R.id.tab_person).performClick()
    val grid = { all(main.supportFragmentManager).filterIsInstance<PersonFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
    waitUntil { grid()?.models?.isNotEmpty() == true }
    val row = grid()!!.models!!.indexOfFirst { (it as PersonRank).zhName == name }
    grid()!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    val info = Robolectric.buildActivity(PersonInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    waitUntil { info.findViewById<TextView>(R.id.tv_star_name).text.toString() == name }
    return info
}

/** The activity [from] started, created and shown. */
fun <T : Activity> started(from: Activity, type: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    check(intent?.component?.className == type.name) { "started $intent, not ${type.simpleName}" }
    return Robolectric.buildActivity(type, intent).setup().get()
}
