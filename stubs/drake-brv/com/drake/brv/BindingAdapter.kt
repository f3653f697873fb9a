// Stand-in for BRV (com.drake.brv): a small working replacement, written from the app's call sites.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition

/**
 * RecyclerView adapter over a list of models. Rows are headers, then [models], then footers. Each model
 * class is mapped to a layout by [addType]; the layout id is the view type. Data-binding layouts get the
 * model in the variable [BRV.modelId].
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to layout chooser, in the order they were added. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()

    private var bindBlock: (BindingViewHolder.() -> Unit)? = null
    private var createBlock: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var checkedBlock: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val checkedPositions = LinkedHashSet<Int>()
    private var lastAnimatedPosition = -1
    private var rv: RecyclerView? = null

    private val headers = ArrayList<Any?>()
    private val footers = ArrayList<Any?>()

    /** Rows of this model class use [layout]. */
    inline fun <reified M : Any> addType(@LayoutRes layout: Int) {
        typePool[M::class.javaObjectType] = { layout }
    }

    /** Rows of this model class use the layout [block] returns for the model and its adapter position. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M : Any> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.javaObjectType] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        bindBlock = block
    }

    /** Runs once per created holder, with the layout id as view type. */
    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        createBlock = block
    }

    /** Clicks on the views with these ids (the row itself too, if its root has the id). */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    infix fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { longClickListeners[it] = block }
    }

    var itemTouchHelper: ItemTouchHelper? = null
        set(value) {
            field?.attachToRecyclerView(null)
            field = value
            rv?.let { value?.attachToRecyclerView(it) }
        }

    /** Entrance animation of rows shown for the first time. */
    var animation: AnimationType? = null
        @JvmName("animationType") get
        @JvmName("animationType") set

    fun setAnimation(animationType: AnimationType) {
        animation = animationType
    }

    private var _models: MutableList<Any?>? = null

    /** The list rows; setting it replaces all of them (the list is copied unless it is an ArrayList). */
    var models: List<Any?>?
        get() = _models
        set(value) {
            _models = when (value) {
                null -> null
                is ArrayList -> value
                else -> ArrayList(value)
            }
            checkedPositions.clear()
            lastAnimatedPosition = -1
            notifyDataSetChanged()
        }

    val mutable: MutableList<Any?>
        get() = _models ?: ArrayList<Any?>().also { _models = it }

    val modelCount: Int get() = _models?.size ?: 0
    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size

    /** Inserts [models] at model [index], or appends them when index is -1 or past the end. */
    fun addModels(models: List<Any?>?, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, models)
        notifyItemRangeInserted(headerCount + at, models.size)
    }

    fun addHeader(model: Any?, index: Int = -1) {
        val at = if (index < 0 || index > headers.size) headers.size else index
        headers.add(at, model)
        notifyItemInserted(at)
    }

    fun removeHeaderAt(index: Int = 0) {
        if (index !in headers.indices) return
        headers.removeAt(index)
        notifyItemRemoved(index)
    }

    fun addFooter(model: Any?, index: Int = -1) {
        val at = if (index < 0 || index > footers.size) footers.size else index
        footers.add(at, model)
        notifyItemInserted(headerCount + modelCount + at)
    }

    /** Removes the footer at [index], the last one by default. */
    fun removeFooterAt(index: Int = -1) {
        val at = if (index == -1) footers.size - 1 else index
        if (at !in footers.indices) return
        footers.removeAt(at)
        notifyItemRemoved(headerCount + modelCount + at)
    }

    /** The header, model or footer at adapter [position]. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        val modelPosition = position - headerCount
        return when {
            position < headerCount -> headers[position]
            modelPosition < modelCount -> _models!![modelPosition]
            else -> footers[modelPosition - modelCount]
        } as M
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        checkedBlock = block
    }

    /** Marks the row at adapter [position] and reports a change of state to [onChecked]. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPositions.contains(position) == checked) return
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        checkedBlock?.invoke(position, checked, checkedPositions.size == modelCount)
    }

    private fun flatSublist(item: ItemExpand, depth: Int): List<Any?> {
        val out = ArrayList<Any?>()
        item.itemSublist?.forEach { sub ->
            out.add(sub)
            if (sub is ItemExpand) {
                if (depth != 0) sub.itemExpand = true
                if (sub.itemExpand) out.addAll(flatSublist(sub, depth - 1))
            }
        }
        return out
    }

    /** Inserts the group's sublist below adapter [position]; returns how many rows were added. */
    fun expand(position: Int, scrollTop: Boolean = false, depth: Int = 0): Int {
        val item = getModel<Any?>(position) as? ItemExpand ?: return 0
        if (item.itemExpand) return 0
        item.itemExpand = true
        notifyItemChanged(position)
        val rows = flatSublist(item, depth)
        if (rows.isNotEmpty()) {
            mutable.addAll(position - headerCount + 1, rows)
            notifyItemRangeInserted(position + 1, rows.size)
        }
        if (scrollTop) (rv?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        return rows.size
    }

    /** Removes the group's shown sublist rows below adapter [position]; returns how many were removed. */
    fun collapse(position: Int, depth: Int = 0): Int {
        val item = getModel<Any?>(position) as? ItemExpand ?: return 0
        if (!item.itemExpand) return 0
        val shown = flatSublist(item, 0)
        item.itemExpand = false
        if (depth != 0) shown.forEach { if (it is ItemExpand) it.itemExpand = false }
        notifyItemChanged(position)
        val list = mutable
        val from = position - headerCount + 1
        var to = from
        while (to < list.size && shown.any { it === list[to] }) to++
        if (to > from) {
            list.subList(from, to).clear()
            notifyItemRangeRemoved(position + 1, to - from)
        }
        return to - from
    }

    override fun getItemCount(): Int = headerCount + modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position)
        val block = model?.let { typePool[it.javaClass] ?: typePool.entries.firstOrNull { e -> e.key.isInstance(it) }?.value }
            ?: throw IllegalStateException("No addType for ${model?.javaClass?.name} at position $position")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        if ((view.tag as? String)?.startsWith("layout/") == true) holder._binding = DataBindingUtil.bind(view)
        clickListeners.forEach { (id, block) ->
            view.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        longClickListeners.forEach { (id, block) ->
            view.findViewById<View>(id)?.setOnLongClickListener { holder.block(id); true }
        }
        createBlock?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = getModel<Any?>(position)
        holder._data = model
        if (model is ItemPosition) model.itemPosition = holder.modelPosition
        if (model is ItemExpand) model.itemGroupPosition = holder.modelPosition
        val binding = holder._binding
        if (binding is ViewDataBinding && BRV.modelId != -1) {
            binding.setVariable(BRV.modelId, model)
            binding.executePendingBindings()
        }
        bindBlock?.invoke(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        val type = animation ?: return
        val position = holder.layoutPosition
        if (position <= lastAnimatedPosition) return
        lastAnimatedPosition = position
        val view = holder.itemView
        when (type) {
            AnimationType.SCALE -> {
                view.scaleX = 0.5f
                view.scaleY = 0.5f
                view.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
            }
            AnimationType.SLIDE_BOTTOM -> {
                view.translationY = (rv?.height ?: 0) / 2f
                view.animate().translationY(0f).setDuration(300).start()
            }
        }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        @PublishedApi
        internal var _data: Any? = null

        @PublishedApi
        internal var _binding: ViewBinding? = null

        /** Index into [models] (headers not counted). */
        val modelPosition: Int get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        /** The row's binding: its data binding, or the ViewBinding class [B] bound to the row. */
        inline fun <reified B : ViewBinding> getBinding(): B {
            (_binding as? B)?.let { return it }
            val binding = if (ViewDataBinding::class.java.isAssignableFrom(B::class.java)) {
                DataBindingUtil.bind<ViewDataBinding>(itemView)
            } else {
                B::class.java.getMethod("bind", View::class.java).invoke(null, itemView)
            }
            return (binding as B).also { _binding = it }
        }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        fun expand(scrollTop: Boolean = false, depth: Int = 0): Int = adapter.expand(layoutPosition, scrollTop, depth)

        fun collapse(depth: Int = 0): Int = adapter.collapse(layoutPosition, depth)

        /** Adapter position of the expanded group whose sublist holds this row's model, or -1. */
        fun findParentPosition(): Int {
            for (position in layoutPosition - 1 downTo 0) {
                val item = adapter.getModel<Any?>(position)
                if (item is ItemExpand && item.itemSublist?.any { it === _data } == true) return position
            }
            return -1
        }
    }
}
