/*
 * Returns the activity's ViewModelStore when invoked, so DataCenterActivity's ViewModelLazy keeps
 * its view model there.
 */
package com.daltanex.xunyee.datacenter

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetter(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
