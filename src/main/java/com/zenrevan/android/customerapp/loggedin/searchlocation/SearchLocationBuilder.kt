/*
 * Builds the search-location screen by inflating its view, creating its interactor and an HTTP
 * geocoding service, and handing these with the request to a generated Dagger component that
 * yields the router. The module's providers pick an analytics screen name from the request's
 * location type. They assemble the router with four child builders and chain the voice-search
 * pieces: speech params feed the recognizer intent, which, with the interactor's coroutine
 * context, builds the speech client. That client, with the audio-permission resolver, makes
 * ConvertSpeechToText. The component itself serves as each child builder's dependency, and
 * SearchLocationDependency lists what the parent must supply.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import geocoding.GeoCodingService
import rib.InteractorComponent
import rib.ViewBuilder
import analytics.AnalyticsEventPublisher
import analytics2.AnalyticsTracker
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import addfavourite.AddOrEditFavouriteBuilder
import app.appupdate.RemoteConfigRepository
import app.base.activity.BaseRibActivity
import app.fenrazo.FenraZoRepo
import app.fenrazo.RefreshableBoolean
import app.bookingflow.StateHolderView
import homeorder.HomeOrderRepo
import app.booking.georegion.LocationMatcher
import app.config.repo.AppConfigStore
import app.customerprofile.TaxDocumentRefresher
import app.di4.AppComponent
import app.geo.region.GeoRegionSwitchRepo
import app.georegion2.GeoRegionCallback
import app.location.geocode.VoiceSearchMessages
import app.veldalia.CheckVeldaLiaServiceability
import app.places.PlacesRepository
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import base.R
import restrictions2.RestrictionFilter
import app.restrictions2.RestrictionsSwitchRepo
import app.lorderex.LordeRexBuilder
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder
import app.searchlocation2.SearchLocationRequest
import app.speech.ConvertSpeechToText
import app.speech.SpeechToTextClient
import app.speech.SpeechToTextClientFactory
import app.speech.SpeechToTextParams
import app.ui.binding2.SearchLocationBinding
import app.vehicleconfig2.VehicleConfigBookingRepo
import appflows.AppFlowEndedHandler
import appflows.AppFlowStartedHandler
import activity.ActivityResultSource
import com.zenrevan.android.customerapp.config.ConfigProvider
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder
import georegion.ConfigRepository
import georegion3.GeoRegionChecker
import georegion3.GeoRegionProvider
import geocoding.http.HttpGeoCodingService
import geocoding2.GeoCodingHeaderData
import geocoding2.GeoCodingHeaderMapper
import app.permission2.PermissionRequester
import providers.RecordAudioPermissionChecker as AudioPermissionChecker
import providers.ResolveRecordAudioPermission
import searchlocation2.VoiceSearchAnalytics
import speech.IntentProvider
import speech.RecognizerIntentFactory
import dagger.Provides

class SearchLocationBuilder(dependency: SearchLocationDependency) :
    ViewBuilder<SearchLocationView, SearchLocationRouter, SearchLocationBuilder.SearchLocationDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): SearchLocationView {
        // attachToRoot is false, so the container only supplies layout params and the view is not
        // added to it here; the cast throws ClassCastException if the layout's root is not a
        // SearchLocationView.
        return inflater.inflate(R.layout.search_location, container, false) as SearchLocationView
    }

    /**
     * Every call creates its own view, interactor, geocoding service and component, so routers
     * built by separate calls share only what the parent dependency supplies.
     */
    fun build(parentViewGroup: ViewGroup, request: SearchLocationRequest): SearchLocationRouter {
        val view = createView(parentViewGroup)
        // The interactor gets the parent's coroutine exception handler, and its coroutineContext
        // is later used to build the speech client in providesSpeechToTextClient.
        val interactor = SearchLocationInteractor(dependency.coroutineExceptionHandler())
        val httpClient = dependency.basicHttpClientProvider()
        // The app's package name and ConfigProvider.sha1Key form the header data that
        // HttpGeoCodingService receives together with GeoCodingHeaderMapper and the maps API key.
        val geoCodingHeaderData = GeoCodingHeaderData(
            dependency.context().packageName,
            ConfigProvider.sha1Key
        )

        val httpService = HttpGeoCodingService(
            httpClient,
            geoCodingHeaderData,
            GeoCodingHeaderMapper(),
            ConfigProvider.mapsApiKey
        )

        // Instances set on this builder are what the module's providers receive by type, for
        // example the request read by viewProvider and provideVoiceSearchParams, and the view and
        // its binding both come from the same inflated view.
        val component = DaggerSearchLocationComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(SearchLocationBinding.bind(view))
            .interactor(interactor)
            .geoCodingService(httpService)
            .request(request)
            .build()
        // Resolving the router runs the router provider below, which in turn runs viewProvider, so
        // an invalid location type fails at this point.
        return component.searchLocationRouter()
    }

    abstract class SearchLocationModule {

        companion object {

            class ScreenViewProvider(screenName: String, analyticsManager: AnalyticsTracker) :
                BaseViewProvider(screenName, analyticsManager)

            @Suppress("unused")
            @JvmStatic
            @Provides
            fun viewProvider(
                view: SearchLocationView,
                analyticsManager: AnalyticsTracker,
                request: SearchLocationRequest
            ): BaseViewProvider {
                /**
                 * The when expression has no else branch, so it must cover every
                 * SearchLocationType case. PickUp, DropOff and Waypoint each get a distinct screen
                 * name for BaseViewProvider.
                 */
                return when (request.locationType) {
                    is SearchLocationType.PickUp -> {
                        ScreenViewProvider(
                            "s_pickup_search_screen", analyticsManager
                        )
                    }
                    is SearchLocationType.DropOff -> {
                        ScreenViewProvider("s_drop_search_screen", analyticsManager)
                    }
                    is SearchLocationType.Waypoint -> {
                        ScreenViewProvider(
                            "s_waypoint_search_screen", analyticsManager
                        )
                    }
                    SearchLocationType.SavedAddress -> {
                        // error() throws IllegalStateException, so calling build() with a
                        // SavedAddress request fails while the router is being provided instead of
                        // showing a screen.
                        error("SavedAddress is not a valid location type")
                    }
                }
            }

            @Suppress("unused")
            @JvmStatic
            @Provides
            fun router(
                component: SearchLocationComponent,
                binding: SearchLocationBinding,
                interactor: SearchLocationInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): SearchLocationRouter {
                // Each child builder receives this component as its dependency, which is why
                // SearchLocationComponent extends all four of their dependency interfaces.
                return SearchLocationRouter(
                    binding,
                    interactor,
                    component,
                    screenStackFactory,
                    viewProvider,
                    AddOrEditFavouriteBuilder(component),
                    RalvoFenAlertBuilder(component),
                    SavedPlacesBuilder(component),
                    LordeRexBuilder(component)
                )
            }

            @Suppress("unused")
            @JvmStatic
            @Provides
            fun refreshGeoRegionWithResult(
                canRefreshGeoRegionInfo: LocationMatcher,
                fetchGeoRegionResponseViaService: ConfigRepository
            ): GeoRegionChecker {
                // Both arguments come from the parent through canRefreshGeoRegionInfo() and
                // fetchGeoRegionResponseViaService() in SearchLocationDependency, and are combined
                // here behind GeoRegionChecker.
                return GeoRegionProvider(canRefreshGeoRegionInfo, fetchGeoRegionResponseViaService)
            }

            @Suppress("UNUSED")
            @JvmStatic
            @Provides
            fun provideVoiceSearchParams(
                component: SearchLocationComponent,
                request: SearchLocationRequest
            ): SpeechToTextParams {
                // The voice prompt params depend on the app language and the request's location
                // type, converted with toMP() before VoiceSearchMessages is invoked.
                val appLang = component.appLanguageRepo()
                val locationType = request.locationType
                return VoiceSearchMessages(appLang).invoke(
                    locationType.toMP()
                )
            }

            @Suppress("UNUSED")
            @JvmStatic
            @Provides
            fun provideResolveRecordAudioPermission(
                context: Context,
                resolvingPermissionChecker: PermissionRequester
            ): ResolveRecordAudioPermission {
                // Pairs a checker for the record-audio permission, built from the context, with
                // the requester that can ask for it when it is missing.
                return ResolveRecordAudioPermission(
                    AudioPermissionChecker(context),
                    resolvingPermissionChecker
                )
            }

            @Suppress("UNUSED")
            @JvmStatic
            @Provides
            fun providesSpeechToTextClient(
                interactor: SearchLocationInteractor,
                activity: BaseRibActivity,
                activityResultStream: ActivityResultSource,
                getRecognizerIntent: IntentProvider
            ): SpeechToTextClient {
                // The client is built from the interactor's coroutine context, the activity, its
                // activity-result stream and the intent provider made by
                // provideGetRecognizerIntent, all from this same component.
                return SpeechToTextClientFactory.build(
                    interactor.coroutineContext,
                    activity,
                    activityResultStream,
                    getRecognizerIntent
                )
            }

            @Suppress("UNUSED")
            @JvmStatic
            @Provides
            fun provideGetRecognizerIntent(params: SpeechToTextParams): IntentProvider {
                // The recognizer intent is configured by the SpeechToTextParams from
                // provideVoiceSearchParams, so the prompt follows the app language and location
                // type.
                return RecognizerIntentFactory(
                    params
                )
            }

            @Suppress("UNUSED")
            @JvmStatic
            @Provides
            fun providesConvertSpeechToText(
                client: SpeechToTextClient,
                resolveRecordAudioPermission: ResolveRecordAudioPermission
            ): ConvertSpeechToText {
                // This is the last link of the voice chain, joining the speech client with the
                // permission resolver; startSpeechToTextConverter invokes the interactor's
                // convertSpeechToText to get the recognized-text flow.
                return ConvertSpeechToText(
                    client,
                    resolveRecordAudioPermission
                )
            }

            @Suppress("UNUSED")
            @JvmStatic
            @Provides
            fun searchLocationAnalytics(
                analyticsEventPublisher: AnalyticsEventPublisher
            ): VoiceSearchAnalytics {
                // Voice-search analytics events go out through the shared AnalyticsEventPublisher.
                return VoiceSearchAnalytics(analyticsEventPublisher)
            }
        }
    }

    interface SearchLocationRouterProvider {
        fun searchLocationRouter(): SearchLocationRouter
    }

    /**
     * Beyond interactor injection and router access, this component satisfies the dependency
     * interfaces of AddOrEditFavourite, RalvoFenAlert, SavedPlaces and LordeRex, so router() can
     * hand itself to each child builder.
     */
    interface SearchLocationComponent :
        InteractorComponent<SearchLocationInteractor>,
        SearchLocationRouterProvider,
        AddOrEditFavouriteBuilder.Dependencies2,
        RalvoFenAlertBuilder.ParentDependencies,
        SavedPlacesBuilder.SavedPlacesDependency,
        LordeRexBuilder.LordeRexDependency {

        /**
         * Each setter returns the builder for chaining, as build() in SearchLocationBuilder does,
         * and build() yields the finished component.
         */
        interface SearchLocationComponentBuilder {
            fun geoCodingService(geoCodingService: GeoCodingService): SearchLocationComponentBuilder
            fun interactor(interactor: SearchLocationInteractor): SearchLocationComponentBuilder
            fun view(view: SearchLocationView): SearchLocationComponentBuilder
            fun bindView(viewBinder: SearchLocationBinding): SearchLocationComponentBuilder
            fun request(request: SearchLocationRequest): SearchLocationComponentBuilder
            fun parentComponent(parentComponent: SearchLocationDependency): SearchLocationComponentBuilder
            fun build(): SearchLocationComponent
        }
    }

    /**
     * The parent component must expose these on top of AppComponent; they are the bindings this
     * screen and its children can draw from the parent.
     */
    interface SearchLocationDependency :
        AppComponent {
        fun geoRegionBookingRepo(): GeoRegionSwitchRepo
        fun homeOrderRepo(): StateHolderView
        fun restrictionsBookingRepo(): RestrictionsSwitchRepo
        fun fenraZoRepo(): FenraZoRepo
        fun restrictionUtils(): RestrictionFilter
        fun appConfigBookingRepo(): AppConfigStore
        /**
         * The location is nullable, so anything reading it must handle the case where no location
         * is available.
         */
        fun location(): PorterLocation?
        fun customerProfileRepo(): TaxDocumentRefresher
        fun vehicleConfigBookingRepo(): VehicleConfigBookingRepo
        fun placesServiceMP(): PlacesRepository
        fun searchLocationListener(): SearchLocationInteractor.Listener
        fun remoteConfig(): RemoteConfigRepository
        fun mutableRefreshFenraZoRepo(): RefreshableBoolean
        fun markAppFlowStarted(): AppFlowStartedHandler
        fun markAppFlowEnded(): AppFlowEndedHandler
        fun homeOrderRepoMP(): HomeOrderRepo
        fun updateGeoRegionRepo(): GeoRegionCallback
        fun canRefreshGeoRegionInfo(): LocationMatcher
        fun fetchGeoRegionResponseViaService(): ConfigRepository
        fun checkVeldaLiaServiceability(): CheckVeldaLiaServiceability
    }
}
