package paymentmode

import app.customer.PaytmWallet
import app.customer.PrideFen
import app.review.di2.ServiceType
import com.zenrevan.android.customerapp.loggedin.review.payment.GarlaTro

/**
 * initPrideFen keeps the starting balance while prideFen follows updates; farePayable
 * and minPaytmAmount start derived from totalFare.
 */
data class PaymentModeState(
    val orderType: ServiceType,
    val paytmWallet: PaytmWallet,
    val initPrideFen: PrideFen,
    val prideFen: PrideFen,
    val usePrideFen: Boolean,
    val garlaTro: GarlaTro?,
    val selectedPaymentMode: PaymentMode?,
    val totalFare: Double,
    val farePayable: Double,
    val minPaytmAmount: Double,
)
