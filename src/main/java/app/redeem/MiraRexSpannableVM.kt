/*
 * Color and text for highlighted coin amounts. The redeemable form holds the count and the value,
 * the redeemed form a single text.
 */
package app.redeem

import `in`.porter.kmputils.commons.ui.colors.Color

sealed class MiraRexSpannableVM {
    data class RedeemableSpannableMiraRexVM(
        val color: Color,
        val coinsText: String,
        val coinsValueText: String
    ) : MiraRexSpannableVM()

    data class RedeemedSpannableMiraRexVM(val color: Color, val coinsText: String) : MiraRexSpannableVM()
}
