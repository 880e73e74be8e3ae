/*
 * Frame-layout view inflated through IxroTroBinding that implements ConnectActions. It copies
 * header title, texts, text colours and button label from an IxroTroVM, and exposes back-icon and
 * connect-button taps as flows.
 */
package com.zenrevan.android.customerapp.loggedin.dorreno.ixrotro

import android.content.Context
import android.util.AttributeSet
import app.ui.colors.parse
import app.connect.ConnectActions
import app.connect.IxroTroVM
import app.ui.binding2.IxroTroBinding
import kotlinx.coroutines.flow.Flow
import nudge.display.ScreenTagged
import app.insets.clicks
import app.recycler.BaseFrameLayout

class IxroTroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<IxroTroBinding>(
        context,
        attrs,
        defStyle,
        IxroTroBinding::bind
),
    ConnectActions,
    ScreenTagged {

  /**
   * Each call overwrites every bound field, so the latest view model fully replaces the previous
   * one.
   */
  override fun render(vm: IxroTroVM) {
    binding.screenHeader.title.text = vm.screenTitle
    binding.goCashLessText.text = vm.goCashlessTxt
    // Colour values in the view model are parsed with parse() before being applied.
    binding.goCashLessText.setTextColor(vm.goCashlessTxtColor.parse())
    binding.payWithPaytmText.text = vm.payWithPaytmTxt
    binding.payWithPaytmText.setTextColor(vm.payWithPaytmTxtColor.parse())
    binding.ixroTroButton.text = vm.connectPaytmBtnLabel
    binding.newPaytmWalletText.text = vm.newPaytmWalletTxt
    binding.newPaytmWalletText.setTextColor(vm.newPaytmWalletTxtColor.parse())
  }

  /**
   * Each tap on the header back icon emits one Unit.
   */
  override fun didTapBack(): Flow<Unit> = binding.screenHeader.backIcon.clicks()
  override fun didTapConnect(): Flow<Unit> = binding.ixroTroButton.clicks()
}
