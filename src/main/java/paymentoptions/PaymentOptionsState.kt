/*
 * State holding the payment options list and business customer details, which may be null.
 */
package paymentoptions

import `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.PaymentOption
import `in`.porter.customerapp.shared.model.BusinessCustomerDetails

data class PaymentOptionsState(
    val paymentOptions: List<PaymentOption>,
    val businessCustomerDetails: BusinessCustomerDetails?
)
