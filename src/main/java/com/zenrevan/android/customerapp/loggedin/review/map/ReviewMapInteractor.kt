/*
 * Drives the booking-review map by turning the booking under review, vehicle configurations and
 * map gestures into state updates and camera moves. Each input goes through the reducer into
 * stateStream.update. Booking changes, recenter taps and map height changes then turn the
 * resulting state into a MapAction for handleMapMoveData, which records the target before moving
 * the camera. The Rx chains are bound to this interactor's lifecycle through
 * ScopedConverter(this). The vehicle flow runs in its own coroutine.
 */
package com.zenrevan.android.customerapp.loggedin.review.map

import app.review.map.ReviewMapInteractor2 as ReviewMapReducer
import app.review.map.ReviewMapState
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import app.rx.callable.andThenDefer
import app.rx.callable.flatMapCompletableStream
import app.rx.callable.nonNullMap
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.autodispose.ObservableScoper as ScopedConverter
import com.uber.rib.core.lifecycle.InteractorEvent as VMEvent
import com.google.maps.android.PolyUtil
import rib.Bundle2 as SavedState
import app.vehicleconfig2.VehicleConfigBookingRepo
import com.google.android.gms.maps.model.LatLngBounds
import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.VehicleConfig
import com.zenrevan.android.customerapp.rest.model.toPlatform
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReviewMapInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseStateViewInteractor<ReviewMapInteractor.ReviewMapPresenter, ReviewMapRouter, ReviewMapState,
    ReviewMapVM>(coroutineExceptionHandler) {

    /**
     * These dependencies are assigned after construction and are first read by init, so reading
     * any of them before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ReviewMapPresenter

    lateinit var reducer: ReviewMapReducer

    lateinit var orderRepo: ReviewStateHolder

    lateinit var useCases: MapDataMapper

    lateinit var vehicleConfigBookingRepo: VehicleConfigBookingRepo

    override fun didBecomeActive(savedInstanceState: SavedState?) {
        super.didBecomeActive(savedInstanceState)
        // Setup runs inside a coroutine started when the interactor becomes active, so every
        // subscription below begins only after activation.
        launch { init() }
    }

    private fun init() {
        // The presenter receives the view-model stream together with this interactor as its scope
        // provider, so it can bind its own subscriptions to the same lifecycle.
        presenter.setVMStream(vmStream.stream, this)

        // The vehicle handler suspends while it collects, so it gets a separate coroutine and init
        // can go on to set up the Rx chains.
        launch { VehiclesStreamHandler()() }

        // The map data is updated only when it changes. concatMapSingle runs one update at a
        // time, in order, and the map then moves to frame the updated state.
        orderRepo.stream
            .map { useCases.getMapData(it) }
            .distinctUntilChanged()
            .concatMapSingle { stateStream.update(reducer.updateMapData(it)) }
            .map { useCases.toMapMoveData(it) }
            .flatMapCompletableStream(::handleMapMoveData)
            .to(ScopedConverter(this))
            .subscribe()

        // The route polyline of on-demand bookings is decoded only when it changes, and the map
        // then frames the route.
        orderRepo.stream
            .filter { it is ReviewBooking.OnDemandBooking }
            .map { it as ReviewBooking.OnDemandBooking }
            .nonNullMap { it.routePolyline }
            .distinctUntilChanged()
            .map { polyline -> PolyUtil.decode(polyline).map { PorterLocation(it.latitude, it.longitude) } }
            .concatMapSingle { stateStream.update(reducer.updatePolylineLocations(it)) }
            .map { useCases.toMapMoveData(it) }
            .flatMapCompletableStream(::handleMapMoveData)
            .to(ScopedConverter(this))
            .subscribe()

        // Recenter taps and map height changes both re-frame the map from the current state read
        // through stateSupplier. Repeated equal heights are dropped, so a height that has not
        // changed does not move the camera again.
        Observable.merge(
            presenter.didTapRecenter(),
            presenter.mapHeightChanges()
                .distinctUntilChanged()
        )
            .map { useCases.toMapMoveData(stateSupplier()) }
            .flatMapCompletableStream(::handleMapMoveData)
            .to(ScopedConverter(this))
            .subscribe()

        // The map center and zoom reported when the map goes idle are written to state in arrival
        // order. This chain never moves the camera.
        presenter
            .mapIdle()
            .concatMapSingle { (center, zoom) -> stateStream.update(reducer.handleMapIdle(center, zoom)) }
            .to(ScopedConverter(this))
            .subscribe()
    }

    /**
     * Stores the target location of a [MapAction] in the state, then moves the map to it
     */
    fun handleMapMoveData(action: MapAction): Completable {
        // For a bounds action the stored target is the center of the bounds; for example,
        // southwest (10, 20) and northeast (12, 24) store (11, 22).
        val preOperation = stateStream.update(
            reducer.handleMapMove(
                when (action) {
                    is MapAction.BoundsAction -> action.bounds.center.let {
                        PorterLocation(it.latitude, it.longitude)
                    }
                    is MapAction.LocationAction -> action.location
                }
            )
        ).ignoreElement()

        // The camera call is chosen here, but it runs only after the state write completes, so the
        // state holds the target before the map moves.
        return preOperation.andThenDefer(
            when (action) {
                is MapAction.BoundsAction -> presenter.mapMoveToBounds(action.bounds)
                is MapAction.LocationAction -> presenter.mapMoveToLocation(action.location)
            }
        )
    }

    /**
     * Implemented by the view layer. The first three methods supply user and map events, and the
     * two move methods return completables that the interactor sequences after state writes.
     */
    interface ReviewMapPresenter {
        fun didTapRecenter(): ComputationObservable<Any>

        fun mapHeightChanges(): ComputationObservable<Int>

        fun mapIdle(): ComputationObservable<Pair<PorterLocation, Float>>

        fun mapMoveToBounds(bounds: LatLngBounds): ComputationCompletable

        fun mapMoveToLocation(location: PorterLocation): ComputationCompletable

        fun setVMStream(vmStream: RelayObservable<ReviewMapVM>, scopeProvider: LifecycleScopeProvider<VMEvent>)
    }

    /**
     * Stream vehicle configurations, and update vehicles accordingly
     */
    inner class VehiclesStreamHandler {

        /**
         * Each emitted configuration is converted to the platform model and reduced to one vehicle
         * list. Lists equal to the previous one are skipped before they reach the reducer.
         */
        suspend operator fun invoke() {
            vehicleConfigBookingRepo.values
                .map { getVehicleCategories(it.toPlatform()) }
                .distinctUntilChanged()
                .collect { stateStream.update(reducer.updateVehicles(it)) }
        }

        // Picks the vehicle list that matches the kind of booking under review
        private fun getVehicleCategories(config: VehicleConfig): List<Vehicle> =
            when (orderRepo.value) {
                is ReviewBooking.OnDemandBooking -> config.onDemandVehicles
                is ReviewBooking.RentalBooking -> config.rentalVehicles
            }
    }
}
