// Stand-in for BRV (com.drake.brv): a small working replacement, written from the app's call sites.
package com.drake.brv.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemDrag

/** Drags the rows whose models implement [ItemDrag], moving them within the adapter's models; no swiping. */
open class DefaultItemTouchCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val holder = viewHolder as? BindingAdapter.BindingViewHolder ?: return 0
        val drag = holder.getModelOrNull<ItemDrag>()?.itemOrientationDrag ?: 0
        return makeMovementFlags(drag, 0)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val adapter = recyclerView.adapter as? BindingAdapter ?: return false
        val from = source.layoutPosition
        val to = target.layoutPosition
        val list = adapter.mutable
        val fromIndex = from - adapter.headerCount
        val toIndex = to - adapter.headerCount
        if (fromIndex !in list.indices || toIndex !in list.indices || list[toIndex] !is ItemDrag) return false
        list.add(toIndex, list.removeAt(fromIndex))
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
