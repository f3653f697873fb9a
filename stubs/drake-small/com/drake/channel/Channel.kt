// Stand-in for drake Channel: an in-process event bus (SharedFlow); receivers are bound to a lifecycle.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ChannelEvent(val event: Any, val tag: String?)

@PublishedApi
internal val channel = MutableSharedFlow<ChannelEvent>(extraBufferCapacity = 64)

/** Sends [event] (with an optional [tag]) to every receiver alive now. */
fun sendEvent(event: Any, tag: String? = null) {
    channel.tryEmit(ChannelEvent(event, tag))
}

/**
 * Receives events of type [T] on the main thread until this owner reaches [lifeEvent]. With [tags], only events sent
 * with one of them; without, events of any tag.
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String? = emptyArray(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = receive(this, lifeEvent) { e ->
    if (e.event is T && (tags.isEmpty() || e.tag in tags)) block(e.event)
}

@PublishedApi
internal fun receive(
    owner: LifecycleOwner,
    lifeEvent: Lifecycle.Event,
    onEvent: suspend CoroutineScope.(ChannelEvent) -> Unit
): Job {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == lifeEvent) {
                source.lifecycle.removeObserver(this)
                scope.cancel()
            }
        }
    })
    return scope.launch { channel.collect { onEvent(it) } }
}
