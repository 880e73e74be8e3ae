/*
 * Assembles a ZaldeRoInteractor for one address selection flow from the given params and
 * collaborators. Two contact lookups are built from params.customerProfileRepo and wrapped in a
 * LocationContactResolver. That resolver is handed to the interactor together with a freshly
 * created state dispatcher. build keeps no state, so each call yields a new, independent
 * interactor.
 */
package app.addressselection

import contacts.LocationContactResolver
import app.booking.usecase.GetContactForPlace
import app.booking.usecase.GetRequestedLocationContact
import app.flux.InteractorCoroutineExceptionHandler
import app.georegion2.GeoRegionUpdater
import app.location.geocode.ShowNewSearchLocationCheck
import searchlocation2.SearchLocationStateBuilder
import `in`.porter.customerapp.shared.loggedin.zaldero.ZaldeRoInteractor
import landania.StateDispatcherFactory

class ZaldeRoFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: ZaldeRoParams,
        listener: DeepLinkListener,
        searchLocationRequestBuilder: SearchLocationStateBuilder,
        geoRegionInfoRepo: GeoRegionUpdater,
        canShowNewSearchLocation: ShowNewSearchLocationCheck
    ): ZaldeRoInteractor {
        // Only the stateDispatcher member of this dispatcher object is passed on to the interactor
        // below.
        val interactorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // params.useContactInRecentPlaces goes both to this lookup and to the resolver, so one
        // flag steers both.
        val getContactFromRecentPlaces = GetContactForPlace(
            customerProfileRepo = params.customerProfileRepo,
            preferPlaceContact = params.useContactInRecentPlaces
        )
        val getContactFromLastBookedOrder = GetRequestedLocationContact(
            customerProfileRepo = params.customerProfileRepo
        )
        // The resolver, not either lookup alone, becomes the interactor's
        // getContactForLocationDetails.
        val locationContactResolver =
            LocationContactResolver(getContactFromRecentPlaces, getContactFromLastBookedOrder, params.useContactInRecentPlaces)
        return ZaldeRoInteractor(
            dispatchers = interactorDispatcher.stateDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            listener = listener,
            searchLocationRequestBuilder = searchLocationRequestBuilder,
            getContactForLocationDetails = locationContactResolver,
            geoRegionInfoRepo = geoRegionInfoRepo,
            canShowNewSearchLocation = canShowNewSearchLocation,
        )
    }
}
