/*
 * Holds the text, color and visibility of the cancel and support buttons, plus a support alert
 * message.
 */
package app.orderdetails.vm

import `in`.porter.kmputils.commons.ui.colors.Color

data class PtlBottomActionsVM(
    val cancelBtnTxt: String,
    val cancelBtnTxtColor: Color,
    val showCancelBtn: Boolean,
    val supportBtnTxt: String,
    val supportBtnTxtColor: Color,
    val showSupportButton: Boolean,
    val supportAlertTxt: String
)
