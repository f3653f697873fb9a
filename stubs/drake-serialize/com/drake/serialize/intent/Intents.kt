// Stand-in for drake Serialize: Intent/Fragment-argument helpers and the bundle property delegate.
package com.drake.serialize.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Puts [params] into this Intent's extras. */
fun Intent.withArguments(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))

/** Puts [params] into this Fragment's arguments. */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T = apply {
    arguments = (arguments ?: bundleOf()).apply { putAll(bundleOf(*params)) }
}

/** Starts activity [A] with [params] as extras. */
inline fun <reified A : Activity> Context.openActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, A::class.java).withArguments(*params)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

inline fun <reified A : Activity> Fragment.openActivity(vararg params: Pair<String, Any?>) =
    requireContext().openActivity<A>(*params)

/** Activity extra named [name] (default: the property name); [defValue] when absent. Writing updates the extra. */
fun <T> Activity.bundle(defValue: T? = null, name: String? = null): ReadWriteProperty<Activity, T> =
    BundleDelegate(defValue, name, { intent.extras }, { k, v -> intent.withArguments(k to v) })

/** Fragment argument named [name] (default: the property name); [defValue] when absent. Writing updates it. */
fun <T> Fragment.bundle(defValue: T? = null, name: String? = null): ReadWriteProperty<Fragment, T> =
    BundleDelegate(defValue, name, { arguments }, { k, v -> withArguments(k to v) })

internal class BundleDelegate<R, T>(
    private val defValue: T?,
    private val name: String?,
    private val bundle: () -> android.os.Bundle?,
    private val put: (String, Any?) -> Unit
) : ReadWriteProperty<R, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        val key = name ?: property.name
        val value = bundle()?.get(key) ?: defValue
        return value as T ?: throw IllegalStateException("missing extra '$key'")
    }

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) = put(name ?: property.name, value)
}
