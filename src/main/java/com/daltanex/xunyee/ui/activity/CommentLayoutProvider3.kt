/*
 * Maps any item and position to the layout it was built with.
 */
package com.daltanex.xunyee.ui.activity

internal class CommentLayoutProvider3(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int) = layout
}
