// Stand-in for the SSLCommerz SDK's entry point (the SDK is not served by any registry). The
// payment answers unpaid: the listener hears the screen closed, unless a test has set
// nextTransactionInfo, which is then reported as a successful transaction. Like the SDK's screen,
// the outcome comes later, on the main thread.
package com.sslwireless.sslcommerzlibrary.view.singleton

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCommerzInitialization
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener

class IntegrateSSLCommerz private constructor(val context: Context) {
    private var initialization: SSLCommerzInitialization? = null

    fun addSSLCommerzInitialization(initialization: SSLCommerzInitialization): IntegrateSSLCommerz {
        this.initialization = initialization
        return this
    }

    fun buildApiCall(listener: SSLCTransactionResponseListener) {
        val info = nextTransactionInfo
        nextTransactionInfo = null
        Handler(Looper.getMainLooper()).post {
            if (info != null) listener.transactionSuccess(info) else listener.closed("Payment not completed")
        }
    }

    companion object {
        /** Set by a test to the transaction the next payment reports as successful. */
        @JvmStatic
        var nextTransactionInfo: SSLCTransactionInfoModel? = null

        @JvmStatic
        fun getInstance(context: Context): IntegrateSSLCommerz = IntegrateSSLCommerz(context)
    }
}
