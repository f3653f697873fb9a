// Stand-in for drake Serialize: the bundle delegates under the package some app files import.
package com.drake.serialize.delegate

import android.app.Activity
import androidx.fragment.app.Fragment
import com.drake.serialize.intent.bundle as intentBundle
import kotlin.properties.ReadWriteProperty

fun <T> Activity.bundle(defValue: T? = null, name: String? = null): ReadWriteProperty<Activity, T> =
    intentBundle(defValue, name)

fun <T> Fragment.bundle(defValue: T? = null, name: String? = null): ReadWriteProperty<Fragment, T> =
    intentBundle(defValue, name)
