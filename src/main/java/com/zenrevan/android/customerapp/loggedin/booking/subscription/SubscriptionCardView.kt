/*
 * Renders a subscription card in one of two layouts chosen by the VM and reports taps on the whole
 * view as a throttled flow. The click flow is created in onFinishInflate, so
 * didTapSubscriptionCard works only after inflation has finished.
 */
package com.zenrevan.android.customerapp.loggedin.booking.subscription

import android.content.Context
import android.util.AttributeSet
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.subscription.ui.SubscriptionCardVM
import app.subscription.ui.SubscriptionCardPresenter
import app.ui.text.setVisibility
import app.util.time.viewClicksThrottle
import app.ui.binding2.SubscriptionCardBinding
import kotlinx.coroutines.flow.Flow

class SubscriptionCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<SubscriptionCardBinding>(
    context, attrs, defStyle, SubscriptionCardBinding::bind
  ),
  SubscriptionCardPresenter {

  /**
   * Assigned once inflation finishes, from clicks on the whole view; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var subscriptionCardClicks: Flow<Unit>

  override fun render(vm: SubscriptionCardVM) {
    val showSubscriptionCardV2 = vm.showSubscriptionCardV2
    // The V1 and V2 layouts are mutually exclusive, and only the visible one gets its text updated
    // in this render.
    binding.subscriptionCardV1.rootContainer.setVisibility(showSubscriptionCardV2.not())
    binding.subscriptionCardV2.container.setVisibility(showSubscriptionCardV2)
    if (showSubscriptionCardV2) {
      binding.subscriptionCardV2.apply {
        titleText.text = vm.title
        descriptionText.text = vm.description
        // When usageInfo is null, the usage row is hidden and both count texts are set to null.
        usageInfoLayout.setVisibility(vm.usageInfo != null)
        usageText.text = vm.usageInfo?.usageCount
        totalCountText.text = vm.usageInfo?.totalCount
        // The navigation icon exists only in the V2 layout.
        nextIcon.setVisibility(vm.showNavigationIcon)
      }
    } else {
      binding.subscriptionCardV1.apply {
        tvTitle.text = vm.title
        tvDescription.text = vm.description
        clUsageInfo.setVisibility(vm.usageInfo != null)
        usageText.text = vm.usageInfo?.usageCount
        totalCountTxt.text = vm.usageInfo?.totalCount
      }
    }
  }

  override fun didTapSubscriptionCard(): Flow<Unit> = subscriptionCardClicks.viewClicksThrottle()

  override fun onFinishInflate() {
    super.onFinishInflate()
    subscriptionCardClicks = clicks()
  }
}
