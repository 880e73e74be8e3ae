// Stand-in for the SSLCommerz SDK's entry point (the SDK is not served by any registry). The
// payment answers unpaid: the listener hears the screen closed. Like the SDK's screen, the outcome
// comes later, on the main thread.
package com.sslwireless.sslcommerzlibrary.view.singleton

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCommerzInitialization
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener

class IntegrateSSLCommerz private constructor() {
    fun addSSLCommerzInitialization(initialization: SSLCommerzInitialization): IntegrateSSLCommerz =
        apply { lastInitialization = initialization }

    fun buildApiCall(listener: SSLCTransactionResponseListener) {
        Handler(Looper.getMainLooper()).post { listener.closed("Payment not completed") }
    }

    companion object {
        /** The initialisation of the last payment started. */
        var lastInitialization: SSLCommerzInitialization? = null
            private set

        @JvmStatic
        fun getInstance(context: Context): IntegrateSSLCommerz = IntegrateSSLCommerz()
    }
}
