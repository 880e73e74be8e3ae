/*
 * Groups the help page's header texts with the optional last-order card and the FAQ block.
 */
package app.helpsupport2

data class LastOrderVM(
    val tittleBarTxt: String,
    val needHelpHeaderTxt: String,
    val needHelpSubHeaderTxt: String,
    val needHelpRecentOrderTxt:String,
    val orderVM: OrderVM?,
    val issueWithOtherOrderTxt:String,
    val faqVM: FaqVM,
)
