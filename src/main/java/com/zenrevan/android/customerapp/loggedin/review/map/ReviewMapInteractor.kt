package com.zenrevan.android.customerapp.loggedin.review.map

import app.review.map.ReviewMapReducer
import app.review.map.ReviewMapState
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationObservable
import app.rx.callable.ViewModelStream
import app.rx.callable.andThenDefer
import app.rx.callable.flatMapCompletableStream
import app.rx.callable.nonNullMap
import app.rx.observers.InteractorScope
import app.rx.observers.ScopedConverter
import app.state.SavedState
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.vm.VMEvent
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

    lateinit var presenter: ReviewMapPresenter

    lateinit var reducer: ReviewMapReducer

    lateinit var orderRepo: ReviewStateHolder

    lateinit var useCases: ReviewMapUseCases

    lateinit var vehicleConfigBookingRepo: VehicleConfigBookingRepo

    override fun didBecomeActive(savedInstanceState: SavedState?) {
        super.didBecomeActive(savedInstanceState)
        launch { init() }
    }

    private fun init() {
        presenter.setVMStream(vmStream.stream, this)

        // Collecting suspends for as long as the flow runs, so the vehicle handler gets its own
        // coroutine and the subscriptions below it still start.
        launch { VehiclesStreamHandler()() }

        // Selection is updated only when the derived vehicle config changes. concatMapSingle runs
        // one update at a time, in order.
        orderRepo.stream
            .map { useCases.mapToVehicleConfig(it) }
            .distinctUntilChanged()
            .concatMapSingle { useCases.updateSelectionForVehicleConfig(it) }
            .map { useCases.updateMapFieldsFrom(it) }
            .flatMapCompletableStream(::processMapIntent)
            .to(ScopedConverter(this))
            .subscribe()

        // Routes are fetched only for on-demand bookings with a non-null drop location, and only
        // when that location changes.
        orderRepo.stream
            .filter { it is ReviewBooking.OnDemandBooking }
            .map { it as ReviewBooking.OnDemandBooking }
            .nonNullMap { it.dropLocation }
            .distinctUntilChanged()
            .map { useCases.fetchRoute(it) }
            .concatMapSingle { useCases.updateStateFromRoute(it) }
            .to(ScopedConverter(this))
            .subscribe()

        // A tap or a new map height recenters on the booking held at that moment. A repeated
        // height is ignored.
        Observable.merge(
            presenter.didTapRecenter(),
            presenter.mapHeightChanges()
                .distinctUntilChanged()
        )
            .map { useCases.recenterOrder(orderRepo.value) }
            .flatMapCompletableStream(::processMapIntent)
            .to(ScopedConverter(this))
            .subscribe()

        // Each idle map centre and value updates the origin in arrival order.
        presenter
            .mapIdle()
            .concatMapSingle { useCases.updateOriginFromMapBounds(it) }
            .to(ScopedConverter(this))
            .subscribe()
    }

    /**
     * Stores the target location of a [MapAction] in the state, then moves the map to it
     */
    fun processMapIntent(action: MapAction): Completable {
        // For bounds, the centre of the bounds is stored as the target location.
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

        // The map only moves after the state update for the same target has finished, so the
        // stored target is set before the camera starts moving.
        return preOperation.andThenDefer(
            when (action) {
                is MapAction.BoundsAction -> presenter.mapMoveToBounds(action.bounds)
                is MapAction.LocationAction -> presenter.mapMoveToLocation(action.location)
            }
        )
    }

    interface ReviewMapPresenter {
        fun didTapRecenter(): ComputationObservable<Any>

        fun mapHeightChanges(): ComputationObservable<Int>

        fun mapIdle(): ComputationObservable<Pair<PorterLocation, Float>>

        fun mapMoveToBounds(bounds: LatLngBounds): ComputationCompletable

        fun mapMoveToLocation(location: PorterLocation): ComputationCompletable

        fun setVMStream(vmStream: ViewModelStream<ReviewMapVM>, scope: InteractorScope<VMEvent>)
    }

    /**
     * Stream vehicle configurations, and update vehicles accordingly
     */
    inner class VehiclesStreamHandler {

        /**
         * The booking type is read from orderRepo.value when a config arrives, so a change in
         * booking type alone does not refresh the vehicle list.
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
