package com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.customerapp.databinding.RibSubscriptionCancelConfrimationBinding
import `in`.porter.customerapp.shared.model.AppConfig
import app.insets.clicks
import insets.setTextWithVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.checkout.prompt.CheckoutPromptHandler
import app.checkout.prompt.SubscriptionCancelConfirmationVM
import app.recycler.BaseFrameLayout
import app.ui.text.setVisibility

class SubscriptionCancelConfirmationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibSubscriptionCancelConfrimationBinding>(
  context, attrs, defStyle, RibSubscriptionCancelConfrimationBinding::bind
), CheckoutPromptHandler {
  override fun render(vm: SubscriptionCancelConfirmationVM) {
    // DEFAULT fills the original widgets. Any other value hides them, shows the truck animation
    // and writes the same texts into the V2 widgets.
    if (vm.experiment == AppConfig.PorterGoldExperiment.DEFAULT) {
      binding.apply {
        titleTxt.setText(vm.titleText)
        noCancelBtn.setText(vm.noBtnText)
        yesCancelBtn.setText(vm.yesBtnText)
      }
    } else {
      binding.apply {
        appCompatImageView.setVisibility(false)
        titleTxt.setVisibility(false)
        noCancelBtn.setVisibility(false)
        yesCancelBtn.setVisibility(false)

        truckAnimation.setVisibility(true)

        titleTxtV2.setTextWithVisibility(vm.titleText)
        noCancelBtnV2.setTextWithVisibility(vm.noBtnText)
        yesCancelBtnV2.setTextWithVisibility(vm.yesBtnText)
      }
    }
  }

  override suspend fun didTapNo(): Flow<Unit> {
    // Both button sets are merged, so the interactor gets taps from whichever layout is visible
    // without checking the experiment.
    return merge(binding.noCancelBtn.clicks(), binding.noCancelBtnV2.clicks())
  }

  override suspend fun didTapYes(): Flow<Unit> {
    return merge(binding.yesCancelBtn.clicks(), binding.yesCancelBtnV2.clicks())
  }
}
