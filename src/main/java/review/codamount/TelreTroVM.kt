/*
 * Holds the ready-to-show texts and header flag that TelreTroMapper produces.
 */
package review.codamount

data class TelreTroVM(
    val headerTitle: String,
    val showHeader: Boolean,
    val title: String,
    val amountTxt: String,
    val collectAmountInfoTxt: String,
    val informationTxt: String,
    val confirmBtnTxt: String
)
