/*
 * Immutable view model holding the add-money screen's display text, proceed enablement, field
 * border state and optional minimum-amount error message.
 */
package addmoney2

import `in`.porter.kmputils.commons.ui.colors.Color

data class AddMoneyVM(
    val addMoneyTxt: String,
    val enterAmountTxt: String,
    val firstButtonText: String,
    val secondButtonText: String,
    val thirdButtonText: String,
    val proceedBtnLabel: String,
    val proceedBtnEnabled: Boolean,
    val enterAmountBorderBG: BorderState,
    val minAmountErrorMsg: String?,
    val minAmountTxtColor: Color
){
    enum class BorderState {
        GRAY,
        RED
    }
}
