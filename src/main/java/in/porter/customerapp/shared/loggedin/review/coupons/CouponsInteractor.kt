/*
 * Runs a coupon-picker screen. Once active, it starts one coroutine per input stream: the
 * repository's statuses and values, and each tap or text event from the presenter. Repository
 * values and typed text go into the reducer. Tap handlers look coupons up by uuid in currState.
 * Manual and list applies both go through maybeApplyCoupon, which runs listener.onApplyCoupon
 * under a loader, then listener.done, and shows the error's message if either throws.
 */
package `in`.porter.customerapp.shared.loggedin.review.coupons

import androidx.compose.runtime.internal.StabilityInferred
import app.coupons.CouponsAnalytics
import app.coupons.CouponsListener
import app.coupons.CouponsParams
import app.coupons.CouponsView2 as CouponsView
import coupons3.CouponsState
import coupons3.CouponsViewModel
import app.coupons3.CouponsVM
import app.coupons3.CouponsVMMapper
import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import customerapp.base.runSafelyWithLogger
import app.status.ConnectionState
import app.ui.controls.UiController

@StabilityInferred(parameters = 0)
class CouponsInteractor(
  dispatchers: ViewModelDispatchers,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  private val params: CouponsParams,
  private val reducer: CouponsViewModel,
  private val vmMapper: CouponsVMMapper,
  appLanguageRepo: LocaleSettings,
  private val presenter: CouponsView,
  private val listener: CouponsListener,
  private val analytics: CouponsAnalytics,
  private val uiUtility: UiController
) : BaseStateVMInteractor<CouponsParams, CouponsState, CouponsVM>(
  dispatchers,
  coroutineExceptionHandler,
  reducer,
  vmMapper,
  appLanguageRepo.values,
  presenter,
  params
) {

  /**
   * Each handler suspends while it collects its stream, so each needs its own launch. Calling them
   * one after another in a single coroutine would hold back the later handlers until the earlier
   * stream ended.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    launch { CouponsRepoStatusHandler().invoke() }
    launch { CouponsRepoValuesHandler().invoke() }
    launch { CouponInputTapHandler().invoke() }
    launch { CouponInputChangeHandler().invoke() }
    launch { ApplyTapHandler().invoke() }
    launch { CouponItemApplyTapHandler().invoke() }
    launch { CouponItemTapHandler().invoke() }
    launch { NotApplicableCouponTextTapHandler().invoke() }
    launch { BackTapHandler().invoke() }
  }

  override fun willResignActive() {
    uiUtility.hideKeyboard()
    super.willResignActive()
  }

  /**
   * The second lambda sends any throwable to handleError, so a failed apply shows its message
   * instead of ending the tap handler that called it.
   */
  private suspend fun maybeApplyCoupon(couponCode: String) {
    runSafelyWithLogger(
      {
        uiUtility.withLoader { listener.onApplyCoupon(couponCode) }
        // The picker closes once the coupon is applied; a rejected code keeps it open.
        listener.done()
      },
      { handleError(it) },
      "CouponsInteractor", "Failed to apply coupon: $couponCode"
    )
  }

  /**
   * A throwable with a null message shows nothing to the user.
   */
  private fun handleError(e: Throwable) {
    e.message?.let { uiUtility.showMessage(it) }
  }

  inner class ApplyTapHandler {
    suspend operator fun invoke() {
      // The code is read from currState, not from the tap event, so it depends on
      // CouponInputChangeHandler having pushed each edit into the reducer. For example, "  SAVE10
      // " is applied as "SAVE10", while null, "" or "   " shows invalidCouponMessage.
      collectSafeForeground(presenter.didTapApply()) {
        launch { analytics.trackApplyCouponManualClicked() }
        // The analytics event gets the untrimmed text, even when it is blank. Both analytics calls
        // are launched, so they don't hold up the apply.
        currState.couponInput?.let { launch { analytics.trackApplyClicked(params.vehicleId, it) } }
        val input = currState.couponInput
        if (input.isNullOrBlank()) {
          uiUtility.showMessage(vmMapper.invalidCouponMessage)
        } else {
          val couponCode = input.trim()
          maybeApplyCoupon(couponCode)
        }
      }
    }
  }

  inner class CouponsRepoValuesHandler {
    suspend operator fun invoke() {
      // Each repository emission is tracked for rendering before it is passed to the reducer.
      collectSafeBackground(params.couponRepo.values) { coupons ->
        analytics.trackCouponsRender(coupons.coupons)
        reducer.updateCouponDetails(coupons)
      }
    }
  }

  inner class CouponInputChangeHandler {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.couponInputChanged()) { input ->
        reducer.couponInputChanged(input)
      }
    }
  }

  inner class CouponInputTapHandler {
    suspend operator fun invoke() {
      collectSafeBackground(presenter.didTapCouponInput()) {
        analytics.trackCouponInputClicked()
      }
    }
  }

  inner class CouponItemApplyTapHandler {
    suspend operator fun invoke() {
      // The tap carries only a uuid. A uuid not found in currState.coupons ends the handling with
      // no analytics and no apply.
      collectSafeForeground(presenter.didTapItemApply()) { itemUUID ->
        val couponCode = currState.coupons.firstOrNull { it.uuid == itemUUID }
          ?.couponCode ?: return@collectSafeForeground
        analytics.trackApplyCouponClicked(couponCode)
        maybeApplyCoupon(couponCode)
      }
    }
  }

  inner class CouponItemTapHandler {

    suspend operator fun invoke() {
      collectSafeForeground(presenter.didTapItem()) { itemUUID ->
        // A coupon's action uri wins; the offers are only searched when no coupon uri is found
        val actionUri = currState.coupons.firstOrNull { it.uuid == itemUUID }
          ?.actionDetails?.uri ?: currState.offers.firstOrNull { it.uuid == itemUUID }
          ?.actionDetails?.uri ?: return@collectSafeForeground
        // A coupon whose uri is non-null but empty doesn't fall back to the offers, because ?:
        // only falls back on null, so the tap is dropped.
        if (actionUri.isEmpty()) return@collectSafeForeground
        analytics.trackCouponItemClicked(actionUri)
        listener.onCouponItemTap(actionUri)
      }
    }
  }

  inner class CouponsRepoStatusHandler {
    suspend operator fun invoke() {
      // LIVE and ERROR both just dismiss the loader; an error status shows no message here.
      collectSafeForeground(params.couponRepo.statuses) { status ->
        when (status) {
          ConnectionState.LOADING -> uiUtility.showLoader()
          ConnectionState.LIVE,
          ConnectionState.ERROR -> uiUtility.dismissLoader()
        }
      }
    }
  }

  inner class NotApplicableCouponTextTapHandler {
    suspend operator fun invoke() {
      // This tap is only tracked; the listener is not told.
      collectSafeForeground(presenter.didTapNotApplicableCouponTxt()) { itemUUID ->
        val couponCode = currState.coupons.firstOrNull { it.uuid == itemUUID }
          ?.couponCode ?: return@collectSafeForeground
        analytics.trackNotApplicableCouponClicked(couponCode)
      }
    }
  }

  inner class BackTapHandler {
    suspend operator fun invoke() {
      collectSafeForeground(presenter.didTapBack()) { listener.onBackTap() }
    }
  }

  companion object
}
