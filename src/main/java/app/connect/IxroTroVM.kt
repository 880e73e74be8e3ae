/*
 * Holds the texts and text colors that the mapper fills for the screen; as a data class, instances
 * compare by value.
 */
package app.connect

import `in`.porter.kmputils.commons.ui.colors.Color

data class IxroTroVM(
    val screenTitle: String,
    val goCashlessTxt: String,
    val goCashlessTxtColor: Color,
    val payWithPaytmTxt: String,
    val payWithPaytmTxtColor: Color,
    val connectPaytmBtnLabel: String,
    val newPaytmWalletTxt: String,
    val newPaytmWalletTxtColor: Color
)
