/*
 * Returns the layout given at construction for any item and position.
 */
package com.daltanex.xunyee.ui.activity

internal class PersonBotLayoutType1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
