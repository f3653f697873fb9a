// Stand-in for drake Net: coroutine scopes bound to a lifecycle, with catch/finally callbacks and error toasts.
package com.drake.net.scope

import android.app.Dialog
import android.app.ProgressDialog
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch as launchJob

/**
 * A scope cancelled when [lifecycleOwner] reaches [lifeEvent]. An uncaught error goes to the [catch] block if one is
 * set, else to [handleError]; [finally] runs when the launched block ends (cause null on success).
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {
    private var catchBlock: (AndroidScope.(Throwable) -> Unit)? = null
    private var finallyBlock: (AndroidScope.(Throwable?) -> Unit)? = null
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        catchBlock?.invoke(this, e) ?: handleError(e)
    }
    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    source.lifecycle.removeObserver(this)
                    cancel()
                }
            }
        })
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        start()
        launchJob(block = block).invokeOnCompletion { onFinally(it) }
        return this
    }

    /** Called on [launch], before the block starts. */
    protected open fun start() {}

    protected open fun onFinally(e: Throwable?) {
        finallyBlock?.invoke(this, e)
    }

    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catchBlock = block
        return this
    }

    fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        finallyBlock = block
        return this
    }

    open fun handleError(e: Throwable) {
        Log.e("AndroidScope", "scope failed", e)
    }

    open fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
    }
}

/** An [AndroidScope] for requests: an uncaught error is logged and toasted (see NetConfig.onError). */
open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {
    override fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        super.launch(block)
        return this
    }

    override fun handleError(e: Throwable) = NetConfig.onError(e)
}

/** Shows [dialog] (a ProgressDialog if null) while the block runs; cancelling the dialog cancels the scope. */
@Suppress("DEPRECATION")
class DialogCoroutineScope(
    private val activity: FragmentActivity,
    dialog: Dialog? = null,
    private val cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(activity, Lifecycle.Event.ON_DESTROY, dispatcher) {
    private val dialog: Dialog = dialog ?: ProgressDialog(activity).apply { setMessage("加载中") }

    override fun start() {
        dialog.setCancelable(cancelable)
        dialog.setOnCancelListener { cancel() }
        if (!activity.isFinishing) dialog.show()
    }

    override fun onFinally(e: Throwable?) {
        if (dialog.isShowing) runCatching { dialog.dismiss() }
        super.onFinally(e)
    }
}

/**
 * Scope of a refresh layout's load: cancelled when [view] leaves the window; on an error the refresh/load-more
 * is finished as failed (when [view] is a SmartRefreshLayout RefreshLayout).
 */
class RefreshCoroutineScope(
    private val view: View,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(null, Lifecycle.Event.ON_DESTROY, dispatcher) {
    override fun start() {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                cancel()
            }
        })
    }

    override fun handleError(e: Throwable) {
        super.handleError(e)
        (view as? RefreshLayout)?.run {
            finishRefresh(false)
            finishLoadMore(false)
        }
    }
}
