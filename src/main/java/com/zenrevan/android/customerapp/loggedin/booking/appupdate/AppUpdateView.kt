/*
 * Shows either the hard or the soft app-update panel from the view model and exposes update-now
 * and update-later taps as flows. render sets both panels' visibility from the model's subtype,
 * then fills the texts of the shown one.
 */
package com.zenrevan.android.customerapp.loggedin.booking.appupdate

import android.content.Context
import android.util.AttributeSet
import appupdate.AppUpdateContract
import appupdate.AppUpdateViewModel
import databinding.AppUpdateBinding
import app.recycler.BaseFrameLayout as BaseBindingView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.insets.clicks
import app.ui.text.setVisibility

internal class AppUpdateView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBindingView<AppUpdateBinding>(context, attrs, defStyle, AppUpdateBinding::bind), AppUpdateContract {

  override fun didTapUpdateLater(): Flow<Unit> =
    binding.softUpdate.tvUpdateLaterSoftAppUpdate.clicks()

  /**
   * Both panels' update-now buttons feed this one flow, so an emitted Unit does not say which
   * panel was tapped.
   */
  override fun didTapUpdateNow(): Flow<Unit> =
    merge(binding.hardUpdate.btnUpdateNowHardAppUpdate.clicks(), binding.softUpdate.btnUpdateNowSoftAppUpdate.clicks())

  override fun render(vm: AppUpdateViewModel) {
    // If vm is neither subtype, both panels are hidden and nothing is bound.
    val isHardUpdate = vm is AppUpdateViewModel.HardAppUpdate
    val isSoftUpdate = vm is AppUpdateViewModel.SoftAppUpdate

    binding.hardUpdate.root.setVisibility(isHardUpdate)
    binding.softUpdate.root.setVisibility(isSoftUpdate)

    if (isHardUpdate) bindHardUpdate(vm as AppUpdateViewModel.HardAppUpdate)
    else if (isSoftUpdate) bindSoftUpdate(vm as AppUpdateViewModel.SoftAppUpdate)
  }

  private fun bindHardUpdate(hard: AppUpdateViewModel.HardAppUpdate) {
    val b = binding.hardUpdate
    b.tvTitle.text = hard.title
    b.tvDesc.text = hard.descTxt
    b.btnUpdateNowHardAppUpdate.text = hard.updateNowBtnLabel
  }

  /**
   * The soft panel sets no description text, and its update-later label is on the view whose
   * clicks feed didTapUpdateLater.
   */
  private fun bindSoftUpdate(soft: AppUpdateViewModel.SoftAppUpdate) {
    val b = binding.softUpdate
    b.tvTitle.text = soft.title
    b.btnUpdateNowSoftAppUpdate.text = soft.updateNowBtnLabel
    b.tvUpdateLaterSoftAppUpdate.text = soft.updateLaterBtnLabel
  }
}
