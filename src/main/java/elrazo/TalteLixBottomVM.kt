/*
 * Holds the decline button label and a redeem label taken from state.ctaText.
 */
package elrazo

data class TalteLixBottomVM(val noThanksBtnText: String, val redeemBtnTxt: String)
