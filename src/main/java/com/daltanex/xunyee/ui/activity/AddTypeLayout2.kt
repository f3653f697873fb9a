/*
 * Ignores both item and position, always returning the constructor's layout value.
 */
package com.daltanex.xunyee.ui.activity

class AddTypeLayout2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
