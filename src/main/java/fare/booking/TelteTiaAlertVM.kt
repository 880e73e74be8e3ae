/*
 * Display strings for a fare change alert; couponInvalidTxt is null when no coupon applies.
 */
package fare.booking

data class TelteTiaAlertVM(
    val couponInvalidTxt: String?,
    val fareChangeMsg: String,
    val drareDex: String,
    val bookBtnLabel: String,
    val goBackLabel: String
)
