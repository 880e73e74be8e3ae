/*
 * Bottom sheet for rating an order, with a star rating, selectable reason options, a comment
 * field, fare and payment details, and skip and submit buttons. onFinishInflate builds the
 * renderer, both list adapters and the cached rating flows, so the event methods and render must
 * only be used after inflation. It opens the sheet expanded and calls updateDismissible(false) and
 * setDraggable(false). Each event method returns a Flow of clicks, rating, option or text changes,
 * while render splits the RateOrderV2VM into sections drawn by ReviewScreenRenderer.
 */
package com.zenrevan.android.customerapp.loggedin.rateorderv2

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.insets.clicks
import app.rating2.RateOrderV2VM
import app.rating2.RatingScreenInteractor
import app.review.ui.FareIncreaseAdapter
import app.review.ui.RatingReasonAdapter
import app.review.ui.ReviewScreenRenderer
import app.ui.textchanges.textChanges
import bottomsheet.BaseBottomSheetView
import app.base.activity.BaseRibActivity
import app.ui.binding2.RateOrderV2Binding2
import kotlinx.coroutines.flow.Flow
import ui.ratingbar.ratingChanges

class RateOrderV2View @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyle: Int = 0,
) : BaseBottomSheetView<RateOrderV2Binding2>(context, attrs, defStyle, RateOrderV2Binding2::bind), RatingScreenInteractor {
  /**
   * These are set only in onFinishInflate, and reading any of them earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var ratingOptionsV2Adapter: RatingReasonAdapter
  private lateinit var fareIncreaseV2Adapter: FareIncreaseAdapter
  private lateinit var ratingBarChannel: Flow<Float>
  private lateinit var ratingOptionsChannel: Flow<Int>
  private lateinit var renderRateOrderV2ViewUtility: ReviewScreenRenderer

  override fun onFinishInflate() {
    super.onFinishInflate()

    // The hosting context must be a BaseRibActivity
    val ribActivity = (context as BaseRibActivity)

    initDefaults(binding.bottomSheet, binding.rootLayout)
    updateDismissible(false)
    renderRateOrderV2ViewUtility = ReviewScreenRenderer(binding)
    ratingOptionsV2Adapter = RatingReasonAdapter(context)
    fareIncreaseV2Adapter = FareIncreaseAdapter(context)
    // Both flows are built once here and cached, so onRatingChanged and onRatingToggle return the
    // same instances on every call.
    ratingBarChannel = binding.driverFeedback.ratingBar.ratingChanges()
    ratingOptionsChannel = ratingOptionsV2Adapter.ratingOptionsChannel()

    // Each list gets its own vertical LinearLayoutManager, because a RecyclerView without a layout
    // manager lays out no items.
    binding.driverFeedback.ratingOptionsList.run {
      layoutManager = LinearLayoutManager(context)
      adapter = ratingOptionsV2Adapter
    }

    binding.fareIncrease.fareIncreaseList.run {
      layoutManager = LinearLayoutManager(context)
      adapter = fareIncreaseV2Adapter
    }

    expandBottomSheet()
    setDraggable(false)
  }

  override fun didTapEldaRenV2(): Flow<Unit> {
    return binding.amountPayable.viewBreakupText.clicks()
  }

  override fun didTapPayOnline(): Flow<Unit> {
    return binding.payOnline.payOnlineLabel.clicks()
  }

  override fun onRatingChanged(): Flow<Float> {
    return ratingBarChannel
  }

  override fun onRatingToggle(): Flow<Int> {
    return ratingOptionsChannel
  }

  override fun didTapSkipBtn(): Flow<Unit> {
    return binding.skipButton.clicks()
  }

  override fun didTapSubmit(): Flow<Unit> {
    return binding.doneButton.clicks()
  }

  override fun onRatingCommentChanged(): Flow<String> {
    return binding.driverFeedback.enterRatingFeedback.textChanges()
  }

  /**
   * The adapters are passed in so the renderer can feed option and fare rows into the lists set up
   * in onFinishInflate.
   */
  override fun render(vm: RateOrderV2VM) {
    renderRateOrderV2ViewUtility.renderHeaderV2(vm.headerV2Vm)
    renderRateOrderV2ViewUtility.renderPaymentV2(vm.rateOrderV2PaymentVm, fareIncreaseV2Adapter)
    renderRateOrderV2ViewUtility.renderRatingV2(vm.ratingV2Vm)
    renderRateOrderV2ViewUtility.renderRatingV2Options(vm.ratingOptionsV2Vm, ratingOptionsV2Adapter)
    renderRateOrderV2ViewUtility.renderSubmitActionV2(vm.submitActionV2Vm)
  }
}
