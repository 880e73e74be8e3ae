/*
 * Assembles a home error container interactor from services the caller supplies plus objects it
 * creates itself: a support handler, a set of state dispatchers, the location permission strings
 * and a location error action. Each build call makes new instances of these, so two interactors
 * never share a view model or dispatcher set. The view model receives the state dispatcher from
 * the same set that is handed to the interactor, which links the two.
 */
package app.booking.presenter

import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.config.repo.AppConfigRepository
import app.connectivity2.WifiConnectivityMonitor
import app.flux.InteractorCoroutineExceptionHandler
import app.home.errorcontainer.HomeErrorContainerViewModel
import app.language4.LocaleSettings
import app.location4.LocationProvider as LocationSourceApi
import app.network2.HostUrlResolver
import app.network3.HttpUrlBuilder
import app.places.PlacesRepository as BookingPlacesServiceRequestApi
import app.screens.SupportHandler
import app.sheet2.SheetStateMapper
import app.ui.controls.UiController
import appstrings.repo.AppStringRepo
import booking.error.action.LocationErrorAction
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.view.LocationPermissionViewStrings
import `in`.porter.customerapp.shared.loggedin.booking.homeerrorcontainer.HomeErrorContainerInteractor
import landania.StateDispatcherFactory
import app.onboarding.Screen.LocationPermissionScreen

class HomeErrorContainerFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        analyticsManager: AnalyticsTracker,
        eventRecorder: EventRecorder,
        listener: BookingPresenterListener,
        params: HomeErrorContainerParams,
        connectivityProvider: WifiConnectivityMonitor,
        appConfigRepo: AppConfigRepository,
        appLanguageRepo: LocaleSettings,
        uiUtility: UiController,
        placesService: BookingPlacesServiceRequestApi,
        locationService: LocationSourceApi,
        appStringsRepo: AppStringRepo,
    ): HomeErrorContainerInteractor {
        val urlBuilder = HttpUrlBuilder()
        // Reads the config repository's lastValue once, at build time. The handler also gets a
        // host resolver built on a fresh URL builder.
        val supportHandler = SupportHandler(
            appConfigRepo.lastValue,
            HostUrlResolver(urlBuilder)
        )

        val interactorDispatcher =
            StateDispatcherFactory.createStateInteractorDispatchers()

        // The as cast throws ClassCastException during build if the string repository returns any
        // other type for this screen. The screen key and the expected strings type must therefore
        // stay in step.
        val locationPermissionViewStrings = (appStringsRepo.getScreenViewStrings(
            LocationPermissionScreen
        ) as LocationPermissionViewStrings)

        val locationPermissionActions = LocationErrorAction(
            appLanguageRepo = appLanguageRepo,
            uiUtility = uiUtility,
            placesService = placesService,
            locationService= locationService,
            strings = locationPermissionViewStrings
        )

        // The analytics object is created here from the tracker and recorder, and a new
        // SheetStateMapper is passed in as getHomeScreenError.
        return HomeErrorContainerInteractor(
            dispatchers = interactorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            reducer = HomeErrorContainerViewModel(interactorDispatcher.stateDispatcher),
            params = params,
            listener = listener,
            analytics = HomeErrorContainerAnalytics(analyticsManager, eventRecorder),
            connectivityProvider = connectivityProvider,
            getHomeScreenError = SheetStateMapper(),
            supportRequested = supportHandler,
            locationErrorAction = locationPermissionActions,
        )
    }
}
