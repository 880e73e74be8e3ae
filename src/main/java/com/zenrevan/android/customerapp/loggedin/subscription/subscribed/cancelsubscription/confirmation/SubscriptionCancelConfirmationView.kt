/*
 * Shows the subscription-cancel confirmation from a SubscriptionCancelConfirmationVM and reports
 * the user's choice through CheckoutPromptHandler. render picks the original widgets when
 * vm.experiment is DEFAULT. For any other value it hides them and fills the V2 title, the V2
 * buttons and the truck animation. The No and Yes streams each merge the original and V2 button
 * clicks, so the caller receives a choice from whichever layout is showing.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation

import android.content.Context
import android.util.AttributeSet
import app.ui.binding2.SubscriptionCancelConfirmationBinding
import `in`.porter.customerapp.shared.model.AppConfig
import app.insets.clicks
import app.insets.setTextWithVisibility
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
) : BaseFrameLayout<SubscriptionCancelConfirmationBinding>(
  context, attrs, defStyle, SubscriptionCancelConfirmationBinding::bind
), CheckoutPromptHandler {
  override fun render(vm: SubscriptionCancelConfirmationVM) {
    // The DEFAULT branch only sets text; it never changes visibility.
    if (vm.experiment == AppConfig.PorterGoldExperiment.DEFAULT) {
      binding.apply {
        titleText.setText(vm.titleText)
        noCancelButton.setText(vm.noBtnText)
        yesCancelButton.setText(vm.yesBtnText)
      }
    } else {
      // The close icon is hidden here along with the original title and buttons.
      binding.apply {
        closeIcon.setVisibility(false)
        titleText.setVisibility(false)
        noCancelButton.setVisibility(false)
        yesCancelButton.setVisibility(false)

        truckAnimation.setVisibility(true)

        titleTextV2.setTextWithVisibility(vm.titleText)
        noCancelButtonV2.setTextWithVisibility(vm.noBtnText)
        yesCancelButtonV2.setTextWithVisibility(vm.yesBtnText)
      }
    }
  }

  override suspend fun didTapNo(): Flow<Unit> {
    // Merging both buttons keeps the caller unaware of which layout variant is shown.
    return merge(binding.noCancelButton.clicks(), binding.noCancelButtonV2.clicks())
  }

  override suspend fun didTapYes(): Flow<Unit> {
    return merge(binding.yesCancelButton.clicks(), binding.yesCancelButtonV2.clicks())
  }
}
