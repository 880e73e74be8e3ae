/*
 * Builds the payment picker's starting state from the request and the current wallet values, then
 * hands out reducer functions that copy a state with a few fields changed. initVal is computed
 * once, at construction, from the repositories' lastValue snapshots. Later changes arrive only
 * through the update functions. Because each update returns a lambda, callers such as
 * PaymentModeFlow apply it to whatever state they hold.
 */
package paymentmode

import app.customer.PaytmWallet
import app.customer.PrideFen
import app.paytm5.DorreNoInteractor2
import app.state2.CarouselStateHolder
import app.wallet.balance.PaytmRemainingAmount
import app.wallet.balance.PrideFenDeductor
import app.wallet3.WalletHistoryRepository

class PaymentModeReducer(
    request: PaymentModePickerRequest,
    paytmRepo: DorreNoInteractor2,
    prideFenRepo: WalletHistoryRepository,
    getFarePayable: PrideFenDeductor,
    getMinPaytmAmount: PaytmRemainingAmount,
) : CarouselStateHolder<PaymentModeState>{

    override val initVal: PaymentModeState = run {
        // A missing fare becomes 0.0, so farePayable and minPaytmAmount are still computed,
        // starting from zero.
        val totalFare = request.totalFare ?: 0.0
        // minPaytmAmount is derived from this farePayable below, so both follow usePrideFen and
        // totalFare.
        val farePayable = getFarePayable(request.usePrideFen, totalFare)
        // Read once so initPrideFen and prideFen start equal; updatePrideFen
        // changes only prideFen.
        val prideFen = prideFenRepo.lastValue
        PaymentModeState(
            orderType = request.orderType,
            paytmWallet = paytmRepo.lastValue,
            initPrideFen = prideFen,
            prideFen = prideFen,
            usePrideFen = request.usePrideFen,
            garlaTro = request.garlaTro,
            selectedPaymentMode = request.paymentMode?.let { paymentMode ->
                when (paymentMode) {
                    is com.zenrevan.android.customerapp.loggedin.review.PaymentMode.BusinessAccount2 -> PaymentMode.BusinessAccount
                    // Any BusinessAccount2 instance maps to BusinessAccount, each object maps to
                    // its local match, and a null request mode leaves nothing selected.
                    com.zenrevan.android.customerapp.loggedin.review.PaymentMode.CashMode -> PaymentMode.Cash
                    com.zenrevan.android.customerapp.loggedin.review.PaymentMode.PaytmMode -> PaymentMode.Paytm
                }
            },
            totalFare = totalFare,
            farePayable = farePayable,
            minPaytmAmount = getMinPaytmAmount(farePayable)
        )
    }

    /**
     * Only selectedPaymentMode changes; every other field is carried over from the state the
     * lambda is given.
     */
    fun updatePaymentMode(paymentMode: PaymentMode): (PaymentModeState) -> PaymentModeState =
        { state -> state.copy(selectedPaymentMode = paymentMode) }

    fun updatePaytmWallet(paytmWallet: PaytmWallet): (PaymentModeState) -> PaymentModeState =
        { state -> state.copy(paytmWallet = paytmWallet) }

    fun updatePrideFen(prideFen: PrideFen): (PaymentModeState) -> PaymentModeState =
        { state -> state.copy(prideFen = prideFen) }

    /**
     * Sets the three fields together so farePayable and minPaytmAmount stay in step with
     * usePrideFen; the caller computes them.
     */
    fun updatePrideFenDependencies(
        usePrideFen: Boolean,
        farePayable: Double,
        minPaytmAmount: Double,
    ): (PaymentModeState) -> PaymentModeState =
        { state -> state.copy(usePrideFen = usePrideFen, farePayable = farePayable, minPaytmAmount = minPaytmAmount) }
}
