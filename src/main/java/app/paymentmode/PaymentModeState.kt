package app.paymentmode

import app.booking2.BookingMode
import app.customer.PaytmWallet
import app.customer.PrideFen
import booking.wallet.WalletStatus

/**
 * initPrideFen holds the opening balance while prideFen tracks updates; farePayable may
 * differ from totalFare when credits apply.
 */
data class PaymentModeState(
    val orderType: BookingMode,
    val paytmWallet: PaytmWallet,
    val initPrideFen: PrideFen,
    val prideFen: PrideFen,
    val usePrideFen: Boolean,
    val garlaTro: WalletStatus?,
    val selectedPaymentMode: PaymentMethod2?,
    val totalFare: Double,
    val farePayable: Double,
    val minPaytmAmount: Double,
)
