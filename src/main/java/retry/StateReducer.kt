/*
 * Carries one state change as a function object: invoking it on the current state returns the new
 * state. kind picks the state type and which fields payload and flag fill. Kinds 0 to 4 and 6 copy
 * a store's state with two fields replaced, and every other kind except 5 applies to
 * LocationDetailsState. Kind 5 instead takes a Boolean and returns a Single for back-press
 * handling.
 */
package retry

import app.checkout3.CheckoutState
import app.customer.Place2 as Place
import app.fare3.LiveOrder
import app.oblato.MibeRenState
import app.oblato.MibeRenState.OrderState.LiveOrderState
import app.location8.LocationDetailsState
import app.location8.TemporaryGeoRegionData
import app.offers4.OffersCarousel
import app.order5.OrderHistoryPage
import app.provider.ViewStack
import app.trips.TripsState
import `in`.porter.customerapp.shared.model.AppConfig
import io.reactivex.Single
import offers.carousel.OffersState

/** State update functions of several stores, chosen by [kind]. */
class StateReducer : Function1<Any?, Any?> {
  val kind: Int
  val payload: Any?
  val flag: Boolean

  constructor(payload: Any?, flag: Boolean, kind: Int) {
    this.kind = kind
    this.payload = payload
    this.flag = flag
  }

  /**
   * Sets the same fields as the first constructor, with flag and payload swapped in the argument
   * list, so either order builds the same reducer.
   */
  constructor(flag: Boolean, payload: Any?, kind: Int) {
    this.kind = kind
    this.flag = flag
    this.payload = payload
  }

  /**
   * Each branch casts input and payload to its kind's types, so a mismatched pair throws
   * ClassCastException.
   */
  override fun invoke(input: Any?): Any? {
    return when (kind) {
      0 -> (input as RetryState).copy(enableRetry = flag, porterPlace = payload as Place?)
      1 -> (input as MibeRenState).copy(orderState = LiveOrderState(payload as LiveOrder), showDroppingParcelMsg = flag)
      2 -> {
        // True adds the id and false removes it, in a new collection that the copy holds.
        val failedPaymentIds = HashSet((input as TripsState).failedPayments)
        if (flag) {
          failedPaymentIds.add(payload as String)
        } else {
          failedPaymentIds.remove(payload as String)
        }
        input.copy(failedPayments = failedPaymentIds)
      }
      3 -> (input as TripsState).copy(ordersHistory = payload as OrderHistoryPage, paginating = flag)
      4 -> (input as OffersState).copy(offersCarousel = payload as OffersCarousel, pageIndicatorVisible = flag)
      // A true input goes straight to Single true. Otherwise, with more than one view,
      // popElem(flag) runs and then true is emitted. With one view or none, the result is false,
      // or the answer of handleBackPress when canUseBackPressFix is set.
      5 -> (input as Boolean).takeIf { it }?.let {
        Single.just(true)
      } ?: (payload as ViewStack).let {
        if (!it.backPressRepo.canUseBackPressFix) {
          if (it.size > 1) it.popElem(flag).andThen(Single.just(true)) else Single.just(false)
        } else {
          if (it.size > 1) it.popElem(flag).andThen(Single.just(true)) else Single.just(it.viewRouter.handleBackPress())
        }
      }
      6 -> (input as CheckoutState)
          .copy(specialHandlingConfig = payload as AppConfig.SpecialHandlingFeatureConfig, isSpecialHandlingSelected = flag)
      else -> (input as LocationDetailsState)
          .copy(
              isMapIdle = flag,
              temporaryGeoRegionData = payload as TemporaryGeoRegionData
          )
    }
  }
}
