// Stand-in for Razorpay's Checkout (com.razorpay:standard-core, which Maven Central no longer serves): the payment
// sheet can't be had here, so open() answers unpaid, as a customer who closes the sheet without paying.
package com.razorpay

import android.app.Activity
import android.content.Context
import org.json.JSONObject

class Checkout {
    fun setKeyID(keyId: String) {}

    fun open(activity: Activity, options: JSONObject) {
        (activity as? PaymentResultWithDataListener)
            ?.onPaymentError(PAYMENT_CANCELED, "payment not completed", PaymentData())
    }

    companion object {
        const val PAYMENT_CANCELED = 0

        @JvmStatic
        fun preload(context: Context) {}
    }
}
