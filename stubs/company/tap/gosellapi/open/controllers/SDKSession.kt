// Stand-in for the Tap goSell SDK (served by no registry): only the members the app calls. start answers unpaid: the
// session is cancelled. Like the SDK's screen, the outcome comes later, on the main thread.
package company.tap.gosellapi.open.controllers

import android.app.Activity
import android.os.Handler
import android.os.Looper
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.Customer
import company.tap.gosellapi.open.models.Receipt
import company.tap.gosellapi.open.models.TapCurrency
import java.math.BigDecimal

class SDKSession {
    private val delegates = ArrayList<SessionDelegate>()
    var amount: BigDecimal = BigDecimal.ZERO
    var paymentItems: ArrayList<Any> = ArrayList()
    var paymentType: String = ""
    var taxes: ArrayList<Any> = ArrayList()
    var shipping: ArrayList<Any> = ArrayList()
    var postURL: String? = null
    var paymentDescription: String? = null
    var paymentMetadata: HashMap<String, String> = HashMap()
    var paymentReference: Any? = null
    var paymentStatementDescriptor: String = ""
    var receiptSettings: Receipt? = null
    var authorizeAction: Any? = null
    var destination: Any? = null
    var transactionMode: TransactionMode = TransactionMode.PURCHASE

    fun addSessionDelegate(delegate: SessionDelegate) {
        delegates.add(delegate)
    }

    fun instantiatePaymentDataSource() {}

    fun setTransactionCurrency(currency: TapCurrency) {}

    fun setCustomer(customer: Customer) {}

    fun setMerchantID(merchantId: String?) {}

    fun isUserAllowedToSaveCard(allowed: Boolean) {}

    fun isRequires3DSecure(required: Boolean) {}

    fun start(activity: Activity) {
        delegates.forEach { it.sessionIsStarting() }
        delegates.forEach { it.sessionHasStarted() }
        Handler(Looper.getMainLooper()).post { delegates.forEach { it.sessionCancelled() } }
    }
}
