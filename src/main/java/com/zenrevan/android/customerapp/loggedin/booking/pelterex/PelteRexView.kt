/*
 * Renders a bottom sheet from a PelteRexVM and reports user actions back as flows, acting as the
 * BottomSheetPresenter. render sets the title and chooses between the on-demand proceed button and
 * the scheduled pair of CTAs. It slides the bottom container in or out and applies the new
 * vehicle-selection styling. When inflation finishes, onFinishInflate attaches a
 * BottomSheetBehavior to the sheet container and keeps its peek height matched to the measured
 * layout. collapseBottomSheet and stateChanges use that behavior, so they must not be called
 * before inflation completes.
 */
package com.zenrevan.android.customerapp.loggedin.booking.pelterex

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.insets.clicks
import app.insets.setTextWithVisibility
import app.insets.updatePadding
import app.order.vas.ExpansionState
import app.recycler.BaseFrameLayout
import app.res.dimen.DimenIds
import app.resources.Color2
import app.resources.Dimen
import app.resources.DrawableIds
import app.ui.colors.parse
import spans.SpanUtils
import app.ui.text.animateViewSlide
import app.ui.text.layoutDrawnObservable
import app.ui.text.load
import app.ui.text.preDrawnHeight
import app.ui.text.setVisibility
import app.ui.text.stateChanges
import app.util.time.viewClicksThrottle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.binding2.PelteRexBinding
import app.bottomsheet3.BottomSheetPresenter
import app.bottomsheet3.PelteRexVM
import app.bottomsheet3.PelteRexVM.BookButtonVM.HideButton as HideButtonVM
import app.bottomsheet3.PelteRexVM.BookButtonVM.OnDemandBookingCTAVM
import app.bottomsheet3.PelteRexVM.BookButtonVM.ScheduledBookCTAVM
import `in`.porter.kmputils.commons.ui.colors.Color
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class PelteRexView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<PelteRexBinding>(
  context, attrs, defStyle, PelteRexBinding::bind
),
  BottomSheetPresenter {

  /**
   * Set in onFinishInflate; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

  companion object {
    // Converts a VM color string, through the shared Color type, into the Int color that
    // setTextColor and createRippleBackground take.
    fun String.parseColor() = Color(this).parse()
  }

  override fun render(vm: PelteRexVM) {
    binding.titleText.text = vm.titleTxt
    binding.bottomContainer.apply {
      // The two visible-CTA branches toggle proceedCtaContainer and
      // scheduledBookingProceedCtaContainer in opposite directions, so only one of them is shown.
      when (val cta = vm.bookBtnVM) {
        is HideButtonVM -> animateViewSlide(
          false,
          500L,
          { setVisibility(false) },
        )

        is OnDemandBookingCTAVM -> {
          binding.proceedCtaContainer.isVisible = true
          binding.scheduledBookingProceedCtaContainer.isVisible = false
          val proceedButtonTxt = SpannableStringBuilder(
            cta.proceedWithVehicleTxt
          )
          // Bolds the proceedWithVehicleSpannableTxt portion inside the full button text.
          SpanUtils.setBoldSpan(
            proceedButtonTxt,
            cta.proceedWithVehicleSpannableTxt,
          )
          // Only one of the two proceed buttons is filled per render; didTapProceedWithVehicle
          // merges both, so a tap on either one is reported.
          if (vm.canShowNewVehicleSelection) {
            binding.proceedButtonV2.setVisibility(true)
            binding.proceedButtonV2.text = proceedButtonTxt
          } else {
            binding.proceedButton.setVisibility(true)
            binding.proceedButton.text = proceedButtonTxt
          }
          // The container is made visible before the slide-in starts, and the animation callback
          // sets it visible again.
          setVisibility(true)
          animateViewSlide(
            true,
            500L,
            { setVisibility(true) },
          )
        }
        is ScheduledBookCTAVM -> {
          binding.proceedCtaContainer.isVisible = false
          binding.scheduledBookingProceedCtaContainer.isVisible = true
          val ctaButtons = cta.ctaButtons
          val isVersionNewVehicleSelection = vm.canShowNewVehicleSelection
          // first() throws on an empty list, so a ScheduledBookCTAVM needs at least one button;
          // the first entry always fills the left CTA.
          ctaButtons.first().let { prmaryCTa ->
            binding.leftCtaText.text = prmaryCTa.ctaText
            binding.leftCtaText.setTextColor(prmaryCTa.ctaTextColor.parseColor())
            binding.leftCtaLayout.background = createRippleBackground(
              prmaryCTa.bgColor.parseColor(),
              prmaryCTa.ctaTextColor.parseColor(),
              isVersionNewVehicleSelection
            )
            binding.leftCtaIcon.load(prmaryCTa.icon)
          }
          // With one button the right CTA is hidden. Otherwise the last entry fills it, so two
          // buttons map to left and right, and any entries between the first and the last are not
          // shown.
          binding.rightCtaLayout.isVisible = ctaButtons.size != 1
          if (ctaButtons.size != 1) {
            ctaButtons.last().let { secondaryCta ->
              binding.rightCtaText.text = secondaryCta.ctaText
              binding.rightCtaText.setTextColor(secondaryCta.ctaTextColor.parseColor())
              binding.rightCtaLayout.background = createRippleBackground(
                secondaryCta.bgColor.parseColor(),
                secondaryCta.ctaTextColor.parseColor(),
                isVersionNewVehicleSelection
              )
              binding.rightCtaIcon.load(secondaryCta.icon)
            }
          }
          animateViewSlide(
            true,
            500L,
            { setVisibility(true) },
          )
        }
      }
    }
    binding.nextAvailableOfferText.setTextWithVisibility(vm.nextAvailableOfferOnVehicleTxt)
    // The vehicle-selection style swaps the root background, clears the toolbar background and
    // removes the sheet container's bottom padding.
    if (vm.canShowNewVehicleSelection) {
      binding.root.setBackgroundResource(DrawableIds.vehicle_selection_bg)
      binding.toolbar.setBackgroundResource(0)
      binding.vehicleBottomSheetContainer.updatePadding(bottom = 0)
    }
    // This runs after the CTA branch, so a false canShowBottomContainer hides the container even
    // when a CTA has just been slid in.
    binding.bottomContainer.isVisible = vm.canShowBottomContainer
  }

  /**
   * Builds a rounded rectangle filled with color, with a 1sdp outline in strokeColor, under a
   * light-blue ripple. The black third layer is the ripple mask, which keeps the ripple inside the
   * same rounded corners.
   */
  fun createRippleBackground(color: Int, strokeColor: Int, isVersionNewVehicleSelection: Boolean): RippleDrawable {
    // Corners are 12dp in the new vehicle-selection style and 4dp otherwise.
    val radius = if(isVersionNewVehicleSelection) {
      resources.getDimension(Dimen.global_dimen_12_dp)
    }else {
      resources.getDimension(Dimen.global_dimen_4_dp)
    }
    return RippleDrawable(
      ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.holo_blue_light)),
      GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        cornerRadius = radius
        setStroke(resources.getDimension(DimenIds._1sdp).toInt(), strokeColor)
      },
      GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(ContextCompat.getColor(context, Color2.black_000000))
        cornerRadius = radius
      })
  }

  /**
   * Emits on each layout pass of the bottom container: true when its height is above zero, so a
   * container laid out at zero height counts as hidden. The Rx observable is bridged into a Flow.
   */
  override suspend fun bottomLayoutVisibilityChanges(): Flow<Boolean> =
    binding.bottomContainer.layoutDrawnObservable().map { it.height > 0 }.asFlow()

  override fun collapseBottomSheet() {
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
  }

  /**
   * Back taps are not throttled, unlike the CTA and proceed taps.
   */
  override suspend fun didTapBack(): Flow<Unit> = binding.backButton.clicks()

  override suspend fun didTapLeftCta(): Flow<Unit> = binding.leftCtaLayout.clicks().viewClicksThrottle()
  /**
   * Merges both proceed buttons because render shows one or the other depending on
   * canShowNewVehicleSelection.
   */
  override suspend fun didTapProceedWithVehicle(): Flow<Unit> =
    merge(binding.proceedButton.clicks(), binding.proceedButtonV2.clicks()).viewClicksThrottle()

  override suspend fun didTapRightCta(): Flow<Unit> = binding.rightCtaLayout.clicks().viewClicksThrottle()

  override fun onFinishInflate() {
    super.onFinishInflate()
    bottomSheetBehavior =
      BottomSheetBehavior.from(binding.vehicleBottomSheetContainer)
    // launch is called on the view itself, so the peek-height collection runs in the view's
    // coroutine scope for as long as that scope lives.
    launch {
      setVehicleSelectionPeekHeight()
    }
  }

  /**
   * Peek height is the container height minus the toolbar height, recomputed whenever either one
   * emits; for example, 1400 and 160 give 1240. distinctUntilChanged skips setting the behavior
   * again when the difference is unchanged.
   */
  private suspend fun setVehicleSelectionPeekHeight() {
    binding.briveTorContainer.preDrawnHeight().combine(
      binding.toolbar.preDrawnHeight()
    ) { prntViwH, litToolH -> (prntViwH - litToolH) }
      .distinctUntilChanged()
      .collect { peekHeight ->
        bottomSheetBehavior.peekHeight = peekHeight
      }
  }

  /**
   * Reads bottomSheetBehavior, so it is usable only after onFinishInflate.
   */
  override suspend fun stateChanges(): Flow<ExpansionState> = bottomSheetBehavior.stateChanges()
}
