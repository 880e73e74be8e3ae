/*
 * Holds the ready-to-show texts and flags for the screen where the cash-on-delivery amount is
 * entered, built by EnterCodAmountVMMapper.
 */
package amount.prompt

data class EnterCodAmountVM(
    val headerTitle: String,
    val showHeader: Boolean,
    val title: String,
    val subtitle: String,
    val symbol: String?,
    val amount: String,
    val amountFieldHint: String,
    val amountFieldErrorMsg: String?,
    val informationTxt: String,
    val continueBtnTxt: String?,
    val enableContinueBtn: Boolean
)
