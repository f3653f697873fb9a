package com.daltanex.xunyee.model

import kotlin.math.roundToInt

data class FansCheck123 (
    var total: Int = 0,
    var value: Int = 0,
    var label: String = "",
    val index: Int = 0,
    var color: String
){
    /**
     * Rounded share of total, e.g. 1 of 3 gives 33; a zero total gives 0.
     */
    val percent: Int
        get() =  if (total == 0) 0 else ((value.toFloat() / total) * 100).roundToInt()
}
