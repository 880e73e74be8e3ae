/*
 * Runs a two-step location pick: once active, it attaches a search-location screen built from the
 * params, and when a place or the current location is chosen it attaches a location-details
 * screen. Results from the search screen are cached in mutable fields (geo region info, services
 * and the select-on-map flag), and attachLocationDetails reads them later. So the callbacks must
 * set these fields before launching it. Confirmations, stop requests and deep links go to the
 * DeepLinkListener, while back taps detach the open screen through the router.
 */
package `in`.porter.customerapp.shared.loggedin.zaldero

import app.addressselection.ZaldeRoParams
import app.addressselection.DeepLinkListener
import app.addressselection.LocationAttacher
import app.navigation.ScreenName
import app.navigation.ServiceItem
import address.ContactAddress
import contacts.LocationContactResolver
import app.flux.InteractorCoroutineExceptionHandler
import app.georegion2.GeoRegionUpdater
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.root.restrictions.data.model.toRestriction
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import app.booking.options.LocationTarget
import app.location10.LocationType
import app.location7.LocationTypeResult
import app.customer.Place2
import app.geo.region2.GeoRegionInfo
import app.location.geocode.ShowNewSearchLocationCheck
import app.searchlocation.SearchLocationListener
import app.searchlocation.model.SearchLocationSource
import searchlocation2.SearchLocationStateBuilder

class ZaldeRoInteractor(
    dispatchers: CoroutineDispatcher,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: ZaldeRoParams,
    private val listener: DeepLinkListener,
    private val searchLocationRequestBuilder: SearchLocationStateBuilder,
    private val getContactForLocationDetails: LocationContactResolver,
    private val geoRegionInfoRepo: GeoRegionUpdater,
    canShowNewSearchLocation: ShowNewSearchLocationCheck
) : BaseInteractor2(dispatchers, coroutineExceptionHandler) {
    /**
     * Must be assigned before didBecomeActive, because the coroutine launched there calls it at
     * once; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var router: LocationAttacher

    /**
     * Null until onPlaceSelected stores the selected place's region; while null, restrictions fall
     * back to the booking restrictions repo.
     */
    private var restrictionsInfo: GeoRegionInfo? = null
    /**
     * Replaced by the search screen's list on a place selection, or by the app config's services
     * on a current-location selection.
     */
    private var availableServices: List<ServiceItem> = emptyList()

    /**
     * Starts true and is sent as canShowPickupError; only onPlaceSelected changes it, so a later
     * current-location pick keeps the last value.
     */
    private var placeSelectOnMap = true

    /**
     * Evaluated once at construction; both the search request and the details params reuse this
     * result.
     */
    private val canShowNewSearchLocation = canShowNewSearchLocation()

    /**
     * For DropOff, builds a new target that prefers the latest repo values: the pickup location of
     * the home order's pickup place and the booking geo region. It falls back to the values
     * carried in params when either repo has no last value. The other targets are returned
     * unchanged.
     */
    private fun resolveLocationType(): LocationTarget {
        return when (val input = params.requestedLocationType) {
            is LocationTarget.DropOff -> {
                LocationTarget.DropOff(
                    pickUpLocation = params.homeOrderRepo.lastValue?.pickupPlace?.location ?: input.pickUpLocation,
                    geoRegion = params.geoRegionBookingRepo.lastValue ?: input.geoRegion,
                    showPickupAddress = input.showPickupAddress
                )
            }
            is LocationTarget.Pickup,
            is LocationTarget.Waypoint,
            is LocationTarget.SavedAddress -> input
        }
    }

    internal suspend fun attachLocationDetails(
        placeType: LocationType,
        selectOnMapTapped: Boolean,
        isRecentLocationSelected: Boolean = false
    ) {
        val resolvedLocationType = resolveLocationType()
        val contact = getContactForLocationDetails.invoke(placeType, resolveLocationType())
        // Only DropOff maps to the drop search screen; Pickup, Waypoint and SavedAddress all
        // report the pickup search screen as the previous screen.
        val screenName = when (params.requestedLocationType) {
            is LocationTarget.DropOff -> ScreenName.DROP_SEARCH_SCREEN
            is LocationTarget.Pickup -> ScreenName.PICKUP_SEARCH_SCREEN
            is LocationTarget.Waypoint -> ScreenName.PICKUP_SEARCH_SCREEN
            is LocationTarget.SavedAddress -> ScreenName.PICKUP_SEARCH_SCREEN
        }

        // Location type is locked to the resolved target with NotAllowed, so the details screen
        // cannot switch between pickup and drop.
        val locationDetailsParams = LocationDetailsParams(
            canChangeLocationType = LocationTypeResult.NotAllowed(resolvedLocationType),
            restrictions = restrictionsInfo?.restrictions?.map { it.toRestriction() } ?: params.restrictionsBookingRepo.lastValue,
            placeType = placeType,
            contact = contact,
            selectedService = params.selectedService,
            geoRegionInfo = restrictionsInfo,
            availableServices = availableServices,
            canShowPickupError = placeSelectOnMap,
            lastLocationRepo = params.lastLocationRepo,
            customerProfileRepo = params.customerProfileRepo,
            fenraZoRepo = params.fenraZoRepo,
            useContactInRecentPlaces = params.useContactInRecentPlaces,
            previousScreen = screenName,
            bookingSource = params.bookingSource,
            selectOnMapClicked = selectOnMapTapped,
            canShowNewSearchLocation = canShowNewSearchLocation,
            isRecentLocationSelected = isRecentLocationSelected
        )
        router.attachLocationDetails(
            params = locationDetailsParams,
            listener = LocationDetailsListenerImpl()
        )
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Runs in the interactor's coroutine scope with the injected dispatcher and exception
        // handler.
        launch {
            SearchLocationAttacher().invoke()
        }
    }

    private inner class LocationDetailsListenerImpl : LocationDetailsListener {

        override fun onConfirmAndProceed(contactAddress: ContactAddress) {
            listener.onAddressConfirmed(contactAddress = contactAddress)
        }

        override fun onBackTap() {
            launch {
                router.detachLocationDetails()
            }
        }

        override fun onPickUpLocationConfirmed(
            contactAddress: ContactAddress,
            canShowPickupError: Boolean,
            geoRegionInfo: GeoRegionInfo?
        ) {
            // The region update is launched, not awaited, so the listener call below can run
            // before the repo holds the new info.
            geoRegionInfo?.let { info ->
                launch {
                    geoRegionInfoRepo.updateGeoRegionInfo(info)
                }
            }
            listener.onPickupLocationConfirmed(contactAddress = contactAddress)
        }

        /**
         * Both outcomes are deliberately ignored here.
         */
        override fun onDrareDexAccepted() = Unit

        override fun onDrareDexRejected() = Unit

        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }
    }

    private inner class SearchLocationListenerImpl : SearchLocationListener {
        override fun onAddStopRequest(pickUpContactAddress: ContactAddress) {
            listener.onAddStopRequest(pickUpContactAddress)
        }

        override fun onCourierPromoRequest(uri: String, params: Map<String, String>) {
            // Courier promo requests carry a URI and parameters and are handled exactly like deep
            // links.
            listener.handleDeepLink(uri, params)
        }

        override fun onBackRequest() {
            launch {
                router.detachSearchLocationV2()
            }
        }

        override fun onPlaceSelected(
            porterPlace: Place2,
            geoRegionInfo: GeoRegionInfo?,
            availableServices: List<ServiceItem>,
            placeSelectOnMap: Boolean,
            animateCamera: Boolean,
            showMarker: Boolean
        ) {
            // Cached before the favourite-place branch, so they are kept even when the details
            // screen is skipped.
            this@ZaldeRoInteractor.restrictionsInfo = geoRegionInfo
            this@ZaldeRoInteractor.availableServices = availableServices
            this@ZaldeRoInteractor.placeSelectOnMap = placeSelectOnMap

            // A favourite place picked as drop already carries its contact, so it is confirmed directly
            if (porterPlace is Place2.FavouritePlace &&
                params.requestedLocationType is LocationTarget.DropOff
            ) {
                val contactAddress = ContactAddress(porterPlace.contact, porterPlace)
                listener.onAddressConfirmed(contactAddress)
                return
            }

            launch {
                // Arguments are positional, so animateCamera fills selectOnMapTapped and
                // showMarker fills isRecentLocationSelected.
                attachLocationDetails(LocationType.PorterPlaceType(porterPlace), animateCamera, showMarker)
            }
        }

        override fun onCurrentLocationSelected(location: PorterLocation, selectOnMapTapped: Boolean) {
            // Only the services are refreshed here; restrictionsInfo and placeSelectOnMap keep
            // whatever an earlier place selection left.
            availableServices = params.appConfigBookingRepo.lastValue.services
            launch {
                attachLocationDetails(placeType = LocationType.PorterLocationType(location), selectOnMapTapped = selectOnMapTapped)
            }
        }

        override fun onPickUpPlaceRequest(searchLocationSource: SearchLocationSource) {
            listener.onPickUpRequest(params.selectedService, searchLocationSource)
        }
    }

    private inner class SearchLocationAttacher {
        suspend operator fun invoke() {
            // The request depends only on params and the flag computed at construction, so each
            // attach from didBecomeActive builds the same request.
            val searchLocationRequestType = searchLocationRequestBuilder.build(
                params.requestedLocationType,
                params.editOrderData,
                params.searchLocationSource,
                params.bookingSource,
                canShowNewSearchLocation
            )
            // A fresh listener is created per attach; being an inner class, it writes straight
            // into this interactor's cached fields.
            router.attachSearchLocationV2(
                params = searchLocationRequestType,
                listener = SearchLocationListenerImpl()
            )
        }
    }
}
