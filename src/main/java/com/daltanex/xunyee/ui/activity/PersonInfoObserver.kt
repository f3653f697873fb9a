/*
 * Adapts a plain function into a LiveData Observer that forwards each value to it. Identity comes
 * from the wrapped function, so removing an observer by an equal wrapper works.
 */
package com.daltanex.xunyee.ui.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class PersonInfoObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the same delegate that equals compares, so equal observers share hash codes.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) = function.invoke(value)
}
