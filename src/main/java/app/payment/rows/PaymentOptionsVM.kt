/*
 * Holds the payment screen's header text, the per-option rows and an optional business-account
 * row, which is null when the state has no business customer details.
 */
package app.payment.rows

data class PaymentOptionsVM(
    val paymentTxt: String,
    val paymentOptions: List<PaymentOptionVM>,
    val businessAccountVM: BusinessAccountVM?
) {
    /**
     * The sealed base lets callers handle PaytmWallet and PrideFen rows exhaustively; it exposes
     * only uuid, and each subclass redeclares balance and the loader flag as its own properties.
     */
    sealed class PaymentOptionVM(
        open val uuid: String,
        balance: String?,
        showBalanceLoader: Boolean
    ) {

        data class PaytmWalletVM(
            override val uuid: String,
            val showBalanceLoader: Boolean,
            val newPaytmAccountTxt: String?,
            val balance: String?,
            val buttonLabel: String
        ) : PaymentOptionVM(uuid, balance, showBalanceLoader)

        data class PrideFenVM(
            override val uuid: String,
            val prideFenTxt: String,
            val showBalanceLoader: Boolean,
            val balance: String?,
            val buttonLabel: String?
        ) : PaymentOptionVM(uuid, balance, showBalanceLoader)
    }
}
