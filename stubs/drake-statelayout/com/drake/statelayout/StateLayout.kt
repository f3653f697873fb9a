// Stand-in for StateLayout (com.drake.statelayout): a small working replacement, written from the app's call sites.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * Shows either its content children or one state view (loading, empty, error), inflated on first use from
 * this layout's own layout ids or else [StateConfig]'s. A state without a layout leaves the content shown.
 * Tapping the error view shows loading again, which runs the [onRefresh] block.
 */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var status: Status = Status.CONTENT
        private set

    @LayoutRes
    var emptyLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.emptyLayout else field
        set(value) {
            field = value
            stateViews.remove(Status.EMPTY)?.let { removeView(it) }
        }

    private val stateViews = HashMap<Status, View>()
    private var refreshBlock: (StateLayout.() -> Unit)? = null

    /** The block run when loading is shown with refresh (also on a tap on the error view). */
    fun onRefresh(block: StateLayout.() -> Unit): StateLayout {
        refreshBlock = block
        return this
    }

    fun showLoading(refresh: Boolean = true) {
        show(Status.LOADING)
        if (refresh) refreshBlock?.invoke(this)
    }

    fun showEmpty() = show(Status.EMPTY)

    fun showError() = show(Status.ERROR)

    fun showContent() = show(Status.CONTENT)

    private fun show(status: Status) {
        this.status = status
        val stateView = if (status == Status.CONTENT) null else stateView(status)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val visible = if (child in stateViews.values) child === stateView else stateView == null
            child.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun stateView(status: Status): View? {
        stateViews[status]?.let { return it }
        val layout = when (status) {
            Status.EMPTY -> emptyLayout
            Status.ERROR -> StateConfig.errorLayout
            else -> StateConfig.loadingLayout
        }
        if (layout == View.NO_ID) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        if (status == Status.ERROR) view.setOnClickListener { showLoading() }
        addView(view)
        stateViews[status] = view
        return view
    }
}
