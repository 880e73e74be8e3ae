/*
 * Renders the scheduled-booking checkout screen from a ViewModel and exposes its taps and scrolls
 * as Flows through the Actions interface. For Content, render hands each section to its own
 * renderer: vehicle, offers (coupons, gold, coin rewards), payment summary, goods type,
 * read-before-booking messages and the bottom bar. The last model that was not Loading is kept so
 * the bottom bar can compare the new final fare with the previous one and animate the change. Coin
 * apply and remove taps pass through two replay shared flows that click listeners set at render
 * time fill, while the other actions come straight from view click streams.
 */
package com.zenrevan.android.customerapp.loggedin.review.schedulebookingcheckout

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import checkoutvm.BottomVM
import checkoutvm.CouponsVM
import app.booking.strings.GoodsTypeVM
import checkoutvm.OffersAndDiscountsVM
import checkoutvm.PaymentModeType
import checkoutvm.PaymentModeVM
import app.booking.strings.PaymentSummaryVM
import checkoutvm.PorterGoldVM
import checkoutvm.ReadBeforeBookingVM
import checkoutvm.RewardsVM

import app.recycler.BaseFrameLayout as BaseView

import app.util.time.viewClicksThrottle

import checkoutscreen.Actions
import checkoutscreen.VehicleVM
import checkoutscreen.ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import app.insets.clicks

import app.ui.res.newMutableReplaySharedFlow

import resources.ColorRes
import resources.IllustrationRes

import databinding.MessageBinding
import databinding.RibScheduleBookingCheckoutBinding

import app.ui.text.asHtmlText
import app.ui.text.clicks as groupClicks
import app.ui.text.load
import app.ui.text.scrollStream
import app.ui.text.scrollToViewAndHighlight
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility

import paymentsummary.PaymentSummaryAdapter

internal class ScheduleBookingCheckoutView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseView<RibScheduleBookingCheckoutBinding>(
  context, attrs, defStyle, RibScheduleBookingCheckoutBinding::bind
),
  Actions {

  /**
   * Created in onFinishInflate around the payment summary container, so render must not run before
   * inflation finishes or this lateinit access throws.
   */
  private lateinit var paymentSummaryAdapter: PaymentSummaryAdapter
  /**
   * Guards against stacking scale animations on the coin amount; it is set when the grow animation
   * starts and cleared once the shrink animation has been started.
   */
  private var isAmountAnimating = false
  /**
   * Holds the previous render's model so renderFare can read the old final fare; it is written
   * only after renderContent finishes.
   */
  private var lastViewModel: ViewModel? = null
  /**
   * Filled by the coin button's click listener in the usable state and exposed through
   * didTapApplyCoins.
   */
  private val applyCoinsEvents = newMutableReplaySharedFlow<Unit>()
  private val removeCoinsEvents = newMutableReplaySharedFlow<Unit>()

  /**
   * Shows the applied-coins state: it hides the "use" text and the view that renderRewardsUsable
   * shows, and shows the view whose animation it plays when showAnimation is set.
   */
  private fun renderCoinsApplicable(applicableVm: RewardsVM.Active.Applied) {
    val coins = binding.p.d
    coins.h.isVisible = false
    coins.b.text = applicableVm.coinAmountTxt
    coins.c.text = applicableVm.descriptionTxt
    coins.g.text = applicableVm.removeCoinsTxt
    coins.e.isVisible = true
    coins.f.isVisible = false
    if (applicableVm.showAnimation) {
      coins.e.playAnimation()
    }

    // setOnClickListener replaces the listener from the previous render, so each tap emits once
    // even though render runs many times.
    coins.g.setOnClickListener { removeCoinsEvents.tryEmit(Unit) }

    // A fresh animator is built on every call, but it is started only when showAnimation is set
    // and no earlier scale animation is still running.
    val scaleAnimator = renderAmountTextAnimation(binding.p.d.b)

    if (applicableVm.showAnimation && !isAmountAnimating) {
      isAmountAnimating = true
      scaleAnimator.start()
    }
  }

  /**
   * Grows the text from 14 to 18 over 500 ms; when that ends, it waits 800 ms and shrinks back to
   * 14 over 500 ms. The "textSize" property drives TextView.setTextSize(float), which takes sp
   * units.
   */
  private fun renderAmountTextAnimation(amountTextView: TextView): ObjectAnimator {
    val animator = ObjectAnimator.ofFloat(
      amountTextView,
      "textSize",
      14f,
      18f
    ).apply {
      duration = 500L
    }

    animator.addListener(
      createAnimatorListener {
        // After a short pause, shrink the amount text back to its normal size
        CoroutineScope(Dispatchers.Main).launch {
          delay(800L)
          amountTextView.let { textView ->
            ObjectAnimator.ofFloat(
              textView,
              "textSize",
              18f,
              14f
            ).apply {
              duration = 500L
            }.start()
          }
          // Cleared right after the shrink starts, about 1.3 s after the grow began, so a render
          // in that window can start another grow over a shrink still in progress.
          isAmountAnimating = false
        }
      }
    )
    return animator
  }

  /**
   * A null model hides the whole gold block. Otherwise exactly one of the three child views is
   * visible, matching the subtype, and only that one gets its text filled.
   */
  private fun renderPorterGold(gold: PorterGoldVM?) {
    binding.n.root.setVisibility(gold != null)
    if (gold == null) return

    val porterGoldBinding = binding.n
    porterGoldBinding.c.root.setVisibility(gold is PorterGoldVM.NotSubscribed)
    porterGoldBinding.d.root.setVisibility(gold is PorterGoldVM.Removable)
    porterGoldBinding.b.root.setVisibility(gold is PorterGoldVM.Subscribed)

    when (gold) {
      is PorterGoldVM.NotSubscribed -> renderGoldNotSubscribed(gold)
      is PorterGoldVM.Removable -> renderRemovableGold(gold)
      is PorterGoldVM.Subscribed -> renderGoldAmount(gold)
    }
  }

  override fun onViewBreakUpTap(): Flow<Unit> = binding.b.n.groupClicks()

  /**
   * A Loading model returns before lastViewModel is set, so the fare from the last Content
   * survives a loading round trip. Fare animations then compare the previous Content fare with the
   * next Content fare.
   */
  override fun render(vm: ViewModel) {
    binding.q.c.text = vm.screenTitle

    binding.i.setVisibility(vm is ViewModel.Loading)
    binding.c.setVisibility(vm is ViewModel.Content)

    if (vm is ViewModel.Loading) return
    if (vm is ViewModel.Content) {
      renderContent(vm)
    }

    // This must stay after renderContent, because renderFare reads lastViewModel during rendering
    // to get the previous fare.
    lastViewModel = vm
  }

  private fun renderVehicle(vehicleVM: VehicleVM) {
    val vehicleBinding = binding.f

    vehicleBinding.g.load(vehicleVM.iconUrl)
    vehicleBinding.i.text = vehicleVM.displayName
    vehicleBinding.e.text = vehicleVM.selectedSlotText
    vehicleBinding.j.text = vehicleVM.viewBookingDetailsLabel
    vehicleBinding.d.text = vehicleVM.highlightedHtmlMsg?.asHtmlText()
    vehicleBinding.b.text = vehicleVM.draftOrderTncMsg

    // When no icon is given, load is not called, so the view keeps whatever image it already had.
    vehicleVM.draftOrderTncMsgIcon?.let {
      vehicleBinding.f.load(
        it,
        placeholder = IllustrationRes.ic_timer
      )
    }
  }

  /**
   * Offers are rendered before the bottom bar, so renderRewardsUsable checks the countdown
   * visibility left by the previous render's bottom bar.
   */
  private fun renderContent(content: ViewModel.Content) {
    renderVehicle(content.vehicleVM)
    renderOffersAndDiscounts(content.offerAndDiscountsVM)
    renderPaymentSummary(content.paymentSummaryVM)
    renderGoodsType(content.goodsTypeVM)
    renderReadBeforeBooking(content.readBeforeBookingVM)
    renderBottomVM(content.bottomVM)
  }

  private fun renderPaymentSummary(paymentSummaryVM: PaymentSummaryVM?) {
    binding.m.setTextWithVisibility(paymentSummaryVM?.title)
    binding.k.root.setVisibility(paymentSummaryVM != null)

    // The container is cleared before the adapter gets the new bill items, so every render
    // rebuilds the list from scratch.
    if (paymentSummaryVM == null) return

    binding.k.b.removeAllViews()
    paymentSummaryAdapter.updateBillItemVMLists(paymentSummaryVM.billItemVMs)
  }

  private fun renderOffersAndDiscounts(offerAndDiscountsVM: OffersAndDiscountsVM) {
    binding.h.text = offerAndDiscountsVM.title
    renderCoupons(offerAndDiscountsVM.couponsVM)
    renderPorterGold(offerAndDiscountsVM.porterGoldVM)
    renderRewards(offerAndDiscountsVM.rewardsVM)
  }

  private fun renderGoodsType(goodsTypeVM: GoodsTypeVM?) {
    binding.j.root.setVisibility(goodsTypeVM != null)
    if (goodsTypeVM == null) return

    binding.j.apply {
      d.text = goodsTypeVM.title
      c.text = goodsTypeVM.subtitle
      b.text = goodsTypeVM.changeCtaLabel
    }
  }

  private fun renderRemovableGold(removableVM: PorterGoldVM.Removable) {
    val goldBinding = binding.n.d

    goldBinding.f.text = removableVM.title
    goldBinding.e.text = removableVM.subtitle
    goldBinding.d.text = removableVM.removeCtaLabel
  }

  private fun renderCouponApplied(appliedVM: CouponsVM.Applied) {
    val couponBinding = binding.g

    couponBinding.b.text = appliedVM.titleHtml.asHtmlText()
    couponBinding.e.text = appliedVM.subtitle
    couponBinding.g.text = appliedVM.removeCtaLabel
  }

  private fun renderRewardsUsable(applicableVm: RewardsVM.Active.Usable) {
    val coins = binding.p.d
    coins.h.setTextWithVisibility(applicableVm.useTxt)
    coins.b.text = applicableVm.coinAmountTxt
    coins.c.text = applicableVm.descriptionTxt
    coins.g.text = applicableVm.useCoinsTxt
    coins.e.visibility = View.GONE
    coins.f.isVisible = true
    coins.g.setOnClickListener { applyCoinsEvents.tryEmit(Unit) }
    // This drops back to the static amount view unless the countdown is showing.
    if (!binding.b.e.isVisible) showAmountPayable()
  }

  private fun renderGoldNotSubscribed(nonSubscribedVM: PorterGoldVM.NotSubscribed) {
    val goldBinding = binding.n.c

    goldBinding.c.text = nonSubscribedVM.title
    goldBinding.b.text = nonSubscribedVM.joinCtaLabel
  }

  private fun renderGoldAmount(subscribedVM: PorterGoldVM.Subscribed) {
    val goldBinding = binding.n.b

    goldBinding.d.text = subscribedVM.title
    goldBinding.c.text = subscribedVM.subtitle
    goldBinding.e.text = subscribedVM.discountAmount
  }

  /**
   * Only the view matching the subtype is shown: the text for NotApplied, or the applied block for
   * Applied.
   */
  private fun renderCoupons(couponsVM: CouponsVM) {
    val couponBinding = binding.g

    couponBinding.c.setVisibility(couponsVM is CouponsVM.NotApplied)
    couponBinding.d.setVisibility(couponsVM is CouponsVM.Applied)

    if (couponsVM is CouponsVM.Applied) {
      renderCouponApplied(couponsVM)
    } else if (couponsVM is CouponsVM.NotApplied) {
      couponBinding.c.text = couponsVM.title
    }
  }

  /**
   * Rebuilds the message list on each render by inflating one message row per string. An empty
   * list leaves the container empty.
   */
  private fun renderMessages(messages: List<String>) {
    binding.d.c.removeAllViews()
    messages.forEach { message ->
      MessageBinding.inflate(LayoutInflater.from(context), null, false).apply {
        b.text = message
        binding.d.c.addView(root)
      }
    }
  }

  private fun renderRewards(rewardsVM: RewardsVM?) {
    // Unavailable hides the section like null, but it still reaches the when below, where it does
    // nothing.
    val rewardsVisible = rewardsVM != null && rewardsVM !is RewardsVM.Unavailable
    binding.p.root.setVisibility(rewardsVisible)
    if (rewardsVM == null) return

    when (rewardsVM) {
      is RewardsVM.Active.Applied -> renderCoinsApplicable(rewardsVM)
      is RewardsVM.Active.Usable -> renderRewardsUsable(rewardsVM)
      is RewardsVM.Unavailable -> {}
    }
  }

  /**
   * Hides the static amount and shows the countdown view with the currency symbol. The countdown
   * itself is launched on the main dispatcher.
   */
  private fun startAnimation(
    vm: BottomVM.Content,
    previousAmountPayable: Int?,
    currentAmountPayable: Int
  ) {
    with(binding.b) {
      b.isVisible = false
      e.isVisible = true
      f.setTextWithVisibility(vm.currencySymbol)

      CoroutineScope(Dispatchers.Main).launch {
        runCountdown(previousAmountPayable, currentAmountPayable, f)
      }
    }
  }

  private fun runCountdown(
    previousAmountPayable: Int?,
    currentAmountPayable: Int,
    currencyTV: TextView
  ) {
    // renderFare only calls startAnimation with a non-null previous fare, so this early return
    // matters only if runCountdown is called from elsewhere.
    if (previousAmountPayable == null) return

    binding.b.e.startCountdown(
      previousAmountPayable,
      currentAmountPayable,
      6,
      16f,
      24f,
      true,
      currencyTV
    )
  }

  /**
   * Because when is used as an expression over the enum, adding a PaymentModeType fails to compile
   * until it gets an icon here.
   */
  private fun paymentModeIcon(paymentModeType: PaymentModeType): Int {
    return when (paymentModeType) {
      PaymentModeType.Cash -> IllustrationRes.ic_cash_with_rounded_bg
      PaymentModeType.Paytm -> IllustrationRes.ic_paytm_with_rounded_bg
      PaymentModeType.BusinessAccount -> IllustrationRes.ic_business_wallet_with_rounded_bg
    }
  }

  private fun renderBottomContent(contentVM: BottomVM.Content) {
    renderPaymentMode(contentVM.paymentModeVM)

    with(binding.b) {
      b.text = contentVM.amountPayable
      p.text = contentVM.viewBreakupLabel
      c.text = contentVM.bookBtnLabel
    }

    renderFare(contentVM)
  }

  /**
   * For example, with a previous fare of 500, a current fare of 450 and showAnimation set, the
   * countdown runs from 500 to 450. On the first render the previous fare is null, so the static
   * amount is shown. If the fare is unchanged, neither branch runs, and whichever amount view was
   * visible stays visible.
   */
  private fun renderFare(vm: BottomVM.Content) {
    val previousAmountPayable = getPreviousAmountPayable()
    val currentAmountPayable = vm.finalFare

    if (shouldAnimateAmount(
        previousAmountPayable,
        currentAmountPayable,
        vm.showAnimation
      )
    ) {
      startAnimation(vm, previousAmountPayable, currentAmountPayable)
    } else if (previousAmountPayable != currentAmountPayable
    ) {
      showAmountPayable()
    }
  }

  /**
   * True only when there is a previous Content fare, it differs from the new fare, and the model
   * asks for animation.
   */
  private fun shouldAnimateAmount(
    previousAmountPayable: Int?,
    currentAmountPayable: Int,
    showAnimation: Boolean
  ): Boolean {
    return previousAmountPayable != null &&
      previousAmountPayable != currentAmountPayable && showAnimation
  }

  /**
   * Only the end callback is forwarded; start, cancel and repeat do nothing.
   */
  private fun createAnimatorListener(onEnd: () -> Unit): Animator.AnimatorListener {
    return object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {
        onEnd()
      }

      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationRepeat(animation: Animator) {}
    }
  }

  /**
   * Shows the static amount text and hides both the countdown and the currency symbol that
   * startAnimation showed.
   */
  private fun showAmountPayable() {
    with(binding.b) {
      b.isVisible = true
      e.isVisible = false
      f.isVisible = false
    }
  }

  /**
   * Returns null unless the last model was Content with a Content bottom bar, so any other earlier
   * state counts as having no previous fare.
   */
  private fun getPreviousAmountPayable(): Int? {
    return ((lastViewModel as? ViewModel.Content)?.bottomVM as? BottomVM.Content)?.finalFare
  }

  private fun renderPaymentMode(paymentModeVM: PaymentModeVM) {
    with(binding.b) {
      k.setImageResource(paymentModeIcon(paymentModeVM.icon))
      m.text = paymentModeVM.title
      l.text = paymentModeVM.subtitle
    }
  }

  /**
   * The amount area and the book button are visible only for Content. PaymentModeAbsent and
   * GoodsTypeAbsent each show their own prompt view and set its text to the model's title.
   */
  private fun renderBottomVM(bottomVM: BottomVM) {
    val bottomContentVisible = bottomVM is BottomVM.Content
    binding.b.h.setVisibility(bottomContentVisible)

    binding.b.c.setVisibility(bottomContentVisible)
    binding.b.i.setVisibility(bottomVM is BottomVM.PaymentModeAbsent)
    binding.b.g.setVisibility(bottomVM is BottomVM.GoodsTypeAbsent)

    if (bottomVM is BottomVM.Content) {
      renderBottomContent(bottomVM)
    } else if (bottomVM is BottomVM.GoodsTypeAbsent) {
      binding.b
        .g
        .text = bottomVM.title
    } else if (bottomVM is BottomVM.PaymentModeAbsent) {
      binding.b
        .i
        .text = bottomVM.title
    }
  }

  private fun renderReadBeforeBooking(readBeforeBookingVM: ReadBeforeBookingVM) {
    binding.o.text = readBeforeBookingVM.title
    renderMessages(readBeforeBookingVM.messages)
  }

  override fun onPaymentModeAbsentTap(): Flow<Unit> =
    binding.b.i.clicks().viewClicksThrottle()

  override fun onChangeGoodsTypeTap(): Flow<Unit> =
    binding.j.b.clicks().viewClicksThrottle()

  override fun onGoodsTypeAbsentTap(): Flow<Unit> =
    binding.b.g.clicks().viewClicksThrottle()

  override fun onJoinPorterGoldTap(): Flow<Unit> =
    binding.n.c.b.clicks().viewClicksThrottle()

  override fun onApplyCouponTap(): Flow<Unit> = binding.g.c.clicks().viewClicksThrottle()

  override fun onViewBookingDetailsTap(): Flow<Unit> =
    binding.f.j.clicks().viewClicksThrottle()

  override fun onBookBtnTap(): Flow<Unit> =
    binding.b.c.clicks().viewClicksThrottle()

  /**
   * Read-only view of the flow that the usable-coins button listener fills.
   */
  override fun didTapApplyCoins(): Flow<Unit> = applyCoinsEvents.asSharedFlow()

  override fun onRemoveCouponTap(): Flow<Unit> =
    binding.g.g.clicks().viewClicksThrottle()

  override fun onRemovePorterGoldTap(): Flow<Unit> =
    binding.n.d.d.clicks().viewClicksThrottle()

  /**
   * Read-only view of the flow that the applied-coins remove listener fills.
   */
  override fun didTapRemoveCoins(): Flow<Unit> = removeCoinsEvents.asSharedFlow()

  override fun didTapBack(): Flow<Unit> = binding.q.b.clicks().viewClicksThrottle()

  override fun onInfoCtaTap(): Flow<Unit> =
    binding.f.h.clicks().viewClicksThrottle()

  override fun onChoosePaymentMethodTap(): Flow<Unit> = binding.b.j.groupClicks()

  override fun onScreenScrolled(): Flow<Unit> = binding.e.scrollStream()

  override suspend fun scrollToGoodsTypeSection() {
    binding.e.scrollToViewAndHighlight(
      binding.j.root,
      ColorRes.blue_0A57FF,
      ColorRes.white_FCFCFC
    )
  }

  /**
   * Unlike the other two scroll methods, this one passes an extra view, binding.l, along with the
   * payment summary root.
   */
  override suspend fun scrollToPaymentSummarySection() {
    binding.e.scrollToViewAndHighlight(
      binding.l,
      binding.k.root,
      ColorRes.blue_0A57FF,
      ColorRes.white_FCFCFC
    )
  }

  override suspend fun scrollToReadBeforeBookingSection() {
    binding.e.scrollToViewAndHighlight(
      binding.d.b,
      ColorRes.blue_0A57FF,
      ColorRes.white_FCFCFC
    )
  }

  /**
   * The adapter starts with an empty list and the payment summary container; renderPaymentSummary
   * later feeds it bill items.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    paymentSummaryAdapter = PaymentSummaryAdapter(binding.k.b, ArrayList())
  }

  companion object
}
