/*
 * Puts MyLayoutManager in a RecyclerView whose adapter reads a mutable list of ten Ints, each row
 * a 1000 × 300 px TextView showing its number. The tests check three things: an emptied list
 * leaves no rows, a relayout after a change or a removal keeps the top row's position and offset,
 * and long scrolls both ways leave the 1000 px viewport covered.
 */
package com.daltanex.xunyee.view.custom

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A 1000 px tall list of ten 300 px rows, looping, as MyLayoutManager lays it out. */
@RunWith(RobolectricTestRunner::class)
class MyLayoutManagerTest {
    private val items = (0 until 10).toMutableList()
    private val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = MyLayoutManager()
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(1000, 300) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = items[position].toString()
            }
        }
        // The view is never attached to a window, so layout runs by hand here and again after each
        // adapter notification; without it no rows exist and changes stay pending.
        layOut()
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 1000)
    }

    /**
     * The tests take the layout manager's child 0 as the row at the top of the screen.
     */
    private fun RecyclerView.first() = layoutManager!!.getChildAt(0) as TextView

    @Test
    fun emptyingTheListRemovesItsRows() {
        items.clear()
        list.adapter!!.notifyDataSetChanged()
        list.layOut()
        assertEquals(0, list.childCount)
    }

    @Test
    fun aRelayoutKeepsTheScrollPosition() {
        list.scrollBy(0, 450)
        list.adapter!!.notifyItemChanged(1)
        list.layOut()
        assertEquals("1", list.first().text.toString())
        // Scrolling 450 px puts row 1 (300 to 600 px) at the top, at 300 − 450 = −150.
        assertEquals(-150, list.first().top)

        items.removeAt(1)
        list.adapter!!.notifyItemRemoved(1)
        list.layOut()
        assertEquals("2", list.first().text.toString())
        // Removing item 1 moves item 2 into adapter position 1, so the same position and offset
        // now show "2".
        assertEquals(-150, list.first().top)
    }

    @Test
    fun aFlingPastMoreThanOneRowLeavesNoGapAtEitherEdge() {
        list.scrollBy(0, 700)
        // After 700 px, row 2 starts at 600 − 700 = −100, and the last attached row must reach the
        // bottom edge.
        assertTrue(list.getChildAt(list.childCount - 1).bottom >= 1000)
        list.scrollBy(0, -1400)
        // This asks to move back twice the distance just scrolled down, and the first row must
        // still cover the top edge.
        assertTrue(list.first().top <= 0)
    }
}
