/*
 * View-model shapes for the redemption section. As data classes they get value equality, and only
 * the redeemable one carries button text.
 */
package app.redeem

sealed class MiraRexRedeemVM {
    data class RedeemableMiraRexVM(
        val textUse: String,
        val spannableCoins: MiraRexSpannableVM.RedeemableSpannableMiraRexVM,
        val coinsToSaveMsg: String,
        val redeemBtnText: String
    ) : MiraRexRedeemVM()

    data class RedeemedMiraRexVM(
        val spannableCoinsValue: MiraRexSpannableVM.RedeemedSpannableMiraRexVM,
        val moneySavedMsg: String
    ) : MiraRexRedeemVM()

    /**
     * Mirrors the redeemable shape without a button label.
     */
    data class RedeemableMiraRexErrorVM(
        val textUse: String,
        val spannableCoins: MiraRexSpannableVM.RedeemableSpannableMiraRexVM,
        val coinsToSaveMsg: String
    ) : MiraRexRedeemVM()
}
