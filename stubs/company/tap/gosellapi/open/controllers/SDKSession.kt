// Stand-in for the Tap goSell SDK (served by no registry): only the members the app calls. start answers unpaid: the
// session is cancelled, unless a test has set nextChargeId, which then succeeds as that charge. Like
// the SDK's screen, the outcome comes later, on the main thread.
package company.tap.gosellapi.open.controllers

import android.app.Activity
import android.os.Handler
import android.os.Looper
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.Customer
import company.tap.gosellapi.open.models.Receipt
import company.tap.gosellapi.open.models.TapCurrency
import java.math.BigDecimal

class SDKSession {
    private val delegates = ArrayList<SessionDelegate>()
    var currency: TapCurrency? = null
        private set
    var customer: Customer? = null
        private set
    var merchantId: String? = null
        private set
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

    fun setTransactionCurrency(currency: TapCurrency) {
        this.currency = currency
    }

    fun setCustomer(customer: Customer) {
        this.customer = customer
    }

    fun setMerchantID(merchantId: String?) {
        this.merchantId = merchantId
    }

    fun isUserAllowedToSaveCard(allowed: Boolean) {}

    fun isRequires3DSecure(required: Boolean) {}

    fun start(activity: Activity) {
        val chargeId = nextChargeId
        nextChargeId = null
        delegates.forEach { it.sessionIsStarting() }
        delegates.forEach { it.sessionHasStarted() }
        Handler(Looper.getMainLooper()).post {
            if (chargeId != null) {
                delegates.forEach { it.paymentSucceed(Charge(chargeId)) }
            } else {
                delegates.forEach { it.sessionCancelled() }
            }
        }
    }

    companion object {
        /** Set by a test to the charge the next session pays with. */
        @JvmStatic
        var nextChargeId: String? = null
    }
}
