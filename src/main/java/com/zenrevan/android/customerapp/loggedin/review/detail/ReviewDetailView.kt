/*
 * Renders a review-detail view model onto a bound layout and turns the user's taps into streams
 * that an interactor listens to. setVMStream subscribes to the view-model relay on the main
 * thread, tied to a lifecycle scope, and hands each emission to render. render updates one section
 * of the binding per block, then stores the model in lastRendered so that some sections are only
 * redrawn when their value changes. The tap methods return click streams from binding views.
 * didTapBack needs onFinishInflate to have run first, because that is where backBtnClicks is
 * assigned.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import android.content.Context
import android.util.AttributeSet
import app.notification.context.ThrottledClicks
import app.insets.clicks
import app.review.di2.ServiceType
import app.recycler.BaseFrameLayout
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import app.spans.toSpannedText
import app.threading.MainThreadSchedulers
import app.ui.checkbox.checkedChanges
import app.ui.res.newMutableReplaySharedFlow
import app.ui.res.newMutableSharedFlow
import app.ui.text.asHtmlText
import app.ui.text.scrollToBottom
import app.ui.text.setScrollable
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import app.ui.text.visibility
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.LifecycleScopeProvider
import com.zenrevan.android.customerapp.R
import app.ui.binding2.ReviewDetailBinding
import com.zenrevan.android.customerapp.loggedin.review.detail.BillDetailsVM.EmptyBillDetailsVM
import com.zenrevan.android.customerapp.loggedin.review.detail.BillDetailsVM.LoadedBillDetailsVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import com.uber.rib.core.lifecycle.InteractorEvent as LifecycleEvent
import review.detail.ReviewDetailVM
import review.detail.ReviewDetailHierarchyListener
import nudge.display.ScreenTagged
import tooltip.TooltipManager

class ReviewDetailView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyle: Int = 0
) : BaseFrameLayout<ReviewDetailBinding>(context, attrs, defStyle, ReviewDetailBinding::bind),
  ReviewDetailInteractor.ReviewDetailPresenter, ScreenTagged {

  /**
   * Assigned in onFinishInflate; calling didTapBack before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var backBtnClicks: Flow<Unit>

  override fun setVMStream(
    vmStream: RelayObservable<ReviewDetailVM>,
    scopeProvider: LifecycleScopeProvider<LifecycleEvent>
  ) {
    // Views are touched in render, so emissions move to the main thread; ObservableScoper disposes
    // the subscription as the given lifecycle scope dictates.
    vmStream
      .observeOn(MainThreadSchedulers.mainThread())
      .to(ObservableScoper(scopeProvider))
      .subscribe(::render)
  }

  /**
   * Holds the previous model; it is null until the first render finishes, and the goods-type and
   * scroll blocks compare against it.
   */
  private var lastRendered: ReviewDetailVM? = null
  /**
   * Public and mutable so other code can emit into it, while onBillDetailsDetached hands out only
   * a read-only view.
   */
  val billDetailsDetachedFlow: MutableSharedFlow<Unit> = newMutableSharedFlow()
  private val replayEventsFlow: MutableSharedFlow<Unit> = newMutableReplaySharedFlow()

  @Suppress("LongMethod", "ComplexMethod")
  private fun render(vm: ReviewDetailVM) {
    binding.let {
      // The tooltip is shown on every render that carries a message, so repeated models with the
      // same message show it again; a null message leaves the screen as it is.
      when (val titleTxt = vm.deliveryNoteTooltipMessageTxt) {
        null -> Unit // do nothing
        else -> {
          // getDimension returns pixels for the current density and is used as the tooltip's
          // vertical offset.
          val verticalOffset = resources.getDimension(R.dimen.global_dimen_8_dp)
          TooltipManager.show(
            this@ReviewDetailView,
            it.reviewDeliveryNoteContainer,
            titleTxt,
            verticalOffset
          ) {
          }
        }
      }
    }
    binding.let {
      it.deliveryNoteInfoTitleTxt.text = vm.deliveryNoteInfoTitleTxt?.asHtmlText()
      it.deliveryNoteNudgeContainer.setVisibility(vm.deliveryNoteInfoTitleTxt != null)
    }
    binding.let {
      // The pickup box needs both conditions: a RENTAL order with a null address keeps it hidden.
      val isVisible = vm.orderType == ServiceType.RENTAL && vm.rentalPickupAddress != null
      it.rentalPickupLocationBox.root.visibility(isVisible)
      it.rentalPickupLocationBox.address.setTextWithVisibility(vm.rentalPickupAddress)
    }
    binding.let {
      // A restriction message swaps both info containers for the error view, and the scroll moves
      // to the bottom so the error comes into view.
      val isAccessRestricted = vm.locationRestrictionMsg != null
      it.reviewInfoContainer.visibility(!isAccessRestricted)
      it.reviewSecondaryInfoContainer.visibility(!isAccessRestricted)
      it.reviewRestrictedCategoryError.root.visibility(isAccessRestricted)
      if (isAccessRestricted) {
        it.reviewRestrictedCategoryError.errorMessage.text = vm.locationRestrictionMsg
        it.reviewScrollView.scrollToBottom()
      }
    }
    binding.let {
      val senderText = vm.sender
      it.senderGoodsTypeLyt.senderText.text = senderText
      it.senderGoodsTypeLyt.senderLayout.visibility(senderText != null)
    }
    binding.let {
      // On the first render lastRendered?.goodsType is null, so a null goodsType skips this block
      // and the layout stays hidden as set in onFinishInflate.
      if (vm.goodsType != lastRendered?.goodsType) {
        val goodsTypeText = vm.goodsType
        it.senderGoodsTypeLyt.goodsTypeText.text = goodsTypeText
        it.senderGoodsTypeLyt.goodsTypeLayout.visibility(goodsTypeText != null)
      }
    }

    binding.let {
      // lastRendered?.scrollEnabled is null before the first render, so the first model always
      // applies its scroll state.
      if (lastRendered == null || vm.scrollEnabled != lastRendered?.scrollEnabled) {
        it.reviewScrollView.setScrollable(vm.scrollEnabled)
      }
    }

    binding.let {
      // Complete counts as booking in progress here: the payment loader is shown and the method
      // row becomes INVISIBLE, which keeps its space in the layout instead of collapsing it.
      val booking = vm.bookBtnState == BookingStatus.Complete

      val paymentModeLayout = it.incBottomContainer.bookingSection.paymentModeLyt
      paymentModeLayout.paymentModeLoader.root.visibility(booking)
      paymentModeLayout.paymentMethodLyt.visibility = if (booking) INVISIBLE else VISIBLE

      // While booking, or when there is no payment model, the payment texts and groups keep
      // whatever the previous render set.
      if (vm.paymentModeVM != null && !booking) {
        when (vm.paymentModeVM) {
          is PaymentOption.CashVM -> paymentModeLayout.cashTxt.text = vm.paymentModeVM.title
          is PaymentOption.PaytmVM -> paymentModeLayout.paytmTxt.text = vm.paymentModeVM.title
          is PaymentOption.BusinessVM -> paymentModeLayout.businessTxt.text =
            vm.paymentModeVM.title
          null -> {
            // do nothing
          }
        }
        // Exactly one of the three groups is visible, the one matching the subtype of
        // paymentModeVM.
        paymentModeLayout.cashLytGrp.visibility(vm.paymentModeVM is PaymentOption.CashVM)
        paymentModeLayout.paytmLytGrp.visibility(
          vm.paymentModeVM is PaymentOption.PaytmVM
        )
        paymentModeLayout.businessLytGrp.visibility(
          vm.paymentModeVM is PaymentOption.BusinessVM
        )
      }
    }
    binding.let {
      it.codBookingInfoMsg.text =
        vm.codBookingInfoMsg?.let { string -> string.toSpannedText() }
      it.codBookingInfoMsg.setVisibility(vm.codBookingInfoMsg != null)
    }

    binding.let {
      it.whatsAppConsentLayout.root.setVisibility(vm.showWhatsAppConsentView)
    }

    binding.let {
      it.bookingInfoMsg.setTextWithVisibility(vm.bookingInfoMsg)
    }

    binding.let {
      // Each of these four statuses has its own button in place of the booking section; Pending
      // shows the restriction button.
      val showNoGoodsTypeBtn = vm.bookBtnState == BookingStatus.MissingGoodsInfo
      val showNoSenderBtn = vm.bookBtnState == BookingStatus.MissingSender
      val showNoPaymentModeBtn = vm.bookBtnState == BookingStatus.MissingPaymentMode
      val showRestrictedBtn = vm.bookBtnState == BookingStatus.Pending
      val bottomContainer = it.incBottomContainer
      val missingSection = bottomContainer.reviewItemMissingSection
      missingSection.reviewNoGoodsTypeButton.visibility(showNoGoodsTypeBtn)
      missingSection.reviewNoGoodsTypeButton.text = vm.goodsTypeText

      missingSection.reviewNoSenderContactButton.visibility(showNoSenderBtn)
      missingSection.reviewNoSenderContactButton.text = vm.pickupContactText

      missingSection.reviewNoPaymentModeButton.visibility(showNoPaymentModeBtn)
      missingSection.reviewNoPaymentModeButton.text = vm.choosePaymentText

      bottomContainer.bookingSection.miraRexAppliedBackground.visibility(vm.isMiraRexRedeemed)

      val restrictedSection = bottomContainer.reviewRestrictedBtn
      restrictedSection.root.visibility(showRestrictedBtn)
      restrictedSection.restrictionButton.text = vm.reviewRestrictionButtonText

      binding.let { binding ->
        binding.senderGoodsTypeLyt.goodsTypeTitle.text = vm.goodsTypeTitle
        binding.senderGoodsTypeLyt.pickupContactTitle.text = vm.pickupContactTitle
      }

      // Loaded shows the bill and Empty shows its loader; a model that is neither type hides both.
      val showBillDetails = vm.billDetailsVM is LoadedBillDetailsVM
      bottomContainer.bookingSection.billDetailsLyt.visibility(showBillDetails)
      bottomContainer.bookingSection.billDetailsLoader.root
        .visibility(vm.billDetailsVM is EmptyBillDetailsVM)
      if (showBillDetails) {
        with(vm.billDetailsVM as LoadedBillDetailsVM) {
          bottomContainer.bookingSection.billDetailsLabel.text = billDetailsLabel
          bottomContainer.bookingSection.totalPayableAmount.text = payableAmount
          bottomContainer.bookingSection.approxTxt.setTextWithVisibility(approxTxt)
        }
      }

      // The booking section appears only when none of the four dedicated buttons is shown; for
      // example, MissingSender hides it.
      val showBookingBtns = !(showNoGoodsTypeBtn || showNoSenderBtn || showNoPaymentModeBtn || showRestrictedBtn)

      bottomContainer.bookingSection.root.visibility(showBookingBtns)
      if (showBookingBtns) {
        // Only Book enables the tap area; Disabled, Idle and Complete leave it disabled.
        bottomContainer.bookingSection.bookBtnLyt.isEnabled = vm.bookBtnState is BookingStatus.Book
        when (vm.bookBtnState) {
          is BookingStatus.Disabled -> {
            val btnBinding = bottomContainer.bookingSection
            // reason comes from the Disabled status itself, thanks to the smart cast from the when
            // branch.
            btnBinding.reviewBookNotAvailableBtn.text = vm.bookBtnState.reason
            btnBinding.reviewBookNotAvailableBtn.visibility(true)
            btnBinding.reviewBookAvailableBtn.visibility(false)
            btnBinding.reviewBookLoadingBtn.visibility(false)
          }
          is BookingStatus.Book -> {
            val btnBinding = bottomContainer.bookingSection
            btnBinding.reviewBookTillTxt.setTextWithVisibility(vm.bookBtnState.onAvailabilityText)
            btnBinding.reviewBookTxt.text = vm.bookBtnState.text
            btnBinding.reviewBookAvailableBtn.visibility(true)
            btnBinding.reviewBookNotAvailableBtn.visibility(false)
            btnBinding.reviewBookLoadingBtn.visibility(false)
          }
          // Idle and Complete both show the loading button with bookLoadingBtnText.
          BookingStatus.Idle,
          BookingStatus.Complete -> {
            val btnBinding = bottomContainer.bookingSection
            btnBinding.reviewBookLoadingBtn.text = vm.bookLoadingBtnText
            btnBinding.reviewBookLoadingBtn.visibility(true)
            btnBinding.reviewBookAvailableBtn.visibility(false)
            btnBinding.reviewBookNotAvailableBtn.visibility(false)
          }
          // These statuses hide the booking section (showBookingBtns is false), so this block is
          // never reached for them.
          BookingStatus.MissingGoodsInfo,
          BookingStatus.MissingPaymentMode,
          BookingStatus.MissingSender,
          BookingStatus.Pending -> {
            // already handled above
          }
        }
      }
    }

    binding.let {
      // A title switches from the circular toolbar to the titled toolbar; the two are never
      // visible together.
      it.circularToolbarCL.setVisibility(vm.titleTxt == null)
      it.toolbarCl.setVisibility(vm.titleTxt != null)
      it.titleTv.setTextWithVisibility(vm.titleTxt)
    }

    // Stored last, so every comparison earlier in this call sees the previous model.
    lastRendered = vm
  }

  /* User Events */

  override fun initWhatsAppConsent(whatsAppConsent: Boolean) {
    binding.let {
      // Sets only the checkbox's state, leaving the consent layout's visibility to render.
      it.whatsAppConsentLayout.whatsAppConsent.whatsAppConsentCheckBox.isChecked = whatsAppConsent
    }
  }

  override fun whatsAppConsentChanged(): Flow<Boolean> {
    // Emits checked states from this checkbox as a Flow for the interactor.
    return binding.whatsAppConsentLayout.whatsAppConsent.whatsAppConsentCheckBox.checkedChanges()
  }

  /**
   * Click streams from this method down to didTapSenderContactAbsent go through ThrottledClicks,
   * each on the view named in the call.
   */
  override fun didTapBook(): ComputationObservable<Any> = ThrottledClicks
    .clicks(binding.incBottomContainer.bookingSection.reviewBookAvailableBtn)

  override fun didTapGoodsTypeAbsent(): ComputationObservable<Any> = ThrottledClicks
    .clicks(binding.incBottomContainer.reviewItemMissingSection.reviewNoGoodsTypeButton)

  override fun didTapGoodsType(): ComputationObservable<Any> = ThrottledClicks
    .clicks(binding.senderGoodsTypeLyt.goodsTypeLayout)

  override fun didTapSenderContact(): ComputationObservable<Any> = ThrottledClicks
    .clicks(binding.senderGoodsTypeLyt.senderLayout)

  override fun didTapPaymentMethod(): ComputationObservable<Any> = ThrottledClicks
    .clicks(binding.incBottomContainer.bookingSection.paymentModeLyt.paymentMethodLyt)

  override fun didTapPaymentModeAbsent(): ComputationObservable<Any> = ThrottledClicks
    .clicks(binding.incBottomContainer.reviewItemMissingSection.reviewNoPaymentModeButton)

  override fun didTapSenderContactAbsent(): ComputationObservable<Any> = ThrottledClicks
    .clicks(binding.incBottomContainer.reviewItemMissingSection.reviewNoSenderContactButton)

  override fun didTapBillDetails(): Flow<Unit> {
    // Unlike the methods above, this and the next two return plain click Flows without
    // ThrottledClicks.
    return binding.incBottomContainer.bookingSection.billDetailsLyt.clicks()
  }

  override fun didTapRentalPickupAddress(): Flow<Unit> {
    return binding.rentalPickupLocationBox.root.clicks()
  }

  override fun didTapBack(): Flow<Unit> {
    // Either back control triggers the same Flow; backBtnClicks covers the included back button
    // and clicks() covers backBtn.
    return merge(backBtnClicks, with(binding.backBtn) { clicks() })
  }

  override fun onFinishInflate() {
    // The binding's views are only available after the super call finishes inflation.
    super.onFinishInflate()
    binding.let {
      // Goods type and booking info start hidden until render or its change check shows them.
      it.senderGoodsTypeLyt.goodsTypeLayout.setVisibility(false)
      it.bookingInfoMsg.setVisibility(false)
      backBtnClicks = binding.backButton.root.clicks()
    }

    // The listener receives this view, so hierarchy changes within this layout are reported to it.
    setOnHierarchyChangeListener(ReviewDetailHierarchyListener(this))
  }

  /**
   * asSharedFlow keeps collectors from emitting into the flow.
   */
  override fun onBillDetailsDetached(): Flow<Unit> = billDetailsDetachedFlow.asSharedFlow()
}
