/*
 * Renders a ride's trip-details bottom sheet from a MibeRenDetailsVM and turns the sheet's taps
 * and sizes into flows for its caller. Each render first reads canShowNewLyt, which picks either
 * the tripDetailsTop bindings or the tripDetailsBottom bindings, then shows that set and hides the
 * other. The private getters send shared sections to whichever set is active. The previous VM is
 * kept so that most sections are rebound only when their part of the VM, or the chosen layout, has
 * changed. Tap flows merge the matching views of both layouts, so one collector keeps receiving
 * taps after the layout switches, and heights reach the caller through a shared flow fed by render
 * and a flow of header layout events.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.notification.context.BottomSheetState
import app.ui.colors.parse
import com.airbnb.lottie.RenderMode
import app.ui.binding2.ConsignmentNoteBinding
import app.ui.binding2.BriveTorBinding
import app.ui.binding2.CancelTripBinding2
import app.ui.binding2.TripFareRewardBinding
import ui.density.DensityConverterImpl
import app.ui.text.asHtmlText
import app.ui.text.heightOrZero
import app.ui.text.layoutDrawnObservable
import app.ui.text.loadVehicleIcon
import app.ui.text.screenHeight
import app.insets.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.res.newMutableReplaySharedFlow
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx2.asFlow
import app.miberen.location.OverlayPosition
import app.resources.AnimationResourceIds
import app.resources.Color2
import app.resources.Dimen
import app.resources.DrawableIds
import app.res.dimen.DimenIds as SdpDimens
import spans.setBoldSpan
import app.util.time.viewClicksThrottle
import app.ui5.PorterTypefaceSpan
import app.insets.clicks
import app.insets.setMargins
import app.ride.waiting.MibeRenDetailsVM
import app.ride.waiting.VehicleItem

/**
 * The JvmOverloads constructor generates the one-, two- and three-argument constructors that
 * Android needs to inflate this view from XML, and every argument is passed straight to
 * MibeRenDetailsView2.
 */
class MibeRenDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  MibeRenDetailsView2(context, attrs, defStyle) {

  /**
   * Carries each bottom-sheet peek height, in pixels, that setBottomSheetPeekHeight sets;
   * bottomLytHeightStream exposes it read-only.
   */
  private val bottomLytHeightFlow = newMutableReplaySharedFlow<Int>()

  /**
   * Chosen layout: false selects the tripDetailsTop bindings and true selects the
   * tripDetailsBottom ones. It stays false until the first render, so anything that runs earlier,
   * such as onFinishInflate, sees the top layout.
   */
  private var shouldShowNewLyt = false

  /**
   * These four getters are evaluated on every access, so once render flips shouldShowNewLyt, the
   * same code writes into the other layout's views with no extra bookkeeping.
   */
  private val mibeRenBottomActionsLyt: CancelTripBinding2
  get() = if (shouldShowNewLyt) binding.tripDetailsBottom.bottomActionsLayout else binding.tripDetailsTop.bottomActions

  private val editOrderLyt: BriveTorBinding
  get() = if (shouldShowNewLyt) binding.tripDetailsBottom.editOrderLayout else binding.tripDetailsTop.editOrderBinding

  private val mibeRenFareDetailsLyt: TripFareRewardBinding
  get() = if (shouldShowNewLyt) binding.tripDetailsBottom.fareDetailsLayout else binding.tripDetailsTop.fareDetailsBinding

  private val mibeRenConsignmentNoteLyt: ConsignmentNoteBinding
  get() = if (shouldShowNewLyt) binding.tripDetailsBottom.consignmentNoteLayout else binding.tripDetailsTop.consignmentNoteBinding

  /**
   * VM from the previous render, null before the first one; it is compared with != (equals) so
   * that unchanged sections are not rebound.
   */
  private var lastVm: MibeRenDetailsVM? = null

  /**
   * Set in onFinishInflate; if updateAllocationTimeRemaining reads it before that, it throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var porterSemiBoldTypefaceSpan: PorterTypefaceSpan

  /**
   * Kept so that the endless swipe-hint animation can be cancelled once the icon is hidden.
   */
  private var swipeUpAnimator: ObjectAnimator? = null
  /**
   * Stops a second animator from starting on the same view while one is still running.
   */
  private var swipeUpAnimating = false

  /**
   * notNull delegate: reading it before onFinishInflate assigns it throws IllegalStateException,
   * so the swipe animation must not be built before inflation finishes.
   */
  private var animatingImageTopBottomHeight: Float by Delegates.notNull()

  /**
   * Timer coroutine started by the latest render; render cancels it before starting the next one,
   * so at most one timer drives the waiting-timer views.
   */
  private var waitingTimerJob: Job? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    porterSemiBoldTypefaceSpan = PorterTypefaceSpan(context)
    // initDefaults sets up the top layout's bottom-sheet views, so it is skipped when the bottom
    // layout is active.
    if (!shouldShowNewLyt) {
      initDefaults(binding.mibeRenBottomLyt, binding.mibeRenDetailsLYT, false)
    }
    // Bounce distance in pixels, read from a dimension resource, used as both the downward and the
    // upward offset of the swipe hint.
    animatingImageTopBottomHeight =
      resources.getDimensionPixelSize(Dimen.track_live_bottom_sheet_animating_image_top_bottom_padding).toFloat()
  }

  override fun render(vm: MibeRenDetailsVM) {
    // Must be set before any getter below runs, because the getters read it to pick a layout.
    shouldShowNewLyt = vm.canShowNewLyt

    // show/hide layout
    binding.tripDetailsTop.root.setVisibility(!shouldShowNewLyt)
    // Both layouts' containers are toggled on every render, so switching between them needs no
    // other step.
    binding.mibeRenDetailsLYT.setVisibility(!shouldShowNewLyt)
    binding.mibeRenBottomLyt.setVisibility(!shouldShowNewLyt)

    binding.tripDetailsBottom.root.setVisibility(shouldShowNewLyt)
    binding.containerMibeRenDetailsLyt2.setVisibility(shouldShowNewLyt)



    // Bottom-sheet heights and the swipe hint belong only to the top layout.
    if(!shouldShowNewLyt) {
      setBottomSheetMaxHeight(vm)
      setBottomSheetPeekHeight(vm)
      val showSwipeUpIcon = vm.shouldSwipeIconBeVisible
      if (!shouldShowNewLyt) {
        // The hint is changed only on the first render or when its visibility flag differs from
        // the last render, so repeated renders do not restart the animation.
        if (lastVm == null || lastVm!!.shouldSwipeIconBeVisible != showSwipeUpIcon) {
          binding.tripDetailsTop.swipeUpImageView.setVisibility(showSwipeUpIcon)
          if (showSwipeUpIcon && !swipeUpAnimating) {
            // Key frames on translationY are 0, +h, 0, -h, 0, where h is
            // animatingImageTopBottomHeight. With h = 12px the icon moves down 12, back, up 12 and
            // back within each 1500 ms cycle, and this repeats until it is cancelled.
            swipeUpAnimator = ObjectAnimator.ofFloat(binding.tripDetailsTop.swipeUpImageView, "translationY", 0f, animatingImageTopBottomHeight, 0f, -animatingImageTopBottomHeight, 0f)
              .apply {
                repeatCount = ObjectAnimator.INFINITE
                duration = 1500
              }
              .also(ObjectAnimator::start)
            swipeUpAnimating = true
          }
          // Hiding the icon stops the animator and clears the flag, so a later render can start a
          // fresh one.
          if (!showSwipeUpIcon) {
            swipeUpAnimator?.cancel()
            swipeUpAnimating = false
          }
        }
      }
    }

    val unallocatedOrderDetailsVM = vm.unallocatedOrderDetailsVM
    // The unallocated-order card is visible only in the top layout and only while the VM carries
    // unallocated details; its content is rebuilt only when those details differ from the last
    // render.
    val shouldShowUnallocatedSection = unallocatedOrderDetailsVM != null && !shouldShowNewLyt
    binding.tripDetailsTop.unallocatedOrderBinding.root.setVisibility(shouldShowUnallocatedSection)
    if (!shouldShowNewLyt) {
      if (unallocatedOrderDetailsVM != null) {
        if (lastVm?.unallocatedOrderDetailsVM != unallocatedOrderDetailsVM) {
          val bookingStatusVM = unallocatedOrderDetailsVM.bookingStatusVM
          val hasBookingStatusVM = bookingStatusVM != null
          binding.tripDetailsTop.unallocatedOrderBinding.bookingStatusLyt.setVisibility(hasBookingStatusVM)
          if (hasBookingStatusVM) {
            // Text and icon are reset only when the booking status itself changed, even if other
            // unallocated fields did change.
            if (lastVm?.unallocatedOrderDetailsVM?.bookingStatusVM != bookingStatusVM) {
              binding.tripDetailsTop.unallocatedOrderBinding.bookingStatusTxt.text = bookingStatusVM!!.message
              // Success maps to the green tick and Failure to the error icon; because this when is
              // used as an expression, adding an OrderOutcome value makes it fail to compile until
              // a branch is added.
              val iconRes = when (bookingStatusVM.status) {
                MibeRenDetailsVM.OrderOutcome.Success -> DrawableIds.ic_green_tick_v2
                MibeRenDetailsVM.OrderOutcome.Failure -> DrawableIds.ic_error_v2
              }
              val icon = ContextCompat.getDrawable(context, iconRes)
              binding.tripDetailsTop.unallocatedOrderBinding.bookingStatusIV.setImageDrawable(icon)
            }
          }
          // For a draft order, countDownTimeText shows driverAllocationInfo.
          // updateAllocationTimeRemaining writes the same view, so whichever runs later wins.
          if (unallocatedOrderDetailsVM.pickUpMessage != null) {
            binding.tripDetailsTop.unallocatedOrderBinding.searchingDriverTxt.text = unallocatedOrderDetailsVM.pickUpMessage?.asHtmlText()
            binding.tripDetailsTop.unallocatedOrderBinding.searchingDriverLottie.setAnimation(AnimationResourceIds.draft_order_calender)
            binding.tripDetailsTop.unallocatedOrderBinding.countDownTimeText.text = unallocatedOrderDetailsVM.driverAllocationInfo
          } else {
            // Without a pickup message, the searching text shows only when there is no cancel
            // button; when there is a cancel button, countDownTimeText takes driverAllocationInfo
            // instead.
            binding.tripDetailsTop.unallocatedOrderBinding.searchingDriverTxt.setVisibility(!unallocatedOrderDetailsVM.shouldDisplayCancelOrderButton)
            if (unallocatedOrderDetailsVM.shouldDisplayCancelOrderButton) {
              binding.tripDetailsTop.unallocatedOrderBinding.countDownTimeText.text = unallocatedOrderDetailsVM.driverAllocationInfo
            } else {
              binding.tripDetailsTop.unallocatedOrderBinding.searchingDriverTxt.text =
                SpannableStringBuilder(unallocatedOrderDetailsVM.searchingDriverMessage).apply {
                  // Bolds the vehicle display name inside the searching message.
                  setBoldSpan(unallocatedOrderDetailsVM.vehicleDisplayName)
                }
            }
          }
          binding.tripDetailsTop.unallocatedOrderBinding.totalDiscountText.setTextWithVisibility(unallocatedOrderDetailsVM.discountText)

          // TwoWheeler shows the animation, Trucks shows a message instead, and any other value,
          // null included, hides the whole book-any-vehicle row.
          when (val bookAnyVehicleService = unallocatedOrderDetailsVM.vehicleItem) {
            is VehicleItem.TwoWheeler -> {
              with(binding.tripDetailsTop.unallocatedOrderBinding) {
                bookAnyVehicleLyt.setVisibility(true)
                bookAnyVehicleAnimation.setVisibility(true)
                bookAnyVehicleMsgLyt.setVisibility(false)
                bookAnyVehicleBtn.text = bookAnyVehicleService.vehicleDisplayName
                bookAnyVehicleAnimation.setRenderMode(RenderMode.SOFTWARE)
              }
            }
            is VehicleItem.Trucks -> {
              with(binding.tripDetailsTop.unallocatedOrderBinding) {
                bookAnyVehicleLyt.setVisibility(true)
                bookAnyVehicleAnimation.setVisibility(false)
                bookAnyVehicleMsgLyt.setVisibility(true)
                bookAnyVehicleBtn.text = bookAnyVehicleService.vehicleDisplayName
                bookAnyVehicleMsgTV.text = bookAnyVehicleService.bookVehicleMsg.asHtmlText()
              }
            }
            else -> {
              // not showing layout
              binding.tripDetailsTop.unallocatedOrderBinding.bookAnyVehicleLyt.setVisibility(false)
            }
          }
          // The rewards ticker is hidden each time this card is rebuilt.
          binding.tripDetailsTop.unallocatedOrderBinding.unallocatedRewardsTickerContainer.setVisibility(false)
        }
      }
    }

    val vehicleDetailsVM = vm.vehicleDetailsVM
    // Only the active layout's vehicle card can be visible, and only when vehicle details exist.
    binding.tripDetailsBottom.vehicleDetailsLayout.root.setVisibility(vehicleDetailsVM != null && shouldShowNewLyt)
    binding.tripDetailsTop.vehicleDetailsBinding.root.setVisibility(vehicleDetailsVM != null && !shouldShowNewLyt)
    // The card is refilled only when the details changed since the last render. Both branches fill
    // the same fields, but only the top layout also shows labour info and labour budget.
    if (vehicleDetailsVM != null && lastVm?.vehicleDetailsVM != vehicleDetailsVM) {
      if (shouldShowNewLyt) {
        with(binding.tripDetailsBottom.vehicleDetailsLayout) {
          vehicleIcon.loadVehicleIcon(vehicleDetailsVM.vehicleIconUrl)
          vehicleTypeText.text = vehicleDetailsVM.vehicleName
          vehicleNumberText.apply {
            text = vehicleDetailsVM.vehicleNumber
            // The number line is hidden when the VM has no vehicle number.
            setVisibility(vehicleDetailsVM.vehicleNumber != null)
          }
          driverNameText.text = vehicleDetailsVM.driverName
        }
      } else {
        with(binding.tripDetailsTop.vehicleDetailsBinding) {
          vehicleIcon.loadVehicleIcon(vehicleDetailsVM.vehicleIconUrl)
          vehicleTypeText.text = vehicleDetailsVM.vehicleName
          vehicleNumberText.apply {
            text = vehicleDetailsVM.vehicleNumber
            setVisibility(vehicleDetailsVM.vehicleNumber != null)
          }
          driverName.text = vehicleDetailsVM.driverName
          labourVasText.setTextWithVisibility(vehicleDetailsVM.labourInfo)
          messageText.setTextWithVisibility(vehicleDetailsVM.labourBudget)
        }
      }
    }

    // The edit-order section is fully rebound on every render, through editOrderLyt, into
    // whichever layout is active.
    val editOrderVM = vm.editOrderVM
    if (editOrderVM.isEditOrderFeatureEnabled) {
      editOrderLyt.root.setVisibility(View.VISIBLE)
      editOrderLyt.orderLocationLyt.root.setVisibility(View.VISIBLE)
      with(editOrderLyt.orderLocationLyt) {
        rootLayout.setBackgroundResource(DrawableIds.shape_rounded_white_8dp)
        rootLayout.setElevation(resources.getDimension(SdpDimens._1sdp))
        // Margins come from sdp dimensions, which getDimension returns in pixels as floats, and
        // toInt truncates them.
        editOrderLyt.orderLocationLyt.rootLayout.setMargins(resources.getDimension(SdpDimens._16sdp).toInt(),
                                                                  resources.getDimension(SdpDimens._16sdp).toInt(),
                                                                  resources.getDimension(SdpDimens._16sdp).toInt(),
                                                                  0)

        // INVISIBLE hides the swap icon but keeps its space in the layout.
        swapIv.setVisibility(View.INVISIBLE)
        pickupEdiTv.setVisibility(if (editOrderVM.isPickupEditCtaVisible) View.VISIBLE else View.GONE)
        dropEditLocationTv.setVisibility(if (editOrderVM.isDropEditCtaVisible) View.VISIBLE else View.GONE)

        val editOrderBtnActionVM = editOrderVM.editOrderStringsVM
        val editOrderColor = editOrderVM.editOrderColorVM
        dropEditLocationTv.text = editOrderBtnActionVM.editOrderBtnTxt
        dropEditLocationTv.setTextColor(editOrderColor.editBlue.parse())

        val pickEditTxt = editOrderBtnActionVM.editOrderBtnTxt
        pickupEdiTv.apply {
          text = pickEditTxt
          setTextColor((editOrderColor.editBlue.parse()))
        }
        val addStopsTxt = editOrderBtnActionVM.addStopsTxt
        addStopTv.apply {
          text = addStopsTxt
          setTextColor((editOrderColor.editBlue.parse()))
          if(editOrderVM.isThreeStopsEditable) {
            setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_edit_blue, 0, 0, 0)
          }
        }
        val editTxt = editOrderBtnActionVM.viewDetailsTxt
        editLocationTv.apply {
          text = editTxt
          setTextColor(editOrderColor.editBlue.parse())
          setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_list_details, 0, 0, 0)
        }
        val isSingleOrder = editOrderVM.stopsVM == null
        val multipleStopsTxt = editOrderVM.editOrderStringsVM.multipleStopsTxt

        // isAddStopsCtaVisible is a pair: first shows the add-stop link and its divider line, and
        // second suppresses the multiple-stops row.
        val showAddStopCta = editOrderVM.isAddStopsCtaVisible
        addStopTv.setVisibility(if (showAddStopCta.first) View.VISIBLE else View.GONE)

        // The multiple-stops row appears only when the add-stop link is gone and second is false:
        // (false,false) shows it, while (true,any) and (false,true) hide it.
        val showMultipleStopLyt = (addStopTv.getVisibility() == View.GONE) && !showAddStopCta.second
        multipleStopsContainer.setVisibility(if (showMultipleStopLyt) View.VISIBLE else View.GONE)
        multipleStopsTv.text = multipleStopsTxt
        lineView.setVisibility(if (showAddStopCta.first) View.VISIBLE else View.GONE)

        val showAddStopCta1 = editOrderVM.isAddStopsCtaVisible
        // The bottom actions get a top margin of 14 only when the add-stop link is shown;
        // otherwise the margin is 0.
        editOrderLyt.orderLocationLyt.bottomActionsLayout.setMargins(0, if (showAddStopCta1.first) 14 else 0, 0, 0)

        if (!isSingleOrder) {
          editOrderLyt.orderLocationLyt.multipleStopsTv.text = multipleStopsTxt
        }
        val pickUpAddressVM = editOrderVM.pickupAddress

        // A null pickup or drop address leaves those views with whatever text they held before.
        if (pickUpAddressVM != null) {
          editOrderLyt.orderLocationLyt.apply {
            contactNameTv.text = pickUpAddressVM.contactDetail.name
            mobileNumberTv.text = pickUpAddressVM.contactDetail.mobile
            val pickUpAddress = pickUpAddressVM.address
            val pickUpAddressBoldSpanTxt = pickUpAddressVM.placeName
            // When a place name is present, it is bolded inside the full address text.
            this.pickUpAddress.text = SpannableStringBuilder(pickUpAddress).apply {
              if (pickUpAddressBoldSpanTxt != null) {
                setBoldSpan(pickUpAddressBoldSpanTxt)
              }
            }
          }
        }

        val dropAddressVM = editOrderVM.dropAddress

        if (dropAddressVM != null) {
          editOrderLyt.orderLocationLyt.apply {
            dropContactNameTv.text = dropAddressVM.contactDetail.name
            dropMobileNumberTv.text = dropAddressVM.contactDetail.mobile
            val dropAddress = dropAddressVM.address
            val dropAddressBoldSpanTxt = dropAddressVM.placeName
            this.dropAddress.text = SpannableStringBuilder(dropAddress).apply {
              if (dropAddressBoldSpanTxt != null) {
                setBoldSpan(dropAddressBoldSpanTxt)
              }
            }
          }
        }

        // The stops group shows only for multi-stop orders, and its texts are set only then.
        stopsGroup.setVisibility(editOrderVM.stopsVM != null)

        val stopsVM = editOrderVM.stopsVM
        if (stopsVM != null) {
          val totalStops = stopsVM.stopsString
          editOrderLyt.orderLocationLyt.waypointNumberText.text = totalStops
          val stopTxt = stopsVM.stopsDetailString
          editOrderLyt.orderLocationLyt.stopsTv.text = stopTxt
        }

        // Once pickup has started, the pickup contact name, address and mobile number switch to
        // the add-stop blue. Otherwise the name and address use the black colour resource and the
        // mobile number uses the grey one. Drop fields are not recoloured.
        val changePickupAddressColor = editOrderVM.isPickUpStarted
        val editOrderColor1 = editOrderVM.editOrderColorVM
        val editOrderCta = editOrderLyt.orderLocationLyt
        val addressColor = if (changePickupAddressColor) editOrderColor1.addStopBlue.parse() else ContextCompat.getColor(context,
                                                                                                                                       Color2.black_2D2F34)

        with(editOrderCta) {
          val mobileTxtColor = if (changePickupAddressColor) editOrderColor1.addStopBlue.parse() else ContextCompat.getColor(context,
                                                                                                                                           Color2.gray_707582)
          mobileNumberTv.setTextColor(mobileTxtColor)
          contactNameTv.setTextColor(addressColor)
          pickUpAddress.setTextColor(addressColor)
        }

      }
    } else {
      // With the feature off, both the section and its location card are hidden.
      editOrderLyt.root.setVisibility(View.GONE)
      editOrderLyt.orderLocationLyt.root.setVisibility(View.GONE)
    }


    val fareDetailsVM = vm.fareDetailsVM

    // fareDetailsVM is non-null, so the fare section is always bound on the first render and
    // afterwards only when it or the layout changes.
    if (lastVm?.fareDetailsVM != fareDetailsVM || lastVm?.canShowNewLyt != shouldShowNewLyt) {
      // The getter resolves to the active layout's fare views, which is why a layout switch alone
      // forces this rebind.
      val paymentMode = fareDetailsVM.paymentModeVM
      mibeRenFareDetailsLyt.paymentModeTv.text = paymentMode.title
      mibeRenFareDetailsLyt.fareAmountTv.text = fareDetailsVM.fareAmount
      mibeRenFareDetailsLyt.billDetailsCta.text = fareDetailsVM.viewBreakUpText
      mibeRenFareDetailsLyt.paymentMethodLabel.text = fareDetailsVM.paymentMethodLabel
      val telteTiaVM = fareDetailsVM.telteTiaVM

      // The fare-update message group shows only when telteTiaVM exists, with its highlighted text
      // bolded inside the message.
      mibeRenFareDetailsLyt.telteTiaMsgGroup.setVisibility(telteTiaVM != null)

      if (telteTiaVM != null) {
        val fareUpdated = telteTiaVM.message
        val fareUpdatedBoldSpanTxt = telteTiaVM.highlightedText
        mibeRenFareDetailsLyt.fareUpdatedTxt.text =
          SpannableStringBuilder(fareUpdated).apply { setBoldSpan(fareUpdatedBoldSpanTxt) }
      }
    }

    val bottomActionsVM = vm.bottomActionsVM
    // Same rule as the fare section: rebound on the first render, when bottomActionsVM changes, or
    // when the layout switches.
    if (lastVm?.bottomActionsVM != bottomActionsVM || lastVm?.canShowNewLyt != shouldShowNewLyt) {
      mibeRenBottomActionsLyt.cancelTripButton.text = bottomActionsVM.cancelBtnText
      mibeRenBottomActionsLyt.supportLayout.setVisibility(bottomActionsVM.showSupportDialog)
      mibeRenBottomActionsLyt.supportAlertText.text = bottomActionsVM.supportAlertHeaderTxt
      val btnSupportTxt = bottomActionsVM.supportText
      mibeRenBottomActionsLyt.supportButton.apply {
        text = btnSupportTxt
        bottomActionsVM.supportLabelColor.parse().run { setTextColor(this) }
      }
      mibeRenBottomActionsLyt.cancelTripButton.setVisibility(bottomActionsVM.shouldShowCancelTrip)
    }

    val chatWithDriver = vm.showChat
    // The chat link exists only in the top layout's vehicle card.
    if (!shouldShowNewLyt) {
      binding.tripDetailsTop.vehicleDetailsBinding.mibeRenChatText.setTextWithVisibility(chatWithDriver)
    }
    // maybeRenderRalvaTixCard receives the VM's value on every render, even when it is null.
    val ralvaTixItemInfoVM = vm.ralvaTixItemInfoVM
    maybeRenderRalvaTixCard(ralvaTixItemInfoVM)
    // Reward message and consignment-note views are written on every render, without any
    // comparison to the last VM.
    mibeRenFareDetailsLyt.tripFareRewardContainer.setVisibility(vm.shouldShowPorterRewardMsg)
    if (vm.shouldShowPorterRewardMsg) {
      val porterRewards = vm.porterRewardMsg
      mibeRenFareDetailsLyt.rewardsTextView.setTextWithVisibility(porterRewards)
    }

    mibeRenConsignmentNoteLyt.root.setVisibility(if (vm.shouldShowConsignmentNoteDownloadButton) View.VISIBLE else View.GONE)
    mibeRenConsignmentNoteLyt.consignmentNoteLabel.text = vm.consignmentDownloadText
    mibeRenConsignmentNoteLyt.consignmentNoteDownloadBtn.text = vm.downloadNowText

    // In the bottom layout null is passed, so the top layout's arriving-soon text gets no message.
    val arrivingSoonText = if (shouldShowNewLyt) null else vm.arrivingSoonMsg

    binding.tripDetailsTop.arrivingSoonText.setTextWithVisibility(arrivingSoonText)

    // Cancelling first stops an older timer from writing stale values after the new one starts.
    waitingTimerJob?.let {
      if (it.isActive) {
        it.cancel()
      }
    }

    waitingTimerJob = renderWaitingTimer(vm.waitingTimerVM, shouldShowNewLyt)
    // From here on the next render compares its sections against this VM.
    lastVm = vm

    if (!shouldShowNewLyt) {
      // The ETA text shows only when the overlay position is ABOVE_RECENTER_BUTTON, with remaining
      // distance or minutes chosen by shouldShowRemainingDistance; other positions hide it, and
      // the bottom layout leaves it untouched.
      if (vm.etaMeter == OverlayPosition.ABOVE_RECENTER_BUTTON) {
        if (vm.shouldShowRemainingDistance) {
          binding.tripDetailsTop.etaText.setTextWithVisibility(vm.remainingDistance)
        } else {
          binding.tripDetailsTop.etaText.setTextWithVisibility(vm.etaInMins)
        }
      } else {
        binding.tripDetailsTop.etaText.setVisibility(false)
      }
    }
  }

  /**
   * The bottom layout has no countdown, so in that layout the call returns at once.
   */
  @SuppressLint("SetTextI18n")
  override fun updateAllocationTimeRemaining(vm: MibeRenDetailsVM.AllocationTimeVM) {
    if (shouldShowNewLyt) {
      return
    }
    val timerText = vm.fullMessage
    val ss1 = SpannableString(timerText)
    // Bolds fullMessage from start up to, but not including, end. For "Finding driver 02:30" with
    // start 15 and end 20, only "02:30" is semi-bold. The indices must lie within the text, with
    // start not after end, or setSpan throws.
    ss1.setSpan(porterSemiBoldTypefaceSpan, vm.start, vm.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.tripDetailsTop.unallocatedOrderBinding.countDownTimeText.text = ss1
  }

  /**
   * Each tap flow merges the same view from both layouts, so a collector started once keeps
   * working after render switches layout; viewClicksThrottle applies to the merged stream.
   */
  override fun didTapViewDetails(): Flow<Unit> =
    merge(
      binding.tripDetailsTop.editOrderBinding.orderLocationLyt.editLocationTv.clicks(),
      binding.tripDetailsBottom.editOrderLayout.orderLocationLyt.editLocationTv.clicks()
    )
      .viewClicksThrottle()

  override fun didTapAddStops(): Flow<Unit> =
    merge(
      binding.tripDetailsTop.editOrderBinding.orderLocationLyt.addStopTv.clicks(),
      binding.tripDetailsBottom.editOrderLayout.orderLocationLyt.addStopTv.clicks()
    )
      .viewClicksThrottle()

  override fun didTapEditPickupLocation(): Flow<Unit> =
    merge(
      binding.tripDetailsTop.editOrderBinding.orderLocationLyt.pickupEdiTv.clicks(),
      binding.tripDetailsBottom.editOrderLayout.orderLocationLyt.pickupEdiTv.clicks()
    )
      .viewClicksThrottle()

  override fun didTapEditDropLocation(): Flow<Unit> =
    merge(
      binding.tripDetailsTop.editOrderBinding.orderLocationLyt.dropEditLocationTv.clicks(),
      binding.tripDetailsBottom.editOrderLayout.orderLocationLyt.dropEditLocationTv.clicks()
    )
      .viewClicksThrottle()

  override fun didTapSupport(): Flow<Unit> =
    merge(
      binding.tripDetailsTop.bottomActions.supportLayout.clicks(),
      binding.tripDetailsBottom.bottomActionsLayout.supportLayout.clicks()
    )
      .viewClicksThrottle()

  override fun didTapCancel(): Flow<Unit> =
    merge(
      binding.tripDetailsTop.bottomActions.cancelTripButton.clicks(),
      binding.tripDetailsBottom.bottomActionsLayout.cancelTripButton.clicks()
    )
      .viewClicksThrottle()


  /**
   * Chat taps come only from the top layout, the only one that shows the chat link.
   */
  override fun didTapChatWithDriver(): Flow<Unit> =
    binding.tripDetailsTop.vehicleDetailsBinding.mibeRenChatText.clicks().viewClicksThrottle()

  /**
   * Passes bottomSheetStateStream on unchanged.
   */
  override fun bottomSheetStateStream(): Flow<BottomSheetState> =
    bottomSheetStateStream

  override fun didTapRewards(): Flow<Unit> =
    merge(
      binding.tripDetailsTop.fareDetailsBinding.tripFareRewardContainer.clicks(),
      binding.tripDetailsBottom.fareDetailsLayout.tripFareRewardContainer.clicks()
    )
      .viewClicksThrottle()

  override fun didTapDownloadConsignmentNote(): Flow<Unit> = merge(
    binding.tripDetailsTop.consignmentNoteBinding.consignmentNoteDownloadBtn.clicks(),
    binding.tripDetailsBottom.consignmentNoteLayout.consignmentNoteDownloadBtn.clicks()
  )
    .viewClicksThrottle()

  /**
   * Read from the context on each access, not cached.
   */
  override val screenHeight: Int
    get() = context.screenHeight()

  /**
   * Read-only view of the peek heights that setBottomSheetPeekHeight emits.
   */
  override fun bottomLytHeightStream(): Flow<Int> {
    return bottomLytHeightFlow.asSharedFlow()
  }

  /**
   * Book-any-vehicle exists only on the top layout's unallocated card.
   */
  override fun didTapBookAnyVehicle(): Flow<Unit> {
    return binding.tripDetailsTop.unallocatedOrderBinding.bookAnyVehicleBtn.clicks().viewClicksThrottle()
  }

  override fun didTapBillDetails(): Flow<Unit> = merge(
    binding.tripDetailsTop.fareDetailsBinding.billDetailsCta.clicks(),
    binding.tripDetailsBottom.fareDetailsLayout.billDetailsCta.clicks()
  )
    .viewClicksThrottle()

  /**
   * Converts the Rx layout-drawn events of the top header into a Flow, maps each event to
   * heightOrZero and drops consecutive repeats, so 120, 120, 140 reaches collectors as 120, 140.
   */
  override fun taltaTecHeightStream(): Flow<Int> {
    return binding.tripDetailsTop.headerContainer.layoutDrawnObservable()
      .asFlow()
      .map {
        it.heightOrZero()
      }
      .distinctUntilChanged()
  }

  /**
   * Recenter taps come only from the top layout and, unlike the other taps, are not throttled.
   */
  override fun didTapRecenter(): Flow<Unit> = binding.tripDetailsTop.recenterButton.clicks()

  override fun didTapCall(): Flow<Unit> = merge(
    binding.tripDetailsTop.vehicleDetailsBinding.callIcon.clicks(),
    binding.tripDetailsBottom.vehicleDetailsLayout.callIcon.clicks()
  )
    .viewClicksThrottle()

  /**
   * Ignored while the bottom layout is active.
   */
  override fun updateBottomSheetTopMargin(topMargin: Double) {
    if (shouldShowNewLyt) {
      return
    }
    // The margin arrives in dp, and toInt truncates the pixel value: 10.3dp at density 2.0 gives
    // 20.6, then 20px.
    val topMarginPx = DensityConverterImpl().dpToPx(topMargin).toInt()
    binding.tripDetailsTop.bottomContainer.setMargins(top = topMarginPx)
  }

  /**
   * A null bottomSheetMaxHeight leaves the current height unchanged; toInt drops any fractional
   * part.
   */
  private fun setBottomSheetMaxHeight(vm: MibeRenDetailsVM) = with(binding) {
    vm.bottomSheetMaxHeight?.let {
      val maxHeight = it.toInt()
      tripDetailsTop.rootLayout.run {
        // post runs the change later from the view's message queue, and assigning layoutParams
        // makes the view request a new layout with the new height.
        post {
          layoutParams = layoutParams.apply { height = maxHeight }
        }
      }
    }
  }

  /**
   * Sets the peek height and then publishes the same pixel value on bottomLytHeightFlow; a null
   * initial height does neither.
   */
  private fun setBottomSheetPeekHeight(vm: MibeRenDetailsVM) = with(binding) {
    vm.bottomSheetInitialHeight?.let {
      val peekHeightPx = it.toInt()
      setPeekHeight(peekHeightPx)
      // tryEmit never suspends; its boolean result is ignored, so a value the flow cannot accept
      // is simply not emitted.
      bottomLytHeightFlow.tryEmit(peekHeightPx)
    }
  }

}
