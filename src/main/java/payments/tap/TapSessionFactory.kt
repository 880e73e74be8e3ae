/*
 * Builds a Tap SDKSession for one purchase without starting it; the caller starts the returned
 * session. It attaches the given delegate, fixes the currency to AED, and copies the customer,
 * amount, webhook URL, description, merchant id and reference ids from the request. Most other
 * payment fields are set to empty lists, empty strings or null. Saving cards and 3-D Secure are
 * turned on, and both receipt flags are off.
 */
package payments.tap

import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.Customer
import company.tap.gosellapi.open.models.Receipt
import company.tap.gosellapi.open.models.TapCurrency
import `in`.porter.kmputils.payments.entities.TapPaymentRequest
import java.math.BigDecimal
import java.math.RoundingMode

internal class TapSessionFactory {

    operator fun invoke(
        tapPaymentRequest: TapPaymentRequest,
        tapSessionDelegate: TapSessionDelegate,
    ): SDKSession {
        val sdkSession = SDKSession()
        sdkSession.addSessionDelegate(tapSessionDelegate)
        sdkSession.instantiatePaymentDataSource()
        sdkSession.setTransactionCurrency(TapCurrency("AED"))

        // Only the customer's id, email and name are passed on, and the name fills the first-name
        // field.
        val sdkCustomer = Customer.CustomerBuilder(tapPaymentRequest.customer.id)
            .email(tapPaymentRequest.customer.email)
            .firstName(tapPaymentRequest.customer.name)
            .build()
        sdkSession.setCustomer(sdkCustomer)
        // The amount arrives in hundredths of the unit, for example 1250 becomes 12.5. Division is
        // in Double, and the BigDecimal takes that double's shortest decimal form at two places.
        sdkSession.amount = BigDecimal.valueOf(tapPaymentRequest.amount.value / 100.0).setScale(2, RoundingMode.HALF_UP)
        sdkSession.paymentItems = ArrayList()
        sdkSession.paymentType = ""
        sdkSession.taxes = ArrayList()
        sdkSession.shipping = ArrayList()
        sdkSession.postURL = tapPaymentRequest.payload.webhookUrl
        sdkSession.paymentDescription = tapPaymentRequest.payload.paymentDescription
        val metaData: HashMap<String, String> = HashMap()
        // This empty map is replaced at the end by the map holding the two reference ids, so only
        // that later map stays on the session.
        sdkSession.paymentMetadata = metaData
        sdkSession.paymentReference = null
        sdkSession.paymentStatementDescriptor = ""
        sdkSession.isUserAllowedToSaveCard(true)
        sdkSession.isRequires3DSecure(true)
        sdkSession.receiptSettings = Receipt(false, false)
        sdkSession.authorizeAction = null
        sdkSession.destination = null
        sdkSession.setMerchantID(tapPaymentRequest.accountId)

        sdkSession.transactionMode = TransactionMode.PURCHASE
        val metaDataToSendSDK: HashMap<String, String> = HashMap()
        metaDataToSendSDK["merchant_ref_id"] = tapPaymentRequest.merchantRefid
        metaDataToSendSDK["vendor_ref_id"] = tapPaymentRequest.payload.vendorRefId

        sdkSession.paymentMetadata = metaDataToSendSDK
        return sdkSession
    }

    companion object
}
