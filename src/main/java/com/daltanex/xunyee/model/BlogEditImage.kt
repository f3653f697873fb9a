/*
 * Holds one image string as a list item that implements ItemDrag and ItemPosition for its drag
 * flags and position.
 */
package com.daltanex.xunyee.model

import com.drake.brv.item.ItemDrag
import com.drake.brv.item.ItemPosition

data class BlogEditImage(
    var img: String,
    override var itemOrientationDrag: Int = 15,
    override var itemPosition: Int = 0
): ItemDrag, ItemPosition
