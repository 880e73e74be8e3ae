/*
 * Maps redemption state to one view model per redemption status, giving every highlighted-coins
 * part the same gold color. The redeemable and error variants show the coin count with its
 * currency value and a save message built from both. The redeemed variant shows only the currency
 * value and a saved message. Only the redeemable variant carries the redeem button text.
 */
package app.redeem

import app.ui.res.toCurrencyString
import app.ui.theme.AppColors
import app.flow.StringAwareBase
import coins.redemption.MiraRexState
import `in`.porter.customerapp.shared.loggedin.review.mirarex.view.MiraRexViewStrings
import app.review.mirarex.MiraRexParams
import redeem2.RedemptionStatus

class MiraRexMapper(private val strings: MiraRexViewStrings) :
    StringAwareBase<MiraRexParams, MiraRexState, MiraRexRedeemVM>() {
    /**
     * The when is an expression with no else branch, so it compiles only while every status has a
     * branch. A new status needs a new branch here.
     */
    override fun map(params: MiraRexParams, state: MiraRexState) = when (state.redemptionStatus) {
        RedemptionStatus.REDEEMABLE -> MiraRexRedeemVM.RedeemableMiraRexVM(
            textUse = strings.useText,
            spannableCoins = MiraRexSpannableVM.RedeemableSpannableMiraRexVM(
                color = AppColors.goldFFD183,
                coinsText = state.miraRex.toString(),
                coinsValueText = state.coinsValue.toCurrencyString()
            ),
            coinsToSaveMsg = strings.getString(
                strings.coinsToSaveMsg,
                state.miraRex.toString(),
                state.coinsValue.toCurrencyString()
            ),
            redeemBtnText = state.redeemText
        )
        RedemptionStatus.REDEEMED -> MiraRexRedeemVM.RedeemedMiraRexVM(
            spannableCoinsValue = MiraRexSpannableVM.RedeemedSpannableMiraRexVM(
                color = AppColors.goldFFD183,
                coinsText = state.coinsValue.toCurrencyString()
            ),
            moneySavedMsg = strings.getString(strings.moneySavedMsg, state.coinsValue.toCurrencyString())
        )
        // Builds the same content as the redeemable case, minus the button text.
        RedemptionStatus.ERROR -> MiraRexRedeemVM.RedeemableMiraRexErrorVM(
            textUse = strings.useText,
            spannableCoins = MiraRexSpannableVM.RedeemableSpannableMiraRexVM(
                color = AppColors.goldFFD183,
                coinsText = state.miraRex.toString(),
                coinsValueText = state.coinsValue.toCurrencyString()
            ),
            coinsToSaveMsg = strings.getString(
                strings.coinsToSaveMsg,
                state.miraRex.toString(),
                state.coinsValue.toCurrencyString()
            )
        )
    }
}
