// Stand-in for BRV (com.drake.brv): a small working replacement, written from the app's call sites.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation

/**
 * Spacing between items, optionally painted in a colour. HORIZONTAL lines space items along y, VERTICAL
 * lines along x, GRID both. [startVisible]/[endVisible] add the space before the first and after the last
 * line of items too; [includeVisible] adds it on every outer edge.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL
    var includeVisible = false
    var startVisible = false
    var endVisible = false

    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private var paint: Paint? = null

    private fun px(value: Int, dp: Boolean) = if (dp) (value * context.resources.displayMetrics.density).toInt() else value

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = px(width, dp)
    }

    /** Insets of the painted line at its two ends. */
    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        marginStart = px(start, dp)
        marginEnd = px(end, dp)
    }

    fun setColor(@ColorInt color: Int) {
        paint = Paint().apply { this.color = color }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION) return
        val manager = parent.layoutManager
        var spanCount = 1
        var spanIndex = 0
        var group = position
        var lastGroup = count - 1
        when (manager) {
            is GridLayoutManager -> {
                spanCount = manager.spanCount
                spanIndex = manager.spanSizeLookup.getSpanIndex(position, spanCount)
                group = manager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
                lastGroup = manager.spanSizeLookup.getSpanGroupIndex(count - 1, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = manager.spanCount
                spanIndex = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                group = if (position < spanCount) 0 else 1
                lastGroup = if (position >= count - spanCount) group else group + 1
            }
        }
        val vertical = when (manager) {
            is LinearLayoutManager -> manager.orientation == RecyclerView.VERTICAL
            is StaggeredGridLayoutManager -> manager.orientation == RecyclerView.VERTICAL
            else -> true
        }
        val start = startVisible || includeVisible
        val end = endVisible || includeVisible
        // Along the scroll axis items are spaced by line; across it the space is shared among the spans.
        fun along(): Pair<Int, Int> =
            (if (group == 0 && start) size else 0) to (if (group < lastGroup || end) size else 0)
        fun across(): Pair<Int, Int> = if (start || end) {
            size - spanIndex * size / spanCount to (spanIndex + 1) * size / spanCount
        } else {
            spanIndex * size / spanCount to size - (spanIndex + 1) * size / spanCount
        }
        if (orientation != DividerOrientation.VERTICAL) {
            val (top, bottom) = if (vertical) along() else across()
            outRect.top = top
            outRect.bottom = bottom
        }
        if (orientation != DividerOrientation.HORIZONTAL) {
            val (left, right) = if (vertical) across() else along()
            outRect.left = left
            outRect.right = right
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paint = paint ?: return
        val offsets = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            getItemOffsets(offsets, child, parent, state)
            val l = child.left.toFloat()
            val t = child.top.toFloat()
            val r = child.right.toFloat()
            val b = child.bottom.toFloat()
            val ls = l + marginStart
            val re = r - marginEnd
            val ts = t + marginStart
            val be = b - marginEnd
            if (offsets.top > 0) canvas.drawRect(ls, t - offsets.top, re, t, paint)
            if (offsets.bottom > 0) canvas.drawRect(ls, b, re, b + offsets.bottom, paint)
            if (offsets.left > 0) canvas.drawRect(l - offsets.left, ts, l, be, paint)
            if (offsets.right > 0) canvas.drawRect(r, ts, r + offsets.right, be, paint)
        }
    }
}
