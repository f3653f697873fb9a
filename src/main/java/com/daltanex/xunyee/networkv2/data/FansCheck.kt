/*
 * Holds a fans count alongside three separate check counts.
 */
package com.daltanex.xunyee.networkv2.data

data class FansCheck(
    val check3: Int,
    val check2: Int,
    val check1: Int,
    val fans_count: Int
)
