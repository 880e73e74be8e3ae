/*
 * Drives the vehicle carousel on the order review screen. It merges vehicle config, quotations,
 * vehicle info, fare-loading status and order changes into one VehicleCarouselState by sending
 * reducer functions through stateStream. It passes clicks, scrolls, selected position and route
 * restrictions to the parent Listener. init starts coroutine handlers and Rx subscriptions side by
 * side. UpdateDisplayedVehicles reorders vehicles once and then emits on vehicleUpdatedFlow. The
 * position-after-reordering, restriction and scroll-reveal handlers wait for that signal before
 * reading displayedVehicles. A first select or scroll sets a state flag that makes the reordering
 * step keep the existing order.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles

import app.config.repo.AppConfigStore
import ai.VehicleCarouselParams
import ai.VehicleCarouselState
import ai.VehicleCarouselStateReducer
import ai.VehicleCarouselVM
import ai.quotationsUpdater
import app.lifecycle3.Status2
import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import com.zenrevan.android.customerapp.rest.model.toPlatform
import app.environment3.DispatcherKt.getMainDispatcher
import app.ui5.DisplayUnits.dpToPx
import app.ui.res.newMutableReplaySharedFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.review.order.ReviewOrderMapper
import app.logging6.LoggerFactory
import app.booking2.OrderReviewAnalytics
import app.insets.ViewState2 as ViewState
import storage.QuotedVehicleFilter
import app.restrictions3.RouteRestrictionsResolver
import app.review.analytics.ReviewAnalyticsTracker
import routelocations.RouteLocations
import com.uber.autodispose.LifecycleScopeProvider as EventObserver
import com.uber.autodispose.ObservableScoper as ObservableConverter
import rib.Bundle2 as SavedStateBundle
import app.review.di2.ServiceType
import app.rx.callable.RelayObservable as Stream
import app.rx.callable.nonNullMap
import app.duration2.Duration2
import app.vehicleconfig2.VehicleConfigBookingRepo
import com.uber.rib.core.lifecycle.InteractorEvent as ViewEvent

/**
 * State is changed only through stateStream.update with a reducer function, usually awaited so
 * updates stay in sequence. It is read synchronously through stateSupplier, so reads between
 * awaits see the latest applied state.
 */
class VehicleCarouselInteractor(coroutineExceptionHandler: CoroutineExceptionHandler) :
    BaseStateViewInteractor<
        VehicleCarouselInteractor.Presenter,
        VehicleCarouselRouter,
        VehicleCarouselState,
        VehicleCarouselVM,
        >(coroutineExceptionHandler) {

        /** Presenter central side of MVP pattern to handle UI logic. */
        interface Presenter {
            fun setMarginStartToVehicleList(marginInPx: Int)
            /**
             * Receives the view model stream along with this interactor, which serves as the
             * lifecycle scope for the presenter's subscription.
             */
            fun setVMStream(vmStream: Stream<VehicleCarouselVM>, eventObserver: EventObserver<ViewEvent>)
            /**
             * Called on the main dispatcher, and only with an index of an entry found in
             * displayedVehicles, so the index is never negative.
             */
            fun maybeScrollToRevealSelectedItem(vehicleIndex: Int)
            fun selectedVehiclePosition(): Flow<ViewState>
            fun didScroll(): Flow<Unit>
            /**
             * Emits the id of the clicked vehicle, not its position; handleVehicleChanged and
             * MaybeScrollToRevealSelection both match it against Vehicle.id.
             */
            fun didSelect(): Flow<Int>
        }
        /** Listener to communicate with parent review screen. */
        interface Listener {
            fun handleVehicleSelected(newSelectedVehicleId: Int)
            fun showVehicleDetails(vehicle: Vehicle)
            fun onAllVehiclesRestricted(message: String)
            /**
             * Can receive -1 when the selected vehicle id is not in displayedVehicles, because the
             * index comes straight from indexOfFirst.
             */
            fun handleSelectedVehicleIndexChange(index: Int)
            fun handleSelectedVehiclePosition(state: ViewState)
            fun handleVehicleAutoSelection(vehicleIndex: Int)
        }

        /**
         * Every lateinit dependency must be assigned before didBecomeActive. init reads them at
         * once and would throw UninitializedPropertyAccessException otherwise.
         */
        lateinit var listener: Listener
        lateinit var quotationsRepo: QuotationsRepo
        lateinit var vehicleInfoRepo: VehicleInfoRepo
        lateinit var presenter: Presenter
        lateinit var reducer: VehicleCarouselStateReducer
        lateinit var vehicleConfigBookingRepo: VehicleConfigBookingRepo
        /**
         * Called like a function. A null result means no reordering, and the current vehicle list
         * is kept.
         */
        lateinit var getReorderedOnDemandVehicles: QuotedVehicleFilter
        lateinit var appConfigBookingRepo: AppConfigStore
        /**
         * A non-null result for a vehicle id and route means that vehicle is restricted. The
         * result also carries the message shown when every vehicle is restricted.
         */
        lateinit var getRestrictionsForVehicle: RouteRestrictionsResolver
        lateinit var vehicleCarouselParams: VehicleCarouselParams
        lateinit var getRouteLocations: ReviewOrderMapper
        lateinit var analytics: ReviewAnalyticsTracker
        lateinit var analyticsMP: OrderReviewAnalytics
        /**
         * One-shot signal sent by tryEmit after the first reordering attempt.
         * waitTillVehiclesGetUpdated, UpdateVehiclePositionAfterReordering and
         * MaybeScrollToRevealSelection wait on it before using displayedVehicles.
         */
        private val vehicleUpdatedFlow: MutableSharedFlow<Unit> = newMutableReplaySharedFlow()

        override fun didBecomeActive(savedInstanceState: SavedStateBundle?) {
            super.didBecomeActive(savedInstanceState)
            // init runs inside a launched coroutine, so its handlers start after activation
            // returns.
            launch { init() }
        }

        /**
         * Handlers run at the same time and do not depend on launch order. Shared ordering comes
         * only from vehicleUpdatedFlow and from awaited state updates. Rx chains end in
         * ObservableConverter(this) so their subscriptions stop with this interactor's lifecycle.
         */
        private fun init() {
            presenter.setVMStream(
                vmStream.stream,
                this@VehicleCarouselInteractor
            )
            launch { UpdateWhenVehicleCarouselIsInteracted().invoke() }
            launch { SetMarginStartToVehicleList().invoke() }
            launch { UpdateVehicleConfig().invoke() }
            launch { UpdateDisplayedVehicles().invoke() }
            launch { UpdateVehiclePosition().invoke() }
            launch { UpdateVehiclePositionAfterReordering().invoke() }
            launch { LogVehicleCarouselScrolled().invoke() }
            launch { LogRestrictedVehicles().invoke() }
            // concatMapSingle applies each quotations list only after the previous state update
            // finishes, so updates land in arrival order.
            quotationsRepo.stream
                .map { it.quotations }
                .concatMapSingle { quotations ->
                    stateStream.update(quotationsUpdater(this@VehicleCarouselInteractor, quotations))
                }
                .to(ObservableConverter(this))
                .subscribe()
            // logVehicleInfoLoaded runs once for each vehicle-info list, after its state update
            // completes.
            vehicleInfoRepo.stream
                .concatMapSingle { vehicleInfos ->
                    stateStream.update { reducer.updateVehicleInfoList(it, vehicleInfos) }
                }
                .doOnNext { analyticsMP.logVehicleInfoLoaded() }
                .to(ObservableConverter(this))
                .subscribe()
            // Orders without a vehicleId are skipped. distinctUntilChanged stops a repeated id
            // from showing details again. Details are requested before the selected id is written
            // to state.
            vehicleCarouselParams.orderStream
                .filter { it.vehicleId != null }.map { it.vehicleId!! }
                .distinctUntilChanged()
                .doOnNext { vehicleId -> showVehicleDetails(vehicleId) }
                .concatMapSingle { vehicleId ->
                    stateStream.update { reducer.updateSelectedVehicleId(it, vehicleId) }
                }
                .to(ObservableConverter(this))
                .subscribe()
            // fareLoading is true only for Status2.RUNNING. Any other status clears it, and
            // repeated statuses cause no update.
            quotationsRepo.status
                .distinctUntilChanged()
                .concatMapSingle { status ->
                    stateStream.update { reducer.updateFareLoading(it, status == Status2.RUNNING) }
                }
                .to(ObservableConverter(this))
                .subscribe()
            launch { AllVehiclesRestrictedCaseHandler().invoke() }
            launch { VehicleAutoSelectionStreamHandler().invoke() }
            launch { handleItemClickStream() }
            launch { handleSelectedVehiclePositionStream() }
            launch { handleClearingFareHighlightedVehicleIds() }
            launch { MaybeScrollToRevealSelection().invoke() }
        }

        private fun getOrderStream() = vehicleCarouselParams.orderStream

        private suspend fun waitTillVehiclesGetUpdated() {
            vehicleUpdatedFlow.first()
        }

        /**
         * Completes on whichever comes first, a select or a scroll. didSelect ids are mapped to
         * Unit so both flows can be merged.
         */
        private suspend fun awaitVehicleCarouselInteraction() {
            merge(
                presenter.didSelect().map { },
                presenter.didScroll()
            )
                .first()
        }

        private suspend fun handleItemClickStream() {
            presenter.didSelect().collect { vehicleId -> handleVehicleChanged(vehicleId) }
        }

        private suspend fun handleSelectedVehiclePositionStream() {
            presenter.selectedVehiclePosition().collect { position ->
                listener.handleSelectedVehiclePosition(position)
            }
        }

        // Clears the fare highlight after a delay whenever highlighted vehicles appear
        private suspend fun handleClearingFareHighlightedVehicleIds() {
            // Because the delay is in onEach, each state with highlights waits 3000 ms before it
            // is cleared, one after another. The cleared state has no highlights and is filtered
            // out, so it does not start a new wait.
            stateStream.stream.asFlow()
                .distinctUntilChanged()
                .filter { it.highlightedFareVehicleIds.isNotEmpty() }
                .onEach { delay(timeoutSeconds.millisecondsLong) }
                .collect {
                    stateStream.update { state -> reducer.clearHighlightedFareVehicleIds(state) }.await()
                }
        }

        /**
         * index is -1 when the clicked id is not displayed, and it is still passed to analytics.
         * The listener always receives the vehicle id, not the index.
         */
        private fun handleVehicleChanged(vehicleId: Int) {
            val index = stateSupplier().displayedVehicles.indexOfFirst { vehicle ->
                vehicle.id == vehicleId
            }
            analytics.trackVehicleClicked(ServiceType.ON_DEMAND, vehicleId, index)
            listener.handleVehicleSelected(vehicleId)
        }

        private fun handleVehicleIndexChange(vehicleId: Int) {
            val index = stateSupplier().displayedVehicles.indexOfFirst { vehicle ->
                vehicle.id == vehicleId
            }
            listener.handleSelectedVehicleIndexChange(index)
        }

        private fun isVehicleRestricted(vehicle: Vehicle, routeLocations: RouteLocations): Boolean =
            getRestrictionsForVehicle(vehicle.id, routeLocations) != null

        /**
         * Looks the id up in the latest vehicle config. If no on-demand vehicle matches, the
         * listener is not called.
         */
        private fun showVehicleDetails(vehicleId: Int) {
            vehicleConfigBookingRepo.lastValue.toPlatform().onDemandVehicles
                .firstOrNull { it.id == vehicleId }
                ?.let { listener.showVehicleDetails(it) }
        }

        inner class SetMarginStartToVehicleList {
            suspend operator fun invoke() {
                // 16 dp when the resolution flag is set, otherwise 0. The pixel value is truncated
                // to Int.
                val margin = dpToPx(
                    if (appConfigBookingRepo.lastValue.showVehicleCarouselAsPerResolution) 16 else 0
                ).toInt()
                // The presenter is called on the main dispatcher.
                withContext(getMainDispatcher()) {
                    presenter.setMarginStartToVehicleList(margin)
                }
            }
        }

        inner class UpdateVehicleConfig {
            suspend operator fun invoke() {
                // Each distinct config replaces the vehicle list. Awaiting the update means the
                // next config is applied only after the previous one.
                vehicleConfigBookingRepo.values.distinctUntilChanged().collect { newVehicleConfig ->
                    stateStream.update {
                        reducer.updateVehicles(it, newVehicleConfig.toPlatform().onDemandVehicles)
                    }.await()
                }
            }
        }

        // Reorders vehicles only on the first emission; later emissions just refilter the displayed list
        inner class UpdateDisplayedVehicles {
            /**
             * Belongs to this instance. init creates one instance, so the reordering branch runs
             * once for each activation.
             */
            private var initialCombinedVehiclesUpdated = false

            suspend operator fun invoke() {
                // combine emits only after all three sources have emitted. Fare-loading states are
                // filtered out, so nothing is recomputed while fares load. This handler's own
                // state updates feed back in, and the equality checks below keep that from
                // looping.
                combine(
                    stateStream.stream.asFlow().filter { !it.fareLoading },
                    quotationsRepo.stream.asFlow(),
                    vehicleInfoRepo.stream.asFlow(),
                ) { _, quotationsData, vehicleInfos ->
                    Pair(quotationsData.quotations, vehicleInfos)
                }.collect { (quotations, vehicleInfos) ->
                    maybeUpdateDisplayedVehicles(quotations, vehicleInfos!!)
                }
            }

            private suspend fun maybeUpdateDisplayedVehicles(
                quotations: List<Quotation>,
                vehicleInfos: List<VehicleInfo>,
            ) {
                if (!initialCombinedVehiclesUpdated) {
                    initialCombinedVehiclesUpdated = true
                    attemptReorderingVehicles(quotations, vehicleInfos)
                } else {
                    // After the first pass, the stored vehicle order is kept and only the shown
                    // subset is recomputed. State is updated only if that subset changed.
                    val quotedVehicles = filterVehiclesWithInfo(stateSupplier().vehicles, vehicleInfos)
                    if (stateSupplier().displayedVehicles != quotedVehicles) {
                        stateStream.update {
                            reducer.updateDisplayedVehicles(it, quotedVehicles)
                        }.await()
                    }
                }
            }

            private suspend fun attemptReorderingVehicles(
                quotations: List<Quotation>,
                vehicleInfos: List<VehicleInfo>,
            ) {
                // The elvis applies to the whole if expression. Both an earlier interaction and a
                // null reorder result fall back to the current vehicles.
                val filteredVehicles = if (stateSupplier().vehicleCarouselInteracted) {
                    // we should not reorder once user interacts
                    null
                } else {
                    getReorderedOnDemandVehicles(stateSupplier().vehicles, vehicleInfos, quotations)
                } ?: stateSupplier().vehicles
                val quotedVehicles = filterVehiclesWithInfo(filteredVehicles, vehicleInfos)

                // update only if the vehicles or the displayed vehicles changed
                if (stateSupplier().vehicles != filteredVehicles ||
                    stateSupplier().displayedVehicles != quotedVehicles
                ) {
                    stateStream.update {
                        reducer.updateReorderedVehicles(it, filteredVehicles, quotedVehicles)
                    }.await()
                }
                // Sent even when no update was needed, so waiters are released on the first pass
                // in every case.
                vehicleUpdatedFlow.tryEmit(Unit)

                val updatedMpParameters = stateSupplier().displayedVehicles

                analyticsMP.logVehiclesLoaded()
                // The ids go in display order as one string, e.g. vehicles 3, 7 and 1 give "3, 7,
                // 1".
                analytics.trackDisplayedVehiclesAfterQuotationLoadedFirstTime(
                    ServiceType.ON_DEMAND,
                    updatedMpParameters.map { vehicle ->
                        vehicle.id
                    }.joinToString(", ")
                )
            }

            // Drops vehicles hidden while fares load or hidden by their vehicle info
            private fun filterVehiclesWithInfo(vehicles: List<Vehicle>, info: List<VehicleInfo>):
                ArrayList<Vehicle> {
                // associateBy keeps the last entry when vehicleIds repeat. Vehicles with no info
                // entry are never hidden by info.
                val infoMap = info.associateBy { it.vehicleId }
                return vehicles.filterNotTo(ArrayList()) {
                    // State is read again for each vehicle, so fareLoading reflects the latest
                    // applied update.
                    stateSupplier().let { state ->
                        val hiddenWhileFareLoading =
                            state.fareLoading && !it.showOnLoadingOrderReview

                        val displayInfo = infoMap[it.id]
                        val hiddenByInfo = displayInfo != null && !displayInfo.showVehicle

                        hiddenWhileFareLoading || hiddenByInfo
                    }
                }
            }
        }

        /**
         * Runs once. After the first reordering, it reports the index of the first non-null order
         * vehicleId, so the carousel uses the new order.
         */
        inner class UpdateVehiclePositionAfterReordering {
            suspend operator fun invoke() {
                vehicleUpdatedFlow.first()
                val vehicleId = getOrderStream()
                    .asFlow()
                    .mapNotNull { it.vehicleId }
                    .first()
                handleVehicleIndexChange(vehicleId)
            }
        }

        inner class UpdateVehiclePosition {
            suspend operator fun invoke() {
                // Reports each change of the selected id, including changes made outside the
                // carousel, as an index in displayedVehicles.
                getOrderStream()
                    .asFlow()
                    .mapNotNull { order -> order.vehicleId }
                    .distinctUntilChanged()
                    .collect {
                        // need to update when selected vehicle changes from outside to scroll carousel
                        handleVehicleIndexChange(it)
                    }
            }
        }

        /**
         * Marks the carousel as interacted on the first select or scroll,
         * so that vehicles are no longer reordered when quotations load again.
         **/
        inner class UpdateWhenVehicleCarouselIsInteracted {
            suspend operator fun invoke() {
                awaitVehicleCarouselInteraction()
                stateStream.update {
                    reducer.setVehicleCarouselInteracted(it)
                }.await()
            }
        }

        /**
         * Logs only the first scroll, then the coroutine finishes.
         */
        inner class LogVehicleCarouselScrolled {
            suspend operator fun invoke() {
                presenter.didScroll()
                    .first()
                    .run {
                        analytics.logVehicleCarouselScrolled()
                    }
            }
        }

        inner class VehicleAutoSelectionStreamHandler {
            suspend operator fun invoke() {
                // collectLatest cancels handling of an older value when a new one arrives.
                // Repeated values are ignored.
                vehicleCarouselParams.vehicleAutoSelectionStream.distinctUntilChanged().collectLatest { vehicleIndex ->
                    val initSelectedVehicleId = quotationsRepo.stream.value()?.initSelectedVehicleId
                    handleVehicleAutoSelection(initSelectedVehicleId, vehicleIndex)
                }
            }

            private fun handleVehicleAutoSelection(vehicleId: Int?, vehicleIndex: Int) {
                // Acts only when an initial id exists and differs from the emitted value. Equal
                // values and a null id are ignored.
                if (vehicleId != null && vehicleIndex != vehicleId) {
                    analytics.trackVehicleAutoSelectedWithNonDefaultId(vehicleId, vehicleIndex)
                    listener.handleVehicleAutoSelection(vehicleIndex = vehicleIndex)
                }
            }
        }

        inner class LogRestrictedVehicles {
            suspend operator fun invoke() {
                // Runs once after the first reordering. It uses the route locations and displayed
                // vehicles of that moment only.
                waitTillVehiclesGetUpdated()
                val locations = getRouteLocations()

                val vehicles = stateSupplier().displayedVehicles

                // The isNotEmpty guard keeps an empty display from logging the all-restricted
                // event. This check runs only once.
                if (vehicles.isNotEmpty() && vehicles.all { isVehicleRestricted(it, locations) }) {
                    analytics.logAllVehiclesRestricted()
                } else if (vehicles.any { isVehicleRestricted(it, locations) }) {
                    analytics.logAnyVehicleRestricted()
                }
            }
        }

        /**
         * Runs at most once. It waits for the first update, then suspends until a non-empty
         * displayed list is fully restricted, which may happen long after the first update.
         */
        inner class AllVehiclesRestrictedCaseHandler {
            suspend operator fun invoke() {
                waitTillVehiclesGetUpdated()

                val locations = getRouteLocations()

                // Waits until every displayed vehicle is restricted on this route
                stateStream.stream.asFlow()
                    .map { it.displayedVehicles }
                    .first { vehicles ->
                        vehicles.isNotEmpty() && vehicles.all { isVehicleRestricted(it, locations) }
                    }

                // The message comes from the first displayed vehicle's restriction. If the
                // resolver returns no message, the listener is not called.
                val message = stateSupplier().displayedVehicles
                    .firstOrNull()
                    ?.run {
                        getRestrictionsForVehicle(id, locations)?.message?.message
                    }
                if (message != null) {
                    listener.onAllVehiclesRestricted(message)
                }
            }
        }

        inner class MaybeScrollToRevealSelection {
            suspend operator fun invoke() {
                // Only changes to the displayed list are passed on, so other state updates do not
                // trigger a scroll.
                val displayedVehiclesFlow = stateStream.stream.asFlow()
                    .map { it.displayedVehicles }
                    .distinctUntilChanged()
                // Waits until an id, a displayed list and the update signal have all arrived.
                // After that, the latest id is re-checked each time the displayed list changes, so
                // the carousel scrolls to it again after reordering.
                combine(
                    merge(
                        vehicleCarouselParams.vehicleAutoSelectionStream,
                        presenter.didSelect()
                    ),
                    displayedVehiclesFlow,
                    vehicleUpdatedFlow.asSharedFlow()
                ) { id, _, _ -> id }
                    .collect { id ->
                        val index = stateSupplier().displayedVehicles.indexOfFirst { vehicle ->
                            vehicle.id == id
                        }

                        // Ids that are not displayed give -1 and are skipped, so no scroll
                        // happens.
                        if (index >= 0) {
                            withContext(getMainDispatcher()) {
                                presenter.maybeScrollToRevealSelectedItem(vehicleIndex = index)
                            }
                        }
                    }
            }
        }

    companion object {
        private val logger = LoggerFactory.create(VehicleCarouselInteractor::class.java)
        /**
         * The wait before highlighted fare ids are cleared; millisecondsLong turns it into 3000
         * for delay.
         */
        private val timeoutSeconds = Duration2.fromSeconds(3)
    }
}
