// Stand-in for BRV (com.drake.brv): RecyclerView helpers, a small working replacement written from the app's call sites.
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

fun RecyclerView.linear(@RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}

fun RecyclerView.grid(spanCount: Int = 1, @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount, orientation, false)
    return this
}

fun RecyclerView.staggered(spanCount: Int, @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    layoutManager = StaggeredGridLayoutManager(spanCount, orientation)
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

/** Sets a new [BindingAdapter], configured by [block], on this RecyclerView. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

/** Same as assigning [models]; a separate JVM name keeps it apart from the property's setter. */
@JvmName("setModelsList")
fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

val RecyclerView.mutable: MutableList<Any?>
    get() = bindingAdapter.mutable

fun RecyclerView.addModels(models: List<Any?>?, index: Int = -1) {
    bindingAdapter.addModels(models, index)
}
