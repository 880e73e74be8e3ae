// Stand-in for the SSLCommerz SDK's SSLCTransactionInfoModel (the SDK is not served by any registry).
package com.sslwireless.sslcommerzlibrary.model.response

data class SSLCTransactionInfoModel(
    val tranId: String? = null,
    val bankTranId: String? = null,
    val sessionkey: String? = null,
)
