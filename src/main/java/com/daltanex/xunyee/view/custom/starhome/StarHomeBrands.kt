/*
 * Shows a horizontal strip of brand avatars and, every three seconds, enlarges one visible avatar
 * at a time. setBrands installs the layout manager, a scroll listener and the adapter, then starts
 * the timer. The scroll listener and the timer share start, end and point. Scrolling recomputes
 * the visible window and moves point back to its first fully visible item, and the timer then
 * walks point through that window. Attaching to a window restarts the timer once an adapter is
 * set, and detaching cancels it.
 */
package com.daltanex.xunyee.view.custom.starhome

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltanex.xunyee.R
import com.daltanex.xunyee.networkv2.data.IdolBrand
import com.daltanex.xunyee.view.custom.BrandAvatar
import com.daltanex.xunyee.view.listadapter.StarHomeBrandsAdapter

class StarHomeBrands(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Runs autoScrollTask; every post is preceded by removeCallbacks, so two loops never stack.
     */
    private val handler: Handler
    private val autoScrollTask: Runnable
    /**
     * Adapter position of the avatar to enlarge next; it is only used while it lies within
     * start..end.
     */
    var point: Int
    /**
     * start and end stay at -1 until the first scroll event sets them, and until then the timer
     * only reposts itself.
     */
    var start: Int
    var end: Int

    init {
        handler = Handler()
        point = 0
        start = -1
        end = -1
        // Every 3 seconds: reset the visible brand avatars, enlarge the one at point, then move point on
        autoScrollTask = object : Runnable {
            override fun run() {
                if (start >= 0 && end >= 0) {
                    for (i in start..end) {
                        val holder = (findViewById(R.id.rv_brands) as RecyclerView)
                            .findViewHolderForAdapterPosition(i) as StarHomeBrandsAdapter.BrandViewHolder
                        holder.reset()
                    }
                }
                if (point >= 0 && start <= point && end >= point) {
                    val holder = (findViewById(R.id.rv_brands) as RecyclerView)
                        .findViewHolderForAdapterPosition(point) as StarHomeBrandsAdapter.BrandViewHolder
                    val scale = holder.context.resources.displayMetrics.density
                    // Converts 58 dp to pixels with rounding: density 2.0 gives 58*2+0.5 = 116.5,
                    // truncated to 116.
                    val pxValue = (58 * scale + 0.5f).toInt()
                    val layoutParams = holder.itemView.findViewById<BrandAvatar>(R.id.ri_brand).layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = pxValue
                    layoutParams.height = pxValue
                    holder.itemView.findViewById<BrandAvatar>(R.id.ri_brand).layoutParams = layoutParams
                    // Moving past end wraps back to start, so with start 2 and end 4 point cycles
                    // 2, 3, 4, 2.
                    point++
                    if (point > end) {
                        point = start
                    }
                }
                // Reposting itself keeps one post running while the view is attached.
                handler.postDelayed(this, 3000)
            }
        }
        LayoutInflater.from(context).inflate(2131493084, this)
    }

    fun setBrands(brands: List<IdolBrand>) {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        (findViewById(R.id.rv_brands) as RecyclerView).setLayoutManager(layoutManager)
        (findViewById(R.id.rv_brands) as RecyclerView).clearOnScrollListeners()
        (findViewById(R.id.rv_brands) as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                val holder = (findViewById(R.id.rv_brands) as RecyclerView)
                    .findViewHolderForAdapterPosition(point) as StarHomeBrandsAdapter.BrandViewHolder?
                if (holder != null) {
                    holder.reset()
                }
                // The old highlight is reset before point moves, so only an avatar in the new
                // window grows.
                start = manager.findFirstCompletelyVisibleItemPosition()
                point = start
                end = manager.findLastVisibleItemPosition()
            }
        })
        (findViewById(R.id.rv_brands) as RecyclerView).setAdapter(StarHomeBrandsAdapter(context, brands))
        // Cancelling any pending run keeps a single timer when setBrands is called again.
        handler.removeCallbacks(autoScrollTask)
        handler.post(autoScrollTask)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without an adapter there is nothing to animate, so the timer only restarts after
        // setBrands.
        if ((findViewById(R.id.rv_brands) as RecyclerView).adapter != null) {
            handler.removeCallbacks(autoScrollTask)
            handler.post(autoScrollTask)
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(autoScrollTask)
        super.onDetachedFromWindow()
    }
}
