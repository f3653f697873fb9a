package com.daltanex.xunyee.model

/**
 * Alipay's payV2 result map; resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
}
