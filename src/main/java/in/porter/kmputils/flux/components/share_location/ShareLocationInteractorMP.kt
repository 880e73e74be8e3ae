/*
 * Runs a share-location screen. On activation it attaches a search-location child through the
 * router and starts coroutines that seed the location from GPS, reverse-geocode each new map
 * camera position, re-run GPS on icon taps and forward the current location on send taps. Each
 * path moves the reducer to loading and then to either a location with an address or hidden. The
 * vm mapper and presenter turn that state into the view. The router must be assigned before
 * didBecomeActive, because the search launcher reads it at once.
 */
package `in`.porter.kmputils.flux.components.share_location

import com.soywiz.klock.TimeSpan
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.ui.res.CrashExceptionHandler as ErrorReporter
import a61.ShareLocationState
import a61.ShareLocationReducer
import b61.ShareLocationContract
import b61.ShareLocationVM
import b61.ShareLocationVmMapper
import landania.ViewModelDispatchers as CoroutineDispatchers
import app.flux.InteractorCoroutineExceptionHandler as CoroutineExceptionHandlerProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import o81.GeoCodingService
import n81.PlacesService
import ja1.GetLocationFromGps
import r51.SearchLocationCallbacks
import r51.SearchLocationParams
import r81.PlacePrediction
import z51.ShareLocationListener
import z51.ShareLocationParams
import z51.ShareLocationRouter

@Suppress("FunctionName")
class ShareLocationInteractorMP(
    dispatchers: CoroutineDispatchers,
    interactorCoroutineExceptionHandler: CoroutineExceptionHandlerProvider,
    localeStream: Flow<Locale>,
    params: ShareLocationParams,
    private val reducer: ShareLocationReducer,
    private val vmMapper: ShareLocationVmMapper,
    private val presenter: ShareLocationContract,
    internal val listener: ShareLocationListener,
    private val geoCodingService: GeoCodingService,
    private val placesService: PlacesService,
    private val getLocationFromGPS: GetLocationFromGps
) : BaseStateVMInteractor<ShareLocationParams, ShareLocationState, ShareLocationVM>(
    dispatchers = dispatchers,
    interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    presenter = presenter,
    params = params
) {
    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var router: ShareLocationRouter

    @Suppress("PrivatePropertyName")
    companion object {
        /**
         * Upper bound on how long each GPS request may wait, passed on every GPS attempt.
         */
        private val gpsTimeoutSeconds = TimeSpan.fromSeconds(5)
    }

    /**
     * Shared by the camera-idle and GPS paths. setLoading sits inside runCatching, so a throw
     * there also ends hidden. Components are joined with a bare comma, so ["A", "B"] becomes
     * "A,B". Failures hide the state but, unlike the GPS and search paths, are not reported.
     */
    internal suspend fun fetchAddress(location: PorterLatLong) {
        runCatching {
            reducer.setLoading()
            placesService.reverseGeoCode(location)
        }.onSuccess {
            val formattedAddress = it.addressComponents.joinToString(",")
            reducer.setLocationAndAddress(it.location, formattedAddress)
        }.onFailure {
            reducer.setHidden()
        }
    }

    /**
     * The five collectors run concurrently, so GPS, camera-idle and search results can interleave
     * their reducer updates in any order.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { SearchLocationLauncher().invoke() }
        launch { LocationFromGpsHandler().invoke() }
        launch { CameraIdleCollector().invoke() }
        launch { SendLocationTapCollector().invoke() }
        launch { GpsIconTapCollector().invoke() }
    }

    /**
     * The presenter is detached before the base teardown runs.
     */
    public override fun willResignActive() {
        presenter.onDetachedFromWindow()
        super.willResignActive()
    }

    /**
     * Title and hint come from the vm mapper, so they follow whatever it derives for the current
     * locale.
     */
    private inner class SearchLocationLauncher {
        suspend operator fun invoke() {
            val payload = SearchLocationParams(
                title = vmMapper.getShareLocationTitle(),
                hint = vmMapper.getSearchLocationHint()
            )
            router.attachSearchLocation(
                params = payload,
                listener = SearchLocationListener()
            )
        }
    }

    /**
     * These callbacks are not suspending, so selection launches its own coroutine in the
     * interactor scope.
     */
    private inner class SearchLocationListener : SearchLocationCallbacks {
        private suspend fun callGeoCodingService(placePrediction: PlacePrediction) {
            runCatching {
                reducer.setLoading()
                geoCodingService.geoCoding(placePrediction)
            }.onSuccess {
                // The displayed address is the prediction's own text; the geocoding result only
                // supplies the coordinates.
                val address = placePrediction.fullAddress
                reducer.setLocationAndAddress(it.location, address)
            }.onFailure {
                reducer.setHidden()
                ErrorReporter.invoke(it)
            }
        }

        override fun onPlaceSelected(placePrediction: PlacePrediction) {
            launch { callGeoCodingService(placePrediction = placePrediction) }
        }

        override fun onBackTap() {
            listener.onCancel()
        }

    }

    inner class SendLocationTapCollector {
        suspend operator fun invoke() {
            presenter.sendLocationTapStream()
                .collect(SendLocationTapEmitter())
        }

        inner class SendLocationTapEmitter : FlowCollector<Unit> {
            /**
             * Sends nothing unless the state is Visible and has a non-null location.
             */
            override suspend fun emit(value: Unit) {
                (currState as? ShareLocationState.Visible)?.location?.let { listener.onLocation(it) }
            }
        }
    }

    inner class GpsIconTapCollector {
        suspend operator fun invoke() {
            presenter.gpsIconTapStream()
                .collect(GpsIconTapEmitter())
        }

        inner class GpsIconTapEmitter : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // A fresh handler runs inside the collector, so later taps wait until the current
                // GPS attempt and its address lookup finish.
                LocationFromGpsHandler().invoke()
            }
        }
    }

    inner class CameraIdleCollector {
        suspend operator fun invoke() {
            // Consecutive identical camera positions are dropped, so idling at the same point does
            // not geocode again.
            presenter.mapCameraIdleStream()
                .distinctUntilChanged()
                .collect(CameraIdleEmitter())
        }

        inner class CameraIdleEmitter : FlowCollector<PorterLatLong> {
            override suspend fun emit(value: PorterLatLong) {
                fetchAddress(location = value)
            }
        }
    }

    inner class LocationFromGpsHandler {
        suspend operator fun invoke() {
            // Loading is set outside runCatching; a GPS failure is reported and hides the
            // state.
            reducer.setLoading()
            // On success, fetchAddress sets loading a second time before the reverse-geocode call.
            runCatching { getLocationFromGPS.invoke(gpsTimeoutSeconds) }
                .onSuccess { fetchAddress(it) }
                .onFailure {
                    reducer.setHidden()
                    ErrorReporter.invoke(it)
                }
        }
    }
}
