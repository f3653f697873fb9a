/*
 * Pairs a source label with a mutable code string as one event value.
 */
package com.daltanex.xunyee.model.event

data class WechatLoginEvent(val from: String, var code: String)
