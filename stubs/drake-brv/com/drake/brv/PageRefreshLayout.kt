// Stand-in for BRV (com.drake.brv): a small working replacement, written from the app's call sites.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Paged list: pull down (or [refresh]/[showLoading]) runs the [onRefresh] block for page [startIndex], pull up
 * runs it again for the next [index]. The block loads a page and hands it to [addData]. The content is
 * wrapped in a [StateLayout] that shows loading/empty/error views.
 */
class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** Page to load: [startIndex] on refresh, one more after each [addData]. */
    var index = startIndex

    /** Whether the state views are used at all. */
    var stateEnabled = true

    var stateLayout: StateLayout? = null
        private set

    /** Whether content has been shown; after that a failed load keeps it instead of showing the error view. */
    var loaded = false
        private set

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null

    init {
        setEnableLoadMore(true)
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = load(true)
            override fun onLoadMore(refreshLayout: RefreshLayout) = load(false)
        })
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (content != null) {
            val position = indexOfChild(content)
            val params = content.layoutParams
            removeViewAt(position)
            val state = StateLayout(context)
            state.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            state.onRefresh { load(true) }
            addView(state, position, params)
            stateLayout = state
        }
        super.onFinishInflate()
    }

    // SmartRefreshLayout only pulls through a header/footer; without app-wide ones a spinner is used.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (refreshHeader == null) setRefreshHeader(Indicator(context))
        if (refreshFooter == null) setRefreshFooter(Indicator(context))
        if (cutShort) load(true)
        cutShort = false
    }

    // The app loads in a net scope that ends when this layout leaves the window (a pager's page scrolled
    // away): a first load cut short that way starts again when the page comes back.
    private var cutShort = false

    override fun onDetachedFromWindow() {
        cutShort = stateLayout?.status == Status.LOADING
        super.onDetachedFromWindow()
    }

    // The spinner shows (and spins) only while a refresh or load-more runs.
    private class Indicator(context: Context) : SimpleComponent(ProgressBar(context).apply { visibility = View.INVISIBLE }), RefreshHeader, RefreshFooter {
        override fun setNoMoreData(noMoreData: Boolean): Boolean = true

        override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
            mWrappedView.visibility = View.VISIBLE
        }

        override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
            mWrappedView.visibility = View.INVISIBLE
            return 0
        }
    }

    private fun load(refresh: Boolean) {
        if (refresh) index = startIndex
        refreshBlock?.invoke(this)
    }

    /** The block that loads page [index]; it runs on refresh and on load-more. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    /** Shows the loading view and loads the first page. */
    fun showLoading() {
        val state = stateLayout
        if (stateEnabled && state != null) state.showLoading() else load(true)
    }

    /** Loads the first page again: with the pull-down animation over content, else through [showLoading]. */
    fun refresh() {
        if (stateEnabled && stateLayout != null && stateLayout?.status != Status.CONTENT) showLoading()
        else if (!autoRefresh()) load(true)
    }

    fun setEmptyLayout(@LayoutRes layout: Int) {
        stateLayout?.emptyLayout = layout
    }

    /**
     * Puts a loaded page into [adapter] (default: the RecyclerView inside this layout): the first page replaces
     * the models, later ones are appended. [hasMore] tells whether another page can be loaded; an empty first
     * page shows the empty view.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { (adapter ?: contentAdapter()).modelCount == 0 },
        hasMore: BindingAdapter.(List<Any?>?) -> Boolean = { true },
    ) {
        val target = adapter ?: contentAdapter()
        val first = index == startIndex
        if (first) target.models = data else target.addModels(data)
        val more = target.hasMore(data)
        index++
        if (first && isEmpty()) showEmpty() else showContent(more)
    }

    private fun contentAdapter(): BindingAdapter =
        findRecyclerView(this)?.bindingAdapter ?: throw IllegalStateException("PageRefreshLayout holds no RecyclerView")

    private fun findRecyclerView(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecyclerView(view.getChildAt(it)) }
        else -> null
    }

    fun showContent(hasMore: Boolean = true) {
        if (stateEnabled) stateLayout?.showContent()
        loaded = true
        finish(true, hasMore)
    }

    fun showEmpty() {
        if (stateEnabled) stateLayout?.showEmpty()
        finish(true, false)
    }

    /** A failed load: shows the error view unless loaded content is on screen, which is kept. */
    fun showError() {
        if (stateEnabled && (!loaded || stateLayout?.status != Status.CONTENT)) stateLayout?.showError()
        finish(false)
    }

    /** Ends the running refresh or load-more; without [hasMore] no further page is loaded. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        when {
            isRefreshing -> finishRefresh(0, success, !hasMore)
            isLoading -> finishLoadMore(0, success, !hasMore)
            else -> setNoMoreData(!hasMore)
        }
    }

    companion object {
        /** Number of the first page. */
        var startIndex = 1
    }
}
