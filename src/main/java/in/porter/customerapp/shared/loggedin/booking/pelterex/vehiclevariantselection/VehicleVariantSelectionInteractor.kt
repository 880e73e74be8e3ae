/*
 * Drives a vehicle variant picker: when the screen becomes active it loads the variant icons, logs
 * a view event, and starts one coroutine for each presenter event stream. Selection taps update
 * the reducer's state. Dismiss, proceed, info-banner and booking-button taps go to the listener,
 * and most events are logged to analytics. Handlers share `currState.selectedVehicleId` from the
 * reducer, and the booking-button handlers also read the latest mapped view model from `vmStream`.
 * Every id lookup uses `first`, which throws if the id is missing from `params.vehiclesVariants`.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehiclevariantselection

import androidx.compose.runtime.internal.StabilityInferred
import app.bottomsheet3.PelteRexVM
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSwitchRepo
import app.language4.LocaleSettings
import app.variants.VariantBookButtonVM
import app.variants.VehicleSelectionMapper
import app.variants.VehicleVariantSelectionVM
import app.variants.VehicleVariantView
import app.vehicle2.VehicleSelectionViewModel
import app.vehicle2.VehicleVariantSelectionState
import app.vehicleselection4.VehicleVariantListener
import app.vehicleselection4.VehicleVariantSelectionParams
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import location.callback.PorterLatLongCallback
import landania.ViewModelDispatchers
import vehicle.analytics.VehicleVariantAnalytics

/**
 * The base class gets the reducer, mapper, presenter and params, plus the locale stream from
 * `appLanguageRepo`. It owns `currState` and `vmStream`, which the handlers below read.
 */
@StabilityInferred(parameters = 0)
class VehicleVariantSelectionInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val appLanguageRepo: LocaleSettings,
    private val geoRegionBookingRepo: GeoRegionSwitchRepo,
    private val lastLocationRepo: PorterLatLongCallback,
    private val presenter: VehicleVariantView,
    private val listener: VehicleVariantListener,
    private val params: VehicleVariantSelectionParams,
    vmMapper: VehicleSelectionMapper,
    private val reducer: VehicleSelectionViewModel,
    private val analytics: VehicleVariantAnalytics,
) : BaseStateVMInteractor<VehicleVariantSelectionParams, VehicleVariantSelectionState, VehicleVariantSelectionVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params,
) {
    /**
     * `super` runs first so the base interactor is set up before any handler reads its state. Each
     * handler is launched in its own coroutine, so the listing order does not fix the order in
     * which events are handled.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        Init().apply { launch { invoke() } }
        VariantSelectHandler().apply { launch { invoke() } }
        VariantInfoBannerHandler().apply { launch { invoke() } }
        DismissVariantSelectionHandler().apply { launch { invoke() } }
        ProceedWithVehicleVariantHandler().apply { launch { invoke() } }
        HandleScheduleBookingLeftCtaTap().apply { launch { invoke() } }
        HandleScheduleBookingRightCtaTap().apply { launch { invoke() } }
    }

    // region private inner class
    private inner class Init {
        /**
         * Icons are requested for every variant in `params` order. The view event logs whichever
         * vehicle is selected in the initial state, along with its position in the list.
         */
        suspend fun invoke() {
            presenter.loadVehicleIcons(params.vehiclesVariants.map { it.icon })
            analytics.logVehicleVariantViewed(
                vehicleDetail = params.vehiclesVariants.first { it.id == currState.selectedVehicleId },
                source = params.sourceScreen.name,
                geoRegion = geoRegionBookingRepo.geoRegionId,
                briveTor = params.briveTor,
                latLong = lastLocationRepo.lastValue,
                vehicleSlotIndex = indexOfVehicle(currState.selectedVehicleId),
            )
        }
    }

    private inner class VariantSelectHandler {
        /**
         * The reducer is updated before logging, so `currState.selectedVehicleId` already holds
         * `selectedId` when the slot index is computed.
         */
        suspend fun invoke() = collectSafeBackground(presenter.didSelectVariant()) { selectedId ->
            reducer.updateSelectedVehicle(id = selectedId)
            analytics.logVehicleVariantSelected(
                vehicleDetail = params.vehiclesVariants.first { it.id == selectedId },
                source = params.sourceScreen.name,
                geoRegion = geoRegionBookingRepo.geoRegionId,
                briveTor = params.briveTor,
                latLong = lastLocationRepo.lastValue,
                vehicleSlotIndex = indexOfVehicle(currState.selectedVehicleId),
            )
        }
    }

    private inner class VariantInfoBannerHandler {
        /**
         * The tapped id is resolved to the full variant for the listener; the current selection is
         * not changed.
         */
        suspend fun invoke() = collectSafeBackground(presenter.didTapInfoBanner()) { vehicleId ->
            val vehicle = params.vehiclesVariants.first { it.id == vehicleId }
            listener.onVariantInfoTap(vehicle)
        }
    }

    private inner class DismissVariantSelectionHandler {
        /**
         * The listener is told before the analytics event is sent.
         */
        suspend fun invoke() = collectSafeBackground(presenter.didTapDismiss()) {
            listener.onDismiss()
            analytics.logVehicleVariantDismissed(source = params.sourceScreen.name)
        }
    }

    private inner class ProceedWithVehicleVariantHandler {
        suspend fun invoke() =
            collectSafeBackground(presenter.didTapProceedWithVehicleVariant()) {
                // The vehicle comes from the current state, not from the event, so it is whatever
                // was last set through `VariantSelectHandler` or by the initial state.
                val vehicle = params.vehiclesVariants.first { it.id == currState.selectedVehicleId }
                // Sends the vehicle and source screen with two fixed boolean arguments, `false`
                // then `true`. Analytics is logged only after this call returns.
                listener.onProceedWithVehicleVariant(
                    vehicle,
                    false,
                    params.sourceScreen,
                    true,
                )
                analytics.logVehicleVariantProceedCtaTap(
                    vehicleDetail = vehicle,
                    source = params.sourceScreen.name,
                )
            }
    }

    private inner class HandleScheduleBookingLeftCtaTap {
        /**
         * The left button is the first entry of `ctaButtons`. If the latest view model is not a
         * `ScheduledBookButtonVM`, or its list is empty, the tap does nothing.
         */
        suspend fun invoke() = collectSafeBackground(presenter.didTapLeftCTA()) {
            val selectedVehicle =
                params.vehiclesVariants.first { it.id == currState.selectedVehicleId }
            // `vmStream.value` is the most recently mapped view model, so the buttons are the ones
            // last shown to the user.
            val variantCtaButton = vmStream.value.variantBookBtnVM

            ((variantCtaButton as? VariantBookButtonVM.ScheduledBookButtonVM)?.ctaButtons ?: emptyList()).firstOrNull()?.also {
                // Maps the variant button type one-to-one onto the `PelteRexVM` type that
                // analytics and the listener expect. The `when` is exhaustive, so adding an enum
                // constant will not compile until a branch is added here.
                val ctaVMButtonType = when (it.ctaType) {
                    VariantBookButtonVM.ScheduledBookButtonVM.VariantCtaButtonVM.CtaButtonType.BOOK_NOW -> PelteRexVM.BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType.BOOK_NOW
                    VariantBookButtonVM.ScheduledBookButtonVM.VariantCtaButtonVM.CtaButtonType.BOOK_LATER -> PelteRexVM.BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType.BOOK_LATER
                    VariantBookButtonVM.ScheduledBookButtonVM.VariantCtaButtonVM.CtaButtonType.EXPRESS_BOOKING -> PelteRexVM.BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType.EXPRESS_BOOKING
                }
                // The click is logged before the listener is called.
                analytics.logScheduleOrderCtaClick(
                    vehicleDetail = selectedVehicle,
                    buttonType = ctaVMButtonType,
                    source = params.sourceScreen.name,
                    geoRegion = geoRegionBookingRepo.geoRegionId,
                    briveTor = params.briveTor,
                    latLong = lastLocationRepo.lastValue,
                    vehicleSlotIndex = indexOfVehicle(currState.selectedVehicleId),
                )
                listener.onScheduleBookingLeftCTATap(
                    selectedVehicle,
                    ctaVMButtonType,
                )
            }
        }
    }

    private inner class HandleScheduleBookingRightCtaTap {
        /**
         * Mirrors the left-button handler but uses the last entry of `ctaButtons`. With only one
         * button, left and right taps both resolve to that same button.
         */
        suspend fun invoke() = collectSafeBackground(presenter.didTapRightCTA()) {
            val selectedVehicle =
                params.vehiclesVariants.first { it.id == currState.selectedVehicleId }
            val variantCtaButton = vmStream.value.variantBookBtnVM

            ((variantCtaButton as? VariantBookButtonVM.ScheduledBookButtonVM)?.ctaButtons ?: emptyList()).lastOrNull()?.also {
                // Same one-to-one type mapping as the left-button handler; both copies must be
                // changed together.
                val ctaVMButtonType = when (it.ctaType) {
                    VariantBookButtonVM.ScheduledBookButtonVM.VariantCtaButtonVM.CtaButtonType.BOOK_NOW -> PelteRexVM.BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType.BOOK_NOW
                    VariantBookButtonVM.ScheduledBookButtonVM.VariantCtaButtonVM.CtaButtonType.BOOK_LATER -> PelteRexVM.BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType.BOOK_LATER
                    VariantBookButtonVM.ScheduledBookButtonVM.VariantCtaButtonVM.CtaButtonType.EXPRESS_BOOKING -> PelteRexVM.BookButtonVM.ScheduledBookCTAVM.CtaButtonVM.CtaButtonType.EXPRESS_BOOKING
                }
                analytics.logScheduleOrderCtaClick(
                    vehicleDetail = selectedVehicle,
                    buttonType = ctaVMButtonType,
                    source = params.sourceScreen.name,
                    geoRegion = geoRegionBookingRepo.geoRegionId,
                    briveTor = params.briveTor,
                    latLong = lastLocationRepo.lastValue,
                    vehicleSlotIndex = indexOfVehicle(currState.selectedVehicleId),
                )
                // The listener gets the selected vehicle and the mapped type after analytics has
                // been logged.
                listener.onScheduleBookingRightCTATap(
                    selectedVehicle,
                    ctaVMButtonType,
                )
            }
        }
    }

    /**
     * Scans for the first variant whose id matches and returns its position. For ids [7, 9, 12],
     * id 9 gives 1 and id 5 gives -1. The `return i` inside `forEachIndexed` leaves the whole
     * function because the lambda is inlined, which is why the return-count warning is suppressed.
     */
    @Suppress("ReturnCount")
    private fun indexOfVehicle(id: Int): Int {
        params.vehiclesVariants.forEachIndexed { i, vehicle -> if (vehicle.id == id) return i }
        return -1
    }
    // endregion
}
