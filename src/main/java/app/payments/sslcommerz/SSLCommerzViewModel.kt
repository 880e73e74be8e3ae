package app.payments.sslcommerz

import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCommerzInitialization
import com.sslwireless.sslcommerzlibrary.model.util.SSLCCurrencyType
import com.sslwireless.sslcommerzlibrary.model.util.SSLCSdkType
import `in`.porter.kmputils.payments.entities.SSLCommerzPaymentRequest

/**
 * Turns a payment request into the SDK's initialisation: the store's credentials and category from
 * the payload, the transaction under the vendor reference, the amount from hundredths of a taka.
 */
class SSLCommerzViewModel {
    fun initialization(request: SSLCommerzPaymentRequest, isSandBox: Boolean): SSLCommerzInitialization =
        SSLCommerzInitialization(
            request.payload.storeId,
            request.payload.storePassword,
            request.amount.value / 100.0,
            SSLCCurrencyType.BDT,
            request.vendorRefId,
            request.payload.productCategory,
            if (isSandBox) SSLCSdkType.TESTBOX else SSLCSdkType.LIVE,
        )
}
