/*
 * Renders a TalteDexVM into a bottom sheet and exposes the user's taps and the sheet's measured
 * heights as flows for a presenter to collect. render is the single entry point: it hands the
 * model to one helper per section, and most helpers compare their sub-model with lastViewModel so
 * unchanged sections are not rebound. Tap flows are throttled click streams. Header height comes
 * from layout-drawn events, and bottom layout height comes from peek-height updates pushed into a
 * shared flow. A swipe-up icon bobs under an endless ObjectAnimator whose running flag survives
 * window detach and attach.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.cytefen.BottomSheetPresenter
import app.insets.clicks
import app.insets.setMargins
import app.notification.context.BottomSheetState
import app.resources.Dimen
import app.resources.DrawableIds
import app.ui5.PorterTypefaceSpan
import app.ui.colors.parse
import app.ui.res.newMutableReplaySharedFlow
import app.ui.text.asHtmlText
import app.ui.text.heightOrZero
import app.ui.text.layoutDrawnObservable
import app.ui.text.load
import app.ui.text.loadVehicleIcon
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import app.util.time.viewClicksThrottle
import bottomsheet.BottomSheetLayout
import app.ui.binding2.TalteDexBinding
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import tripdetails.draft.TalteDexVM
import ui.density.DensityConverterImpl

class TalteDexView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BottomSheetLayout<TalteDexBinding>(
  context,
  attrs,
  defStyle,
  TalteDexBinding::bind
),
  BottomSheetPresenter {

  /**
   * The model from the previous render, null before the first one. A null value makes every
   * `lastViewModel?.x != vm.x` check true for a non-null x, so the first render binds all
   * sections.
   */
  private var lastViewModel: TalteDexVM? = null
  private var swipeUpAnimator: ObjectAnimator? = null
  /**
   * Set when the animator starts and cleared only when the icon is hidden. It stays true across
   * detach, so onAttachedToWindow can restart the animator that detach cancelled.
   */
  private var swipeUpAnimating: Boolean = false
  /**
   * Fed only by setBottomSheetPeekHeight. tryEmit is used there, so emitting never suspends the
   * render call.
   */
  private val bottomLytHeightEvents = newMutableReplaySharedFlow<Int>()
  /**
   * Reading animatingImageTopBottomHeight before onFinishInflate assigns it throws
   * IllegalStateException, so render must not run before inflation finishes.
   */
  private val animatingHeightDelegate = Delegates.notNull<Float>()

  /**
   * This refers to the height of the top most and bottom most part of the swipe up icon
   **/
  private var animatingImageTopBottomHeight: Float by animatingHeightDelegate
  /**
   * One full down-and-up cycle of the swipe-up icon lasts 1.5 seconds.
   */
  private val animationDurationMs = 1500L

  override fun onFinishInflate() {
    super.onFinishInflate()
    PorterTypefaceSpan(context)
    // Attaches the sheet behaviour to mibeRenBottomLyt inside bottomContainer.
    // updateBottomSheetTopMargin later shifts that same bottomContainer.
    initDefaults(
      bottomSheetView = binding.mibeRenBottomLyt,
      rootView = binding.bottomContainer,
      isHideable = false
    )
    // The pixel size is rounded to whole pixels. It becomes the distance the icon travels above
    // and below its rest position.
    animatingImageTopBottomHeight = resources.getDimensionPixelSize(
      Dimen.track_live_bottom_sheet_animating_image_top_bottom_padding
    ).toFloat()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (swipeUpAnimating) {
      swipeUpAnimator?.start()
    }
  }

  override fun onDetachedFromWindow() {
    // Cancelling before super stops the endless animation from driving a detached view.
    // swipeUpAnimating is left true, so reattaching restarts it.
    swipeUpAnimator?.cancel()
    super.onDetachedFromWindow()
  }

  override fun taltaTecHeightStream(): Flow<Int> {
    with(binding.mibeRenHeaderContainer) {
      // Each layout pass yields the header's height, and distinctUntilChanged drops repeats:
      // heights 240, 240, 260 emit only 240 and 260.
      return layoutDrawnObservable()
        .asFlow()
        .map { it.heightOrZero() }
        .distinctUntilChanged()
    }
  }

  /**
   * Like the other tap streams, this wraps one child view's clicks in viewClicksThrottle so that
   * rapid repeated taps are thinned out.
   */
  override fun didTapBillDetails(): Flow<Unit> {
    return binding.mibeRenFareDetails.billDetailsCta.clicks()
      .viewClicksThrottle()
  }

  override fun didTapCancel(): Flow<Unit> {
    return binding.mibeRenBottomActions.cancelTripButton.clicks()
      .viewClicksThrottle()
  }

  override fun bottomSheetStateStream(): Flow<BottomSheetState> {
    return bottomSheetStateStream
  }

  override fun didTapReschedule(): Flow<Unit> {
    return binding.mibeRenBottomActions.rescheduleLayout.clicks()
      .viewClicksThrottle()
  }

  override fun didTapCall(): Flow<Unit> {
    return binding.mibeRenVehicleDetails.callIcon.clicks()
      .viewClicksThrottle()
  }

  override fun didTapChatWithDriver(): Flow<Unit> {
    return binding.mibeRenVehicleDetails.mibeRenChatText.clicks()
      .viewClicksThrottle()
  }

  override fun didTapRewards(): Flow<Unit> {
    return binding.mibeRenFareDetails.tripFareRewardContainer.clicks()
      .viewClicksThrottle()
  }

  override fun didTapSupport(): Flow<Unit> {
    return binding.mibeRenBottomActions.supportLayout.clicks()
      .viewClicksThrottle()
  }

  override fun bottomLytHeightStream(): Flow<Int> {
    return bottomLytHeightEvents.asSharedFlow()
  }

  override fun didTapExpandLAItemDetails(): Flow<Unit> {
    return binding.ralvaTixCard.viewItems.clicks()
      .viewClicksThrottle()
  }

  override fun didTapDownloadConsignmentNote(): Flow<Unit> {
    return binding.mibeRenConsignmentNote.consignmentNoteDownloadBtn.clicks()
      .viewClicksThrottle()
  }

  /**
   * Every helper reads lastViewModel as the previous model, so it is replaced only after all
   * sections have rendered.
   */
  override fun render(vm: TalteDexVM) {
    setBottomSheetPeekHeight(vm)
    updateSwipeUpIcon(vm)
    renderDraftOrderDetails(vm)
    renderVehicleDetails(vm)
    renderFareDetails(vm)
    renderRalvaTixItem(vm)
    renderBottomActions(vm)
    renderMiscStuff(vm)
    renderConsignmentNote(vm)
    lastViewModel = vm
  }

  private fun setBottomSheetPeekHeight(vm: TalteDexVM) {
    // A null peek height leaves the sheet unchanged and emits nothing. toInt truncates, so 312.8
    // becomes 312.
    val peekHeight = vm.bottomSheetPeekHeight?.toInt()
    peekHeight?.let {
      setPeekHeight(it)
      bottomLytHeightEvents.tryEmit(it)
    }
  }

  private fun renderConsignmentNote(vm: TalteDexVM) {
    binding.mibeRenConsignmentNote.run {
      // Label and button text are assigned even while the card is hidden, so they are current when
      // it becomes visible.
      root.isVisible = vm.showConsignmentNote
      consignmentNoteLabel.text = vm.consignmentNoteLabel
      consignmentNoteDownloadBtn.text = vm.downloadTxt
    }
  }

  private fun renderMiscStuff(vm: TalteDexVM) {
    binding.mibeRenVehicleDetails
      .mibeRenChatText
      .setTextWithVisibility(vm.chatWithDriverTxt)
    binding.mibeRenFareDetails.tripFareRewardContainer.isVisible = vm.isPorterRewardsVisible
    binding.mibeRenFareDetails.rewardsTextView.setTextWithVisibility(vm.porterRewardTxt)
  }

  private fun renderBottomActions(vm: TalteDexVM) {
    /** Render bottom actions only if changed. */
    if (lastViewModel?.bottomActionsVM != vm.bottomActionsVM) {
      // The comparison uses equals, so buttons are rebound only when the actions model differs
      // from the previous one. On the first render lastViewModel is null, so they are always
      // bound.
      val bottomActionsVM = vm.bottomActionsVM
      binding.mibeRenBottomActions.run {
        // cancel button
        cancelTripButton.text = bottomActionsVM.cancelBtnTxt
        val cancelBtnColor = bottomActionsVM.cancelBtnTxtColor.parse()
        cancelTripButton.setTextColor(cancelBtnColor)
        supportLayout.setVisibility(bottomActionsVM.showSupportButton)
        supportButton.text = bottomActionsVM.supportBtnTxt
        supportAlertText.text = bottomActionsVM.supportAlertTxt
        supportButton.setTextColor(bottomActionsVM.supportBtnTxtColor.parse())
        cancelTripButton.setVisibility(bottomActionsVM.showCancelBtn)

        // reschedule btn
        rescheduleButton.text = bottomActionsVM.rescheduleBtnTxt
        rescheduleButton.setTextColor(bottomActionsVM.rescheduleBtnTxtColor.parse())
        rescheduleLayout.setVisibility(bottomActionsVM.showRescheduleBtn)
      }
    }
  }

  private fun renderRalvaTixItem(vm: TalteDexVM) {
    with(binding.ralvaTixCard) {
      val ralvaTixItem = vm.ralvaTixItemInfoVM
      // With no item model the card is hidden, and its child views keep whatever they showed last.
      if (ralvaTixItem != null) {
        root.setVisibility(true)
        itemSummary.text = ralvaTixItem.loadDescription
        serviceType.text = ralvaTixItem.serviceType
        itemIcon.load(ralvaTixItem.serviceTypeIcon)
        viewItems.setVisibility(true)
        viewItems.text = ralvaTixItem.viewItemString
      } else {
        root.setVisibility(false)
      }
    }
  }

  private fun renderFareDetails(vm: TalteDexVM) {
    // Fare views are rebound only when the fare model is unequal to the previous one.
    if (lastViewModel?.fareDetailsVM != vm.fareDetailsVM) {
      val paymentMode =
        vm.fareDetailsVM.paymentMode
      with(binding.mibeRenFareDetails) {
        paymentModeTv.text = paymentMode.paymentModeTxt
        fareAmountTv.text = vm.fareDetailsVM.fareAmount
        billDetailsCta.text = vm.fareDetailsVM.billDetailsLabel
        paymentMethodLabel.text = vm.fareDetailsVM.paymentMethodLabelTxt
      }
    }
  }

  private fun renderVehicleDetails(vm: TalteDexVM) {
    val vehicleDetailsVM = vm.vehicleDetailsVM
    // Visibility is updated on every render, but content is updated only when the vehicle model
    // changed. Hiding and re-showing an equal model reuses the views bound earlier.
    binding.mibeRenVehicleDetails.root.setVisibility(vehicleDetailsVM != null)
    if (vehicleDetailsVM != null && lastViewModel?.vehicleDetailsVM != vehicleDetailsVM) {
      with(binding.mibeRenVehicleDetails) {
        vehicleIcon.loadVehicleIcon(vehicleDetailsVM.vehicleIcon)
        vehicleTypeText.text = vehicleDetailsVM.vehicleType
        // The number view is hidden when there is no number, and the null text also clears any old
        // value.
        vehicleNumberText.setVisibility(vehicleDetailsVM.vehicleNumber != null)
        vehicleNumberText.text = vehicleDetailsVM.vehicleNumber
        driverName.text = vehicleDetailsVM.driverName
        labourVasText.setTextWithVisibility(vehicleDetailsVM.labourVasTxt)
        messageText.setTextWithVisibility(vehicleDetailsVM.message)
      }
    }
  }

  private fun updateSwipeUpIcon(vm: TalteDexVM) {
    val showSwipeUpIcon = vm.showSwipeUpIcon
    // This branch runs on the first render and whenever the show flag flips, not on every render.
    if (lastViewModel == null || lastViewModel?.showSwipeUpIcon != showSwipeUpIcon) {
      binding.swipeUpImageView.setVisibility(showSwipeUpIcon)

      // The swipeUpAnimating guard stops a second animator from being created while one is already
      // running.
      if (showSwipeUpIcon && !swipeUpAnimating) {
        // The keyframes go 0, +h, 0, -h, 0. With h = 24 px the icon moves 24 px down, back, 24 px
        // up and back in each 1500 ms cycle, repeating forever.
        swipeUpAnimator = ObjectAnimator
          .ofFloat(
            binding.swipeUpImageView, "translationY",
            0F, animatingImageTopBottomHeight, 0F, -animatingImageTopBottomHeight, 0F
          )
          .apply {
            repeatCount = ObjectAnimator.INFINITE
            duration = animationDurationMs
          }
        swipeUpAnimator?.start()
        swipeUpAnimating = true
      }

      if (!showSwipeUpIcon) {
        // The cancelled animator stays referenced, and the next show builds a new one.
        swipeUpAnimator?.cancel()
        swipeUpAnimating = false
      }
    }
  }

  private fun renderDraftOrderDetails(vm: TalteDexVM) {
    val draftOrderDetailsVM = vm.draftOrderDetailsVM
    with(binding.mibeRenDraftOrderDetails) {
      root.setVisibility(draftOrderDetailsVM != null)
      draftOrderDetailsVM?.let {

        if (lastViewModel?.draftOrderDetailsVM != it) {

          // The allocation icon replaces the scheduled icon only when there is no subheader.
          // Otherwise the icon is left as it was, including an allocation icon set by an earlier
          // model.
          if (draftOrderDetailsVM.subHeaderText == null) { // render default allocation icon
            val allocationIcon = ContextCompat.getDrawable(context, DrawableIds.allocation_icon)
            scheduledIcon.setImageDrawable(allocationIcon)
          }

          headerText.text = it.headerText
          subHeaderText.setTextWithVisibility(it.subHeaderText)
          // The description is rendered as HTML text, and a null description clears the view.
          val scheduleMessage = it.description?.asHtmlText()
          scheduleDescText.text = scheduleMessage
          totalDiscountText.setTextWithVisibility(it.discountTxt)
        }
      }
    }
  }

  override fun updateBottomSheetTopMargin(topMargin: Double) {
    // Dips are converted to pixels and truncated. For example, 16 dp at density 2.5 gives 40 px of
    // top margin on the container.
    val margin = DensityConverterImpl().dpToPx(topMargin).toInt()
    binding.bottomContainer.setMargins(top = margin)
  }
}
