package app.payments.sslcommerz

import android.content.Context
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener
import `in`.porter.kmputils.payments.entities.SSLCommerzPaymentRequest

/**
 * One SSLCommerz order: buyNow opens the SDK's payment for the request, and its outcome goes to
 * the listener.
 */
class CustomOrderSSLCommerz(
    private val viewModel: SSLCommerzViewModel,
    private val context: Context,
    private val isSandBox: Boolean,
    private val sslCommerzPaymentData: SSLCommerzPaymentRequest,
    private val sslCTransactionResponseListener: SSLCTransactionResponseListener,
) {
    fun buyNow() {
        IntegrateSSLCommerz.getInstance(context)
            .addSSLCommerzInitialization(viewModel.initialization(sslCommerzPaymentData, isSandBox))
            .buildApiCall(sslCTransactionResponseListener)
    }
}
