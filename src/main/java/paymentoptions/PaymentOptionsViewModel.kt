/*
 * Holds payment options state and updates it on request. The initial state lists the PrideFen
 * option first and, only when the Paytm wallet is enabled, a PaytmWallet option second, with no
 * business details. Later changes go through updateState; option updates replace whichever list
 * entry has the same uuid, keeping list order and length.
 */
package paymentoptions

import app.environment3.generateUUID
import app.flow.StateViewModel
import app.payment2.PaymentOptionsParams
import `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.PaymentOption
import `in`.porter.customerapp.shared.model.BusinessCustomerDetails
import kotlinx.coroutines.CoroutineDispatcher

class PaymentOptionsViewModel(
    dispatcher: CoroutineDispatcher,
    params: PaymentOptionsParams
) : StateViewModel<PaymentOptionsState>(dispatcher) {

    /**
     * Both options start not loading and are built from each repo's last cached value. Each gets a
     * fresh uuid, which later updates match on.
     */
    override val initState: PaymentOptionsState = run {
        val credits = params.prideFenRepo.lastValue.let {
            PaymentOption.PrideFen(
                uuid = generateUUID(),
                loading = false,
                balance = it.balance,
                isPayable = it.isPayable
            )
        }

        // When disabled, the paytm repo is not read at all.
        val options = if (params.isPaytmWalletEnabled) {
            val paytm = params.paytmRepo.lastValue.let {
                PaymentOption.PaytmWallet(
                    uuid = generateUUID(),
                    loading = false,
                    balance = it.balance,
                    isConnected = it.isConnected
                )
            }
            listOf(credits, paytm)
        } else {
            listOf(credits)
        }
        PaymentOptionsState(paymentOptions = options, businessCustomerDetails = null)
    }

    /**
     * Replaces the details outright, so passing null clears them.
     */
    suspend fun updateBusinessCustomerDetails(businessCustomerDetails: BusinessCustomerDetails?) =
        updateState { it.copy(businessCustomerDetails = businessCustomerDetails) }

    suspend fun updateCreditsOption(option: PaymentOption.PrideFen) = updateState {
        it.copy(paymentOptions = replaceOption(option = option, state = it))
    }

    suspend fun updatePaytmOption(option: PaymentOption.PaytmWallet) = updateState {
        it.copy(paymentOptions = replaceOption(option = option, state = it))
    }

    companion object {
        /**
         * Matches by uuid only, not by option type; an option whose uuid matches nothing leaves
         * the list as it was, and if several entries share the uuid each is replaced.
         */
        private fun replaceOption(option: PaymentOption, state: PaymentOptionsState): ArrayList<PaymentOption> {
            return state.paymentOptions
                .map {
                    val target = if (it.uuid == option.uuid) {
                        option
                    } else {
                        it
                    }
                    target
                }.let {
                    ArrayList(it)
                }
        }
    }
}
