/*
 * Builds a SavedPlacesInteractor by creating its per-build helpers and passing them along with the
 * caller's repositories and listeners. A fresh state/interactor dispatcher pair backs the view
 * model. The remote-config and app-config stores feed a new-search-location check that, in this
 * builder, only the analytics uses. The geo-region repo from savedPlacesRepos is paired with the
 * fenraZo repo to form the refresher the interactor uses to get serviceable and non-serviceable
 * places.
 */
package app.savedplaces

import analytics.AnalyticsTracker
import app.appupdate.RemoteConfigRepository
import app.fenrazo.FenraZoRepo
import app.fenrazo.RefreshableBoolean
import app.config.repo.AppConfigStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.location.geocode.ShowNewSearchLocationCheck
import app.savedaddresses.SavedAddressesView
import app.savedaddresses.SavedPlacesVMMapper
import analytics7.EventRecorder
import fenrazo.refresh.RefreshFenraZo
import savedplaces.SavedPlacesViewModel
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesInteractor
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams

class SavedPlacesInteractorBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: SavedAddressesView,
        analyticsManager: AnalyticsTracker,
        listener: SavedAddressesListener,
        params: SavedPlacesParams,
        fenraZoRepo: FenraZoRepo,
        appLanguageRepo: LocaleSettings,
        savedPlacesRepos: SavedPlacesRepos,
        mutableCanRefreshFenraZoRepo: RefreshableBoolean,
        eventRecorder: EventRecorder,
        remoteConfigRepo: RemoteConfigRepository,
        appConfigBookingRepo: AppConfigStore,
    ): SavedPlacesInteractor {
        // Its stateDispatcher goes to the view model and the whole pair goes to the interactor, so
        // both work on one dispatcher pair created per build.
        val vmInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // Uses the appConfigBookingRepo argument, not savedPlacesRepos.appConfigBookingRepo.
        val showNewSearchLocationCheck = ShowNewSearchLocationCheck(remoteConfigRepo, appConfigBookingRepo)
        val savedPlacesViewModel = SavedPlacesViewModel(vmInteractorDispatcher.stateDispatcher)
        val savedPlacesVMMapper = SavedPlacesVMMapper()
        // Built from params.searchLocationType, so the analytics screen name and source follow the
        // same request the interactor receives in params.
        val analyticsTracker =
            SavedPlacesAnalytics(
                analyticsManager,
                params.searchLocationType,
                showNewSearchLocationCheck,
                eventRecorder,
            )
        // The same fenraZoRepo goes to the interactor, so a refresh updates the store the
        // interactor reads.
        val refreshFenraZo =
            RefreshFenraZo(
                fenraZoRepo,
                savedPlacesRepos.geoRegionBookingRepo,
            )
        // The mutable flag is passed under the name canRefreshFenraZoRepo.
        return SavedPlacesInteractor(
            dispatchers = vmInteractorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            stateRepo = savedPlacesViewModel,
            vmMapper = savedPlacesVMMapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            listener = listener,
            analytics = analyticsTracker,
            fenraZoRepo = fenraZoRepo,
            savedPlacesRepos = savedPlacesRepos,
            getServiceableAndNonServiceablePlaces = refreshFenraZo,
            mutableCanRefreshFenraZoRepo = mutableCanRefreshFenraZoRepo,
        )
    }
}
