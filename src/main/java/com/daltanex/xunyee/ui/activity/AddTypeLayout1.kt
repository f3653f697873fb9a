/*
 * Returns the constructor's layout value, ignoring the item and position.
 */
package com.daltanex.xunyee.ui.activity

class AddTypeLayout1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
