package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import checkoutstate.CheckoutState
import checkoutview.Actions
import checkoutview.ViewModel
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import scheduledcheckout.Arguments
import vehiclebookingdetails.VehicleBookingDetailsListener
import vehiclebookingdetails.VehicleBookingDetailsParams

internal class ScheduleBookingCheckoutInteractor(
    private val bookingData: Arguments,
    private val actions: Actions,
) : BaseStateVMInteractor<Arguments, CheckoutState, ViewModel>(bookingData) {

    inner class CouponStateObserver {
        suspend operator fun invoke() {
            // distinctUntilChanged runs the action only when the applied coupon actually changes,
            // not on every state emission.
            stateStream
                .map { it.appliedCoupon }
                .distinctUntilChanged()
                .collectSafeForeground(CouponAppliedUpdateAction())
        }
    }

    inner class StateChangeCollector {
        suspend operator fun invoke() {
            // Same as the coupon observer: the log action fires only when coinsApplied changes.
            stateStream
                .map { it.coinsApplied }
                .distinctUntilChanged()
                .collectSafeForeground(RedeemedCoinsLogAction())
        }
    }

    inner class BackTapObserver {
        suspend operator fun invoke() {
            actions
                .didTapBack()
                .collectSafeForeground { onBackTap() }
        }

        fun onBackTap(): Boolean {
            backHandler.onBackTap()
            return true
        }
    }

    inner class VehicleDetailsJobs {
        inner class BookingDetailsDoneListener : VehicleBookingDetailsListener {
            override fun done() {
                // done() is not a suspend function, so the state update is launched in a
                // coroutine.
                launch {
                    // Setting the details state to null is how the shown booking details are
                    // dismissed.
                    updateState { copy(vehicleBookingDetailsState = null) }
                }
            }
        }

        inner class VehicleInfoTapCollector {
            suspend operator fun invoke() {
                actions
                    .onInfoCtaTap()
                    .collectSafeForeground {
                        updateState { copy(showVehicleInfo = true) }
                    }
            }
        }

        inner class BookingDetailsCollector {

            // Booking details are shown with the third vehicle info field cleared.
            private fun buildDetails(): VehicleBookingDetailsParams {
                return VehicleBookingDetailsParams(
                    appLanguageRepo = bookingData.appLanguageRepo,
                    vehicle = bookingData.vehicle,
                    vehicleInfo = bookingData.vehicleInfo.copy(fareDetails = null),
                    routeAddresses = bookingData.routeAddresses
                )
            }

            suspend operator fun invoke() {
                actions
                    .onViewBookingDetailsTap()
                    .collectSafeForeground {
                        updateState {
                            copy(
                                vehicleBookingDetailsState = buildDetails(),
                            )
                        }
                    }
            }
        }

        suspend fun run() {
            // Each collector gets its own coroutine because invoke() suspends while collecting, so
            // calling them in sequence would never start the second one.
            launch { BookingDetailsCollector().invoke() }
            launch { VehicleInfoTapCollector().invoke() }
        }
    }

    companion object
}
