/*
 * Drives the rental vehicle and package picker. On activation it binds the presenter to the
 * view-model stream, then starts coroutine tasks and Rx subscriptions that all change one shared
 * RentalState through stateStream.update, using changes built by the reducer. Vehicle lists come
 * from the vehicle config repo. They are reordered once by the filter, as soon as packages and
 * vehicle info both exist, and after that they are copied into displayedVehicles whenever they
 * change. The vehiclesUpdated signal marks the end of that first pass, and the scrolling, position
 * reporting and restriction tasks wait on it. Taps, order changes and auto-selection become
 * listener callbacks and analytics events, and every Rx subscription is bound to this interactor's
 * scope.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

import androidx.compose.runtime.internal.StabilityInferred
import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking.RentalBooking
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import com.zenrevan.android.customerapp.rest.model.toPlatform
import app.coroutines.mainDispatcher
import app.ui.res.newMutableReplaySharedFlow
import app.ui.res.newMutableSharedFlow
import com.uber.rib.core.lifecycle.InteractorEvent as RentalViewModel
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import com.uber.autodispose.ObservableScoper as AutoDisposeConverter
import com.uber.autodispose.LifecycleScopeProvider as ViewModelScope
import app.rental.packages.RentalParams
import app.rental.packages.RentalReviewAnalytics
import app.rental.packages.RentalState
import app.rental.packages.RentalStateProvider
import app.rental.packages.RentalStreamMapper
import app.rental.packages.RentalVM
import app.restrictions3.RouteRestrictionsResolver
import routelocations.RouteLocations
import app.review.order.ReviewOrderMapper
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import rib.Bundle2
import app.review.di2.ServiceType
import storage.RentalVehicleFilter
import app.review.analytics.ReviewAnalyticsTracker
import app.vehicleconfig2.VehicleConfigBookingRepo

/**
 * All collaborators are lateinit, so each must be assigned before didBecomeActive starts init;
 * reading one that is unassigned throws UninitializedPropertyAccessException.
 */
@StabilityInferred(parameters = 0)
class RentalInteractor(coroutineExceptionHandler: CoroutineExceptionHandler) :
    BaseStateViewInteractor<RentalInteractor.Presenter, RentalRouter, RentalState, RentalVM>(
        coroutineExceptionHandler
    ) {

    lateinit var presenter: Presenter
    /**
     * Builds every state change passed to stateStream.update; in this class RentalState is only
     * changed through those updates.
     */
    lateinit var reducer: RentalStateProvider
    lateinit var listener: Listener
    lateinit var rentalPackagesRepo: RentalPackagesRepo
    lateinit var vehicleInfoRepo: VehicleInfoRepo
    lateinit var useCases: RentalStreamMapper
    lateinit var vehicleAnalytics: ReviewAnalyticsTracker
    lateinit var analytics: RentalReviewAnalytics
    /**
     * Invoked like a function with the current vehicles, vehicle infos and rental vehicle data; a
     * null result means the current order is kept.
     */
    lateinit var getReorderedRentalVehicles: RentalVehicleFilter
    /**
     * Returns a restriction for a vehicle id on a route, or null; isVehicleRestricted treats any
     * non-null result as restricted.
     */
    lateinit var getRestrictionsForVehicle: RouteRestrictionsResolver
    lateinit var rentalParams: RentalParams
    /**
     * Invoked with no arguments to get the RouteLocations that the restriction checks use.
     */
    lateinit var getRouteLocations: ReviewOrderMapper
    lateinit var vehicleConfigBookingRepo: VehicleConfigBookingRepo
    /**
     * Vehicle ids tapped in the carousel. They are merged with scroll events to detect the first
     * interaction, and with auto-selected ids to drive scrolling.
     */
    private val vehicleCarouselInteractions: MutableSharedFlow<Int> = newMutableSharedFlow()
    /**
     * Fired at the end of the first reorder pass; several tasks suspend on first() until it fires.
     */
    private val vehiclesUpdated: MutableSharedFlow<Unit> = newMutableReplaySharedFlow()

    /**
     * Read through rentalParams on each access, so each subscriber gets whatever stream
     * rentalParams holds at that moment.
     */
    private val orderStream
        get() = rentalParams.orderStream

    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        launch { init() }
    }

    /**
     * Index of [vehicleId] in the currently displayed vehicles, or -1 if it is not displayed.
     */
    fun indexOfVehicle(vehicleId: Int): Int {
        return stateSupplier().displayedVehicles.indexOfFirst { it.id == vehicleId }
    }

    /**
     * Forwards the index as computed, including -1 when the vehicle is not displayed.
     */
    private fun handleVehicleIndexChange(vehicleId: Int) {
        listener.handleSelectedVehicleIndexChange(index = indexOfVehicle(vehicleId = vehicleId))
    }

    private suspend fun awaitVehicleCarouselInteraction() {
        // Suspends until either a carousel tap or a list scroll arrives; the value itself is
        // discarded.
        merge(vehicleCarouselInteractions.asSharedFlow(), presenter.didScrollVehicleList()).first()
    }

    private suspend fun waitTillVehiclesGetUpdated() {
        vehiclesUpdated.first()
    }

    /**
     * Keeps RentalState.vehicles in step with the rental vehicles of each vehicle config, skipping
     * consecutive identical lists.
     */
    private inner class UpdateVehicles {
        suspend operator fun invoke() {
            VehicleListFlow(vehicleConfigBookingRepo.values)
                .distinctUntilChanged()
                .collect(VehicleListCollector())
        }

        private inner class VehicleListCollector : FlowCollector<List<Vehicle>> {
            override suspend fun emit(value: List<Vehicle>) {
                // Awaiting the update means the next config is not processed until this state
                // change has completed.
                stateStream.update(reducer.updateVehicles(vehicles = value)).await()
            }
        }

        /**
         * Maps each VehicleConfig to the rentalVehicles list of its platform model, one list per
         * config.
         */
        private inner class VehicleListFlow(
            private val upstream: Flow<VehicleConfigResponse.VehicleConfig>
        ) : Flow<List<Vehicle>> {
            override suspend fun collect(collector: FlowCollector<List<Vehicle>>) {
                upstream.collect(TransformingFlowCollector(collector))
            }

            private inner class TransformingFlowCollector(private val collector: FlowCollector<List<Vehicle>>) :
                FlowCollector<VehicleConfigResponse.VehicleConfig> {
                override suspend fun emit(value: VehicleConfigResponse.VehicleConfig) {
                    collector.emit(value.toPlatform().rentalVehicles)
                }
            }
        }
    }

    /**
     * Runs once. After the first tap or scroll it sets the interacted flag and ends, so the
     * reorder filter is skipped if the first pass has not happened yet.
     */
    private inner class UpdateWhenVehicleCarouselIsInteracted {
        suspend operator fun invoke() {
            awaitVehicleCarouselInteraction()
            stateStream.update(reducer.setVehicleCarouselInteracted()).await()
        }
    }

    private inner class UpdateDisplayedVehicles {
        /**
         * False until the first combined emission; only that emission goes through
         * attemptReorderingVehicles.
         */
        private var started = false

        /**
         * combine emits only after all three sources have produced a value, so the first pass
         * waits for state vehicles, rental packages and vehicle info. The vehicle list is dropped
         * in transform; its changes only trigger a new pass.
         */
        suspend operator fun invoke() = combine(
            DisplayedVehiclesFlow(stateStream.stream.asFlow()).distinctUntilChanged(),
            rentalPackagesRepo.stream.asFlow(),
            vehicleInfoRepo.stream.asFlow(),
            transform = { _, rentalPackagesData, vehicleInfos ->
                rentalPackagesData.rentalVehicleData to vehicleInfos
            }
        ).collect { (rentalVehicleData, vehicleInfo) ->
            maybeUpdateDisplayedVehicles(rentalVehicleData, vehicleInfo!!)
        }

        /**
         * Projects each RentalState to its vehicles, so the distinctUntilChanged above reacts only
         * to changes in the vehicle list.
         */
        private inner class DisplayedVehiclesFlow(private val upstream: Flow<RentalState>) :
            Flow<List<Vehicle>> {
            override suspend fun collect(collector: FlowCollector<List<Vehicle>>) {
                upstream.collect(DisplayedVehiclesFlowCollector(collector))
            }

            private inner class DisplayedVehiclesFlowCollector(
                private val collector: FlowCollector<List<Vehicle>>
            ) : FlowCollector<RentalState> {
                override suspend fun emit(value: RentalState) {
                    collector.emit(value.vehicles)
                }
            }
        }

        private suspend fun maybeUpdateDisplayedVehicles(
            rentalVehicleData: List<RentalVehicleData>,
            vehicleInfos: List<VehicleInfo>,
        ) {
            // Example: the first emission reorders [A, B] to [B, A]. Writing that makes the
            // vehicle flow emit again, which lands in the else branch, finds displayedVehicles
            // already equal, and writes nothing.
            if (!started) {
                started = true
                attemptReorderingVehicles(rentalVehicleData, vehicleInfos)
            } else {
                // Later passes copy vehicles into displayedVehicles unchanged, so a config that
                // arrives after the first pass is shown in its own order, not filtered.
                val vehicles = stateSupplier().vehicles
                if (stateSupplier().displayedVehicles != vehicles) {
                    stateStream.update(reducer.updateDisplayedVehicles(vehicles)).await()
                }
            }
        }

        private suspend fun attemptReorderingVehicles(
            rentalVehicleData: List<RentalVehicleData>,
            vehicleInfos: List<VehicleInfo>
        ) {
            // A null result from the filter also falls back to the current vehicles.
            val reordered = when {
                // Once the carousel has been interacted with, the filter is not called at all.
                stateSupplier().vehicleCarouselInteracted -> null
                else -> getReorderedRentalVehicles(
                    stateSupplier().vehicles,
                    vehicleInfos,
                    rentalVehicleData
                )
            } ?: stateSupplier().vehicles
            // Both fields get the same list. Example: vehicles [A, B, C] with filter result [B, A,
            // C] writes [B, A, C] to both; an unchanged order whose displayedVehicles already
            // matches writes nothing.
            if (stateSupplier().vehicles != reordered || stateSupplier().displayedVehicles != reordered) {
                stateStream.update(reducer.updateReorderedVehicles(reordered, reordered)).await()
            }
            // Fired whether or not the state changed, releasing every task that waits for the
            // first pass.
            vehiclesUpdated.tryEmit(Unit)
            // Ids are joined with ", "; for example ids 3, 1 and 2 give "3, 1, 2".
            vehicleAnalytics.trackDisplayedVehiclesAfterQuotationLoadedFirstTime(
                orderType = ServiceType.RENTAL,
                vehicleIds = stateSupplier().displayedVehicles.map { it.id }
                    .joinToString(separator = ", ")
            )
        }
    }

    /**
     * Scrolls to an auto-selected or tapped vehicle, and again to the latest such id whenever
     * displayedVehicles changes.
     */
    private inner class MaybeScrollToRevealSelection {
        suspend operator fun invoke() {
            // combine holds back until vehiclesUpdated has fired and both an id and a displayed
            // list exist, so nothing scrolls before the first pass; after that it re-emits the
            // latest id whenever any source emits.
            combine(
                merge(
                    rentalParams.vehicleAutoSelectionStream,
                    vehicleCarouselInteractions.asSharedFlow()
                ),
                stateStream.stream.asFlow().map { it.displayedVehicles }.distinctUntilChanged(),
                vehiclesUpdated.asSharedFlow(),
                transform = { id, _, _ -> id }
            ).collect(MaybeScrollFlowCollector())
        }

        private inner class MaybeScrollFlowCollector : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                val index = indexOfVehicle(value)
                // Ids that are not in displayedVehicles are ignored.
                if (index < 0) return
                // The presenter call runs on mainDispatcher, whatever dispatcher the collector is
                // on.
                withContext(mainDispatcher) {
                    presenter.maybeScrollToRevealSelectedItem(index)
                }
            }
        }
    }

    /**
     * One-shot: after the first pass, reports the index of the first non-null vehicle id from the
     * order stream, so the index refers to the reordered list.
     */
    private inner class UpdateVehiclePositionAfterReordering {
        suspend operator fun invoke() {
            vehiclesUpdated.first()

            // Order updates with a null vehicleId are skipped until one carries an id.
            val vehicleId = orderStream.asFlow().let(::ReorderedVehicleIdFlow).first()

            handleVehicleIndexChange(vehicleId)
        }

        private inner class ReorderedVehicleIdFlow(
            private val upstream: Flow<RentalBooking>,
        ) : Flow<Int> {
            override suspend fun collect(collector: FlowCollector<Int>) {
                upstream.collect(ReorderedVehicleIdFlowCollector(collector))
            }

            private inner class ReorderedVehicleIdFlowCollector(
                private val collector: FlowCollector<Int>
            ) : FlowCollector<RentalBooking> {
                override suspend fun emit(value: RentalBooking) {
                    value.vehicleId?.let { collector.emit(it) }
                }
            }
        }
    }

    /**
     * One-shot: after the first pass, waits until every displayed vehicle is restricted on the
     * route, then gives the listener the first vehicle's restriction message.
     */
    private inner class AllVehiclesRestrictedCaseHandler {
        suspend operator fun invoke() {
            waitTillVehiclesGetUpdated()

            // Route locations are read once here, so later route changes are not seen by this
            // check.
            val routeLocations = getRouteLocations()
            // all() is true for an empty list, so an empty displayedVehicles also ends the wait;
            // firstOrNull then gives null and no callback is made.
            stateStream.stream.asFlow().map { it.displayedVehicles }.first { vehicles ->
                vehicles.all { vehicle ->
                    isVehicleRestricted(vehicle = vehicle, routeLocations = routeLocations)
                }
            }
            // State is read again after the wait; the message comes from the restriction of the
            // first displayed vehicle's id.
            val message = stateSupplier().displayedVehicles.firstOrNull()
                ?.let { getRestrictionsForVehicle(it.id, routeLocations)?.message?.message }

            if (message != null) {
                listener.onAllVehiclesRestricted(message)
            }
        }
    }

    /**
     * For each distinct auto-selected id, compares it with the initial selection from the rental
     * packages and acts only when they differ.
     */
    private inner class VehicleAutoSelectionStreamHandler {
        suspend operator fun invoke() {
            rentalParams.vehicleAutoSelectionStream
                .distinctUntilChanged()
                .collectLatest { vehicleId ->
                    val initialSelectedVehicleId = rentalPackagesRepo.stream.value()
                        ?.initSelectedVehicleId

                    // The initial id comes from the repo's current value at this moment, so it is
                    // null if packages have not loaded yet.
                    handleVehicleAutoSelection(initialSelectedVehicleId, vehicleId)
                }
        }

        private fun handleVehicleAutoSelection(initialSelectedVehicleId: Int?, vehicleId: Int) {
            // Example: initial 4 and auto-selected 7 tracks and notifies; initial 4 with
            // auto-selected 4, or no initial id, does nothing.
            if ((initialSelectedVehicleId != null) && (vehicleId != initialSelectedVehicleId)) {
                analytics.trackVehicleAutoSelectedWithNonDefaultId(initialSelectedVehicleId, vehicleId)
                listener.handleVehicleAutoSelection(vehicleId)
            }
        }
    }

    /**
     * Reports the listener index for every change of the order's non-null vehicle id, for as long
     * as the interactor's scope runs.
     */
    private inner class UpdateVehiclePosition {
        suspend operator fun invoke() {
            // Repeated ids are dropped, so order changes that keep the same vehicle do not report
            // again.
            orderStream.asFlow().let(::VehicleIdFlow).distinctUntilChanged().collect(
                VehicleIndexCollector()
            )
        }

        private inner class VehicleIdFlow(
            private val upstream: Flow<RentalBooking>
        ) : Flow<Int> {
            override suspend fun collect(collector: FlowCollector<Int>) {
                upstream.collect(TransformingFlowCollector(collector))
            }

            private inner class TransformingFlowCollector(
                private val collector: FlowCollector<Int>
            ) : FlowCollector<RentalBooking> {
                override suspend fun emit(value: RentalBooking) {
                    value.vehicleId?.let {
                        collector.emit(it)
                    }
                }
            }
        }

        private inner class VehicleIndexCollector : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                handleVehicleIndexChange(value)
            }
        }
    }

    /**
     * After the first pass, logs at most one event. It logs all-restricted when nothing is
     * displayed or every displayed vehicle is restricted, any-restricted when at least one is, and
     * nothing when none are.
     */
    private inner class LogRestrictedVehicles {
        suspend operator fun invoke() {
            waitTillVehiclesGetUpdated()

            val routeLocations = getRouteLocations()
            // A one-time snapshot; later changes to the displayed list are not logged.
            val displayedVehicles = stateSupplier().displayedVehicles
            when {
                displayedVehicles.isEmpty() ||
                        displayedVehicles.all {
                            isVehicleRestricted(vehicle = it, routeLocations = routeLocations)
                        } -> analytics.logAllVehiclesRestricted()

                displayedVehicles.any {
                    isVehicleRestricted(vehicle = it, routeLocations = routeLocations)
                } -> analytics.logAnyVehicleRestricted()
            }
        }
    }

    /**
     * A vehicle counts as restricted whenever the resolver returns any non-null restriction for
     * its id on these route locations.
     */
    private fun RentalInteractor.isVehicleRestricted(vehicle: Vehicle, routeLocations: RouteLocations): Boolean =
        getRestrictionsForVehicle(vehicle.id, routeLocations) != null

    /**
     * All tasks and subscriptions below run concurrently. The coroutine tasks coordinate only
     * through stateStream, vehiclesUpdated and vehicleCarouselInteractions.
     */
    private fun init() {
        // The presenter is bound first, and this interactor is passed as the scope its view-model
        // subscription is tied to.
        presenter.setVMStream(vmStream.stream, this)
        launch {
            UpdateVehicles().invoke()
        }
        launch {
            UpdateWhenVehicleCarouselIsInteracted().invoke()
        }
        launch {
            UpdateDisplayedVehicles().invoke()
        }
        launch {
            MaybeScrollToRevealSelection().invoke()
        }
        launch {
            UpdateVehiclePositionAfterReordering().invoke()
        }
        launch {
            UpdateVehiclePosition().invoke()
        }
        launch {
            LogRestrictedVehicles().invoke()
        }
        launch {
            AllVehiclesRestrictedCaseHandler().invoke()
        }
        launch {
            VehicleAutoSelectionStreamHandler().invoke()
        }

        // Each order update is mapped to rental vehicle data, tracked, then written to state.
        // concatMapSingle applies updates one at a time in arrival order, and AutoDisposeConverter
        // disposes the subscription with this interactor's scope.
        rentalParams.orderStream
            .to(useCases::toRentalVehicleData)
            .doOnNext { vehicleAnalytics.trackRentalVehicleData(it) }
            .concatMapSingle { stateStream.update(reducer.updateSelectedRentalVehicleData(it)) }
            .to(AutoDisposeConverter(this))
            .subscribe()

        // Same pattern for the selected package uuid derived from the order.
        rentalParams.orderStream
            .to(useCases::toRentalPackageUuid)
            .concatMapSingle { stateStream.update(reducer.updateSelectedRentalPackage(it)) }
            .to(AutoDisposeConverter(this))
            .subscribe()

        // Same pattern for the optional selected vehicle id; this field is separate from the index
        // reporting done by UpdateVehiclePosition.
        rentalParams.orderStream
            .to(useCases::toVehicleIdOpt)
            .concatMapSingle { stateStream.update(reducer.updateSelectedVehicleId(it)) }
            .to(AutoDisposeConverter(this))
            .subscribe()

        // Here the analytics event fires after the state update completes, whereas the rental
        // vehicle data above is tracked before its update.
        vehicleInfoRepo
            .stream
            .concatMapSingle { stateStream.update(reducer.updateVehicleInfoList(it)) }
            .doOnNext { vehicleAnalytics.trackVehicleInfo(ServiceType.RENTAL) }
            .to(AutoDisposeConverter(this))
            .subscribe()

        // Writes the description derived from rental packages to state on each repo emission.
        rentalPackagesRepo
            .stream
            .to(useCases::toDescription)
            .concatMapSingle { stateStream.update(reducer.updateDescription(it)) }
            .to(AutoDisposeConverter(this))
            .subscribe()

        presenter.didSelectVehicle()
            .to(AutoDisposeConverter(this))
            .subscribe {
                // The tapped id ends the wait in UpdateWhenVehicleCarouselIsInteracted and also
                // feeds MaybeScrollToRevealSelection.
                vehicleCarouselInteractions.tryEmit(it)
                listener.handleVehicleSelected(it)
            }

        // Analytics runs before the listener gets the uuid. If packages are not loaded, the lookup
        // is skipped but the listener is still called.
        presenter
            .didSelectPackage()
            .doOnNext { uuid ->
                // The package is looked up by its uuid among the loaded rental vehicles.
                rentalPackagesRepo.stream.value()?.rentalVehicleData?.forEach { vehicle ->
                    vehicle.packages.firstOrNull { it.uuid == uuid }?.let {
                        // Each vehicle holding a package with this uuid produces its own event,
                        // carrying that package's time and distance.
                        analytics.trackPackageSelected(vehicle.vehicleId, it.time, it.distance)
                    }
                }
            }
            .to(AutoDisposeConverter(this))
            .subscribe(listener::handleRentalPackageChanged)

        // Taps are tracked and then forwarded; the emitted value is ignored.
        presenter.didTapRateCardMsgView()
            .doOnNext { analytics.rentalRatesInfoClicked() }
            .to(AutoDisposeConverter(this))
            .subscribe { listener.handleTapRentalRateCardMsg() }
    }

    /**
     * Listener interface for [RentalInteractor].
     */
    interface Listener {
        fun showVehicleDetails(vehicle: Vehicle)
        fun handleRentalPackageChanged(packageId: String)
        fun handleVehicleSelected(vehicleId: Int)
        fun handleTapRentalRateCardMsg()
        /**
         * Receives the first displayed vehicle's restriction message, sent only when every
         * displayed vehicle is restricted.
         */
        fun onAllVehiclesRestricted(reason: String)
        /**
         * Receives -1 when the vehicle is not among the displayed vehicles.
         */
        fun handleSelectedVehicleIndexChange(index: Int)
        fun handleVehicleAutoSelection(vehicleId: Int)
    }

    /**
     * Interface for rental UI.
     */
    interface Presenter {
        /**
         * Receives the view-model stream and the interactor, passed as the scope the subscription
         * is bound to.
         */
        fun setVMStream(vmStream: RelayObservable<RentalVM>, viewModelScope: ViewModelScope<RentalViewModel>)
        fun didSelectVehicle(): ComputationObservable<Int>
        fun didSelectPackage(): ComputationObservable<String>
        /**
         * Called on mainDispatcher, and only with a non-negative index.
         */
        fun maybeScrollToRevealSelectedItem(index: Int)
        /**
         * Any emission counts as a carousel interaction; only the first one is used.
         */
        fun didScrollVehicleList(): Flow<Unit>
        fun didTapRateCardMsgView(): ComputationObservable<Any>
    }
}
