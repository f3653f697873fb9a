/*
 * Observable color entry with a checked flag that defaults to false.
 */
package com.daltanex.xunyee.model

import androidx.databinding.BaseObservable

data class ColorBlock(
    var color: String,
    var isChecked: Boolean = false,
): BaseObservable()
