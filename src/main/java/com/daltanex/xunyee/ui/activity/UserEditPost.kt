/*
 * Wraps Net's Post so a call to any URL returns a Deferred typed as BasicData holding a list of
 * strings.
 */
package com.daltanex.xunyee.ui.activity

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.daltanex.xunyee.model.BasicData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

fun CoroutineScope.postStringList(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<BasicData<List<String>>> {
    return Post(url, tag, block)
}
