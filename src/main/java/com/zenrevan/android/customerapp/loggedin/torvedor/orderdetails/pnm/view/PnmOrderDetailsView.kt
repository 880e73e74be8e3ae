/*
 * Shows an order's details as a custom FrameLayout and is both the renderer and the source of
 * user-input streams for a PnmOrderDetailsPresenter. Each didTap method exposes clicks on one
 * bound widget as a Flow, mostly throttled, and a few map the click to a value read from the
 * widget. The render method switches the retry and detail sections on the state type and hands
 * error and live states to an OrderDetailsView helper. That helper and the fare breakup list are
 * wired in onFinishInflate, so rendering an error or live state needs inflation to have finished
 * first.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.recycler.BaseFrameLayout
import breakup.BreakupInfoAdapter
import app.ui.binding2.PnmOrderDetailsBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import orderdetails.view.OrderDetailsView
import app.orderstate.PnmOrderDetailsPresenter
import app.orderstate.ScreenState
import app.util.time.viewClicksThrottle
import app.insets.clicks
import app.ui.text.setVisibility
import app.ui.text.visibility

class PnmOrderDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) :
  BaseFrameLayout<PnmOrderDetailsBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
    viewBindingFactory = PnmOrderDetailsBinding::bind
  ), PnmOrderDetailsPresenter {
  /**
   * Because it reports no vertical scrolling, the breakup list does not consume vertical scroll
   * gestures and does not scroll on its own.
   */
  inner class NonScrollingLayoutManager :
    LinearLayoutManager(this@PnmOrderDetailsView.context, LinearLayoutManager.VERTICAL, false) {
    override fun canScrollVertically(): Boolean = false
  }

  /**
   * Assigned only in onFinishInflate, so rendering an ErrorVM or LiveVM before inflation finishes
   * throws UninitializedPropertyAccessException.
   */
  lateinit var viewHelper: OrderDetailsView

  /**
   * Created on first access in onFinishInflate, and that one instance is shared by the breakup
   * list and the helper.
   */
  private val fareDetailsAdapter by lazy { BreakupInfoAdapter(context) }

  override fun render(vm: ScreenState) {
    // The title is set for every state, including loading.
    binding.orderDetailsToolbarBinding.titleText.text = vm.screenTitle
    // Retry shows only for ErrorVM and the detail layout only for LiveVM, so during LoadingVM both
    // are hidden.
    binding.retryBinding.root.setVisibility(vm is ScreenState.ErrorVM)
    binding.orderDetailLayout.visibility(vm is ScreenState.LiveVM)
    // LoadingVM only gets the visibility changes above and never touches viewHelper.
    when (vm) {
      is ScreenState.LoadingVM -> Unit
      is ScreenState.ErrorVM -> {
        viewHelper.renderRetry(vm)
      }
      is ScreenState.LiveVM -> {
        viewHelper.renderLiveVM(vm)
      }
    }
  }

  override suspend fun didTapAddPackagingService(): Flow<Unit> =
    binding.shippingDetailBinding.packingServiceUpSelling.addBtn.clicks().viewClicksThrottle()

  override suspend fun didTapBack(): Flow<Unit> =
    binding.orderDetailsToolbarBinding.backButton.clicks().viewClicksThrottle()

  override suspend fun didTapCallPartner(): Flow<Unit> =
    binding.pnmOrderTrackingBinding.ongoingLifecycle.callPartnerBtn.clicks().viewClicksThrottle()

  override suspend fun didTapCancelOrder(): Flow<Unit> =
    binding.helpDetailsBinding.cancelOrderActionTv.clicks().viewClicksThrottle()

  override suspend fun didTapClosePackagingService(): Flow<Unit> =
    binding.shippingDetailBinding.packingServiceUpSelling.ivClose.clicks().viewClicksThrottle()

  override suspend fun didTapContactUs(): Flow<Unit> =
    binding.helpDetailsBinding.contactUsContainer.clicks().viewClicksThrottle()

  override suspend fun didTapEditCompleteAddress(): Flow<Unit> =
    binding.shippingDetailBinding.singleStopCompleteAddress.completeAddressEditIv.clicks().viewClicksThrottle()

  /**
   * Each click emits the carton count parsed from the input field's current text, with no throttle
   * applied; for example "12" gives 12, while empty or non-numeric text such as "abc" gives 0.
   */
  override suspend fun didTapEditPribeFenAddOn(): Flow<Int> =
    binding.shippingDetailBinding.retainCartonsUpSelling.editRetainCartons.cartonCountInputField.clicks()
      .map {
        binding.shippingDetailBinding.retainCartonsUpSelling.editRetainCartons.cartonCountInputField.text.toString()
          .toIntOrNull() ?: 0
      }

  // Emits the inverse of the switch's current checked state.
  override suspend fun didTogglePribeFenAddOn(): Flow<Boolean> =
    binding.shippingDetailBinding.retainCartonsUpSelling.pribeFenSwitchButton.clicks()
      .map { !binding.shippingDetailBinding.retainCartonsUpSelling.pribeFenSwitch.isChecked }

  override suspend fun didTapEditOrder(): Flow<Unit> =
    binding.editOrderLayout.clicks().viewClicksThrottle()

  override suspend fun didTapRemovePackagingService(): Flow<Unit> =
    binding.shippingDetailBinding.packingServiceUpSelling.undoTv.clicks().viewClicksThrottle()

  override fun didTapModifyOrder(): Flow<Unit> = binding.helpDetailsBinding.modifyOrderActionTv.clicks().viewClicksThrottle()

  override suspend fun didTapPayOnline(): Flow<Unit> = binding.payOnlineButton.clicks().viewClicksThrottle()

  override fun didTapRetry(): Flow<Unit> = binding.retryBinding.retryBtn.clicks().viewClicksThrottle()

  override suspend fun didTapSeeAllUpdates(): Flow<Unit> = binding.pnmOrderTrackingBinding.viewDetails.clicks().viewClicksThrottle()

  override suspend fun didTapShareCompleteAddress(): Flow<Unit> =
    binding.shippingDetailBinding.singleStopCompleteAddress.completeAddressCta.clicks().viewClicksThrottle()

  override suspend fun didTapTnc(): Flow<Unit> = binding.helpDetailsBinding.tncContainer.clicks().viewClicksThrottle()

  override suspend fun didTapViewItems(): Flow<Unit> =
    binding.shippingDetailBinding.shippingItemsInfo.viewItems.clicks().viewClicksThrottle()

  /**
   * Bindings are ready here, so this is where the list and the helper are set up.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    with(binding.fareDetailsBinding.breakupList) {
      // The layout manager and adapter are attached before the helper is built, so it receives an
      // already wired list.
      layoutManager = NonScrollingLayoutManager()
      adapter = fareDetailsAdapter
    }
    viewHelper = OrderDetailsView(binding, fareDetailsAdapter)
  }
}
