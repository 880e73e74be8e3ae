package com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces

import analytics2.AnalyticsAdapter
import app.savedaddresses.SavedAddressesView
import app.savedplaces.SavedAddressesListener
import app.savedplaces.SavedPlacesRepos
import savedplaces.SharedSavedPlacesBuilder
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams

/**
 * Builds the shared interactor from repos exposed by the parent dependency.
 */
internal object SavedPlacesInteractorBuilder {

    /**
     * The Android analytics tracker is wrapped in AnalyticsAdapter before it reaches the shared
     * code. appConfigBookingRepo() is requested twice, once inside SavedPlacesRepos and once as
     * appConfigSwitchStore.
     */
    fun build(
        dependency: SavedPlacesBuilder.SavedPlacesDependency,
        presenter: SavedAddressesView,
        listener: SavedAddressesListener,
        params: SavedPlacesParams,
    ): `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesInteractor =
        SharedSavedPlacesBuilder().build(
            coroutineHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = presenter,
            analyticsManger = AnalyticsAdapter(dependency.analyticsManager()),
            savedAddressesListener = listener,
            params = params,
            fenraZoRepo = dependency.fenraZoRepo(),
            appLanguageRepo = dependency.appLanguageRepo(),
            savedPlacesRepos = SavedPlacesRepos(
                appConfigSwitchStore = dependency.appConfigBookingRepo(),
                vehicleConfigSwitchStore = dependency.vehicleConfigBookingRepo(),
                geoRegionInfoStore = dependency.geoRegionBookingRepo(),
                restrictionsSwitchStore = dependency.restrictionsBookingRepo(),
                customerProfileRepoMP = dependency.customerProfileRepo(),
                lastLocationRepoMP = dependency.lastLocationRepoMP(),
                homeOrderRepoMP = dependency.homeOrderRepoMP(),
            ),
            mutableRefreshFenraZoRepo = dependency.mutableRefreshFenraZoRepo(),
            eventRecorder = dependency.eventRecorder(),
            remoteConfigRepo = dependency.remoteConfigRepo(),
            appConfigSwitchStore = dependency.appConfigBookingRepo(),
        )
}
