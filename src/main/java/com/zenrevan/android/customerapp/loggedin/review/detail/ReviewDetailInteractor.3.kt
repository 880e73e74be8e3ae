package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class ReviewDetailInteractor : CoroutineScope by MainScope()
{
    private inner class PaymentModePickerListener {

        fun handlePaymentModePickerResult(
            paymentMode: PaymentMode,
            flagOne: Boolean,
            flagTwo: Boolean
        ) {
            // Runs on the main dispatcher in the interactor's scope; this call returns before the
            // update finishes.
            launch {
                updatePaymentMode(paymentMode, flagOne, flagTwo)
            }
        }
    }
}
