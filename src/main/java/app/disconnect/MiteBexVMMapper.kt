/*
 * Builds a MiteBexVM from a MiteBexState: the loader tracks the loading flag, and the title is a
 * localized string.
 */
package app.disconnect

import app.flow.StringAwareBase
import app.ui.res.orZeroMoney
import paytm.profile.MiteBexParams
import paytm.PaytmProfileStrings
import paytm.profile2.MiteBexState

class MiteBexVMMapper : StringAwareBase<MiteBexParams, MiteBexState, MiteBexVM>() {

    /**
     * With loading false and a null balance, the balance is hidden, yet its text still goes
     * through orZeroMoney.
     */
    override fun map(
        params: MiteBexParams,
        state: MiteBexState,
    ) = MiteBexVM(
        showBalanceLoader = state.loading,
        showBalance = !state.loading && state.balance != null,
        balance = state.balance.orZeroMoney().toCurrencyString(),
        balanceTitle = str(PaytmProfileStrings.walletBalance)
    )
}
