/*
 * Renders the refer-and-earn screen from a ReferViewModel and exposes four tap streams: the
 * referral container, copy, WhatsApp share and generic share. Every render rewrites all the texts,
 * and the model's showWhatsAppReferral flag shows or hides the WhatsApp row.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.refer

import app.insets.clicks
import android.content.Context
import android.util.AttributeSet
import app.base.activity.BaseRibActivity
import refer.ReferViewContract
import refer.ReferViewModel
import databinding.RibReferBinding
import app.recycler.BaseFrameLayout as BaseBindingView
import app.ui.text.visibility

class ReferView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBindingView<RibReferBinding>(context, attrs, defStyleAttr,
  RibReferBinding::bind),
  ReferViewContract {

  private lateinit var activity: BaseRibActivity

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The cast throws unless the hosting context is a BaseRibActivity.
    activity = context as BaseRibActivity
  }

  override fun didTapReferContainer() = binding.shareReferralContainer.clicks()

  override fun didTapCopy() = binding.shareReferralLyt.copyTv.clicks()

  override fun didTapShareViaWhatsApp() = binding.shareReferralLyt.shareViaLL.clicks()

  override fun didTapShare() = binding.shareReferralLyt.shareReferralLL.clicks()

  override fun render(vm: ReferViewModel) {
    binding.referAndEarnTxt.text = vm.referAndEarnTxt
    binding.earnUptoPerReferralTxt.text = vm.earnUptoPerReferralTxt
    binding.shareReferralLyt.apply {

      referralCodeTV.text = vm.referralCodeTxt
      copyTv.text = vm.copyTxt
      shareViaTV.text = vm.shareOnTxt

      // This toggles the whole WhatsApp share row, not only its label.
      shareViaLL.visibility(vm.showWhatsAppReferral)

      shareTV.text = vm.shareTxt
    }
  }
}
