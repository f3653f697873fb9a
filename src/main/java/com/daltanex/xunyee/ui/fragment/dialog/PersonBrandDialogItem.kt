/*
 * Pairs a brand with its precomputed new flag, to serve as one grid item's model.
 */
package com.daltanex.xunyee.ui.fragment.dialog

import com.daltanex.xunyee.model.Brand

data class PersonBrandDialogItem(
    val brand: Brand,
    val isNew: Boolean
)
