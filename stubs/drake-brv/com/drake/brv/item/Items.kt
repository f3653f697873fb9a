// Stand-in for BRV (com.drake.brv): interfaces models implement to take part in positions, dragging and expanding.
package com.drake.brv.item

/** Given the model's index in the adapter's models each time it is bound. */
interface ItemPosition {
    var itemPosition: Int
}

/** Drag directions (ItemTouchHelper flags) allowed for this model; 0 means not draggable. */
interface ItemDrag {
    var itemOrientationDrag: Int
}

/** A group row: expanding inserts [itemSublist] below it, collapsing removes it again. */
interface ItemExpand {
    var itemGroupPosition: Int
    var itemExpand: Boolean
    val itemSublist: List<Any?>?
}
