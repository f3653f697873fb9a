/*
 * Returns the activity's default ViewModelProvider factory when invoked; DataCenterActivity passes
 * it to ViewModelLazy as its factory source.
 */
package com.daltanex.xunyee.datacenter

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultFactoryGetter(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
