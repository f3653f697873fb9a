// Stand-in for drake Net: the Deferred returned by requests (a plain wrapper).
package com.drake.net.internal

import kotlinx.coroutines.Deferred

class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
