// Stand-in for the SSLCommerz SDK's SSLCTransactionResponseListener (the SDK is not served by any registry).
package com.sslwireless.sslcommerzlibrary.viewmodel.listener

import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel

interface SSLCTransactionResponseListener {
    fun transactionSuccess(transactionInfo: SSLCTransactionInfoModel?)

    fun transactionFail(errorMessage: String?)

    fun closed(message: String?)
}
