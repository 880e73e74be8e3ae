/*
 * Input for PaymentModeReducer's starting state; paymentMode uses the review package's PaymentMode
 * type, not this package's.
 */
package paymentmode

import app.review.di2.ServiceType
import com.zenrevan.android.customerapp.loggedin.review.payment.GarlaTro

data class PaymentModePickerRequest(
    val paymentMode: com.zenrevan.android.customerapp.loggedin.review.PaymentMode?,
    val usePrideFen: Boolean,
    val garlaTro: GarlaTro?,
    val orderType: ServiceType,
    val totalFare: Double?,
)
