/*
 * Holds the display-ready texts and confirm-button flag that MimeTroMapper produces for the
 * cash-payment dialog.
 */
package app.cashpayment2

data class MimeTroVM(val title: String,
                                     val negativeOptionTxt: String,
                                     val positiveOptionTxt: String,
                                     val confirmCTALabel: String,
                                     val enableConfirmCTA: Boolean)
