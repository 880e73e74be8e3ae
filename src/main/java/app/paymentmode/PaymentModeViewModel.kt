/*
 * Keeps the payment-mode screen state. The init block builds the first PaymentModeState from
 * params, the repositories' last values and the two use cases. Each suspend update then copies
 * changed fields in through updateState and returns the new state. farePayable comes from
 * totalFare and usePrideFen, and minPaytmAmount comes from farePayable, so the three values are
 * linked.
 */
package app.paymentmode

import app.booking4.BookingAccountType
import app.customer.PaytmWallet
import app.customer.PrideFen
import app.flow.StateViewModel
import app.payment.paytm.PaymentModeParams
import garlatro.ApplyPrideFen
import garlatro.GetPaytmShortfall
import kotlinx.coroutines.CoroutineDispatcher

class PaymentModeViewModel(
    dispatcher: CoroutineDispatcher,
    params: PaymentModeParams,
    getFarePayable: ApplyPrideFen,
    getMinPaytmAmount: GetPaytmShortfall,
) : StateViewModel<PaymentModeState>(dispatcher) {

    override val initState: PaymentModeState

    init {
        // A missing totalFare counts as 0.0, so both derived amounts are computed from zero
        // instead of failing.
        val totalFare = params.totalFare ?: 0.0
        val farePayable = getFarePayable(params.usePrideFen, totalFare)
        // One snapshot seeds both credit fields; updatePrideFen later changes only
        // prideFen, so initPrideFen keeps the opening value.
        val prideFen = params.prideFenRepo.lastValue
        // This takes farePayable as input rather than totalFare, so it works from the fare after
        // ApplyPrideFen's adjustment.
        val minPaytmAmount = getMinPaytmAmount(farePayable)

        initState = PaymentModeState(
            orderType = params.orderType,
            paytmWallet = params.paytmRepo.lastValue,
            initPrideFen = prideFen,
            prideFen = prideFen,
            usePrideFen = params.usePrideFen,
            minPaytmAmount = minPaytmAmount,
            garlaTro = params.garlaTro,
            selectedPaymentMode = when (params.initPaymentMode) {
                // The when has no else branch, so it must cover every BookingAccountType. Any
                // BusinessAccount, whatever it holds, maps to PaymentMethod2.BusinessAccount.
                null -> null
                BookingAccountType.PaytmAccount -> PaymentMethod2.Paytm
                BookingAccountType.CashAccount -> PaymentMethod2.Cash
                is BookingAccountType.BusinessAccount -> PaymentMethod2.BusinessAccount
            },
            totalFare = totalFare,
            farePayable = farePayable,
        )
    }

    suspend fun updatePaymentMode(
        paymentMode: PaymentMethod2
    ): PaymentModeState = updateState { it.copy(selectedPaymentMode = paymentMode) }

    suspend fun updatePaytmWallet(
        paytmWallet: PaytmWallet
    ): PaymentModeState = updateState { it.copy(paytmWallet = paytmWallet) }

    suspend fun updatePrideFen(
        prideFen: PrideFen
    ): PaymentModeState = updateState { it.copy(prideFen = prideFen) }

    /**
     * These three fields change together; callers must pass a farePayable and minPaytmAmount
     * recomputed for the new usePrideFen.
     */
    suspend fun updatePrideFenDependencies(
        usePrideFen: Boolean,
        farePayable: Double,
        minPaytmAmount: Double,
    ): PaymentModeState = updateState {
        // All three values are stored as given, with no recomputation, in a single copy. The
        // returned state never pairs a new usePrideFen with the old farePayable.
        it.copy(
            usePrideFen = usePrideFen,
            farePayable = farePayable,
            minPaytmAmount = minPaytmAmount
        )
    }
}
