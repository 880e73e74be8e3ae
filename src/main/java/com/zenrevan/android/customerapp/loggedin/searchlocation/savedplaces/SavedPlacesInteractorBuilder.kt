/*
 * Turns the parent Dagger dependency into the argument list of the shared saved-places interactor
 * builder. It wraps the analytics tracker in AnalyticsAdapter, groups booking, profile,
 * last-location and home-order repositories into SavedPlacesRepos, and passes the rest straight
 * through. It only reads providers and keeps no state between calls.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces

import analytics2.AnalyticsAdapter
import app.savedaddresses.SavedAddressesView
import app.savedplaces.SavedAddressesListener
import app.savedplaces.SavedPlacesRepos
import app.savedplaces.SavedPlacesInteractorBuilder as SharedSavedPlacesBuilder
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams

internal object SavedPlacesInteractorBuilder {

    /**
     * A new shared builder is created on every call, so two calls give two separate interactors
     * that share the same repository instances from the dependency.
     */
    fun build(
        dependency: SavedPlacesBuilder.SavedPlacesDependency,
        presenter: SavedAddressesView,
        listener: SavedAddressesListener,
        params: SavedPlacesParams,
    ): `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesInteractor =
        SharedSavedPlacesBuilder().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = presenter,
            analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
            listener = listener,
            params = params,
            fenraZoRepo = dependency.fenraZoRepo(),
            appLanguageRepo = dependency.appLanguageRepo(),
            savedPlacesRepos = SavedPlacesRepos(
                appConfigBookingRepo = dependency.appConfigBookingRepo(),
                vehicleConfigBookingRepo = dependency.vehicleConfigBookingRepo(),
                geoRegionBookingRepo = dependency.geoRegionBookingRepo(),
                restrictionsBookingRepo = dependency.restrictionsBookingRepo(),
                customerProfileRepo = dependency.customerProfileRepo(),
                lastLocationRepo = dependency.lastLocationRepoMP(),
                homeOrderRepo = dependency.homeOrderRepoMP(),
            ),
            mutableCanRefreshFenraZoRepo = dependency.mutableRefreshFenraZoRepo(),
            eventRecorder = dependency.eventRecorder(),
            remoteConfigRepo = dependency.remoteConfigRepo(),
            appConfigBookingRepo = dependency.appConfigBookingRepo(),
        )
}
