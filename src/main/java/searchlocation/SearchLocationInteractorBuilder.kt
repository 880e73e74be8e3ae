/*
 * Builds the shared search-location interactor by hand from the parent dependency, without Dagger.
 * It combines repositories from the dependency with objects created here for geocoding, UI
 * utilities, location, speech-to-text with audio permission handling, geo-region refresh, the
 * short-trip warning and recommended places. The speech parameters are computed from the requested
 * location type before the speech client is created, because the recognizer intent factory needs
 * them. SearchLocationBuilder calls this once per screen and gives the result to the Android
 * interactor wrapper.
 */
package searchlocation

import analytics2.AnalyticsAdapter
import app.georegion2.GeoRegionInfoRepoImpl
import app.loader.UIUtilityImpl as UiUtility
import app.location2.FusedLocationSource
import app.location2.LocationServiceMPImpl
import app.location.geocode.VoiceSearchMessages
import app.searchlocation.SearchLocationInteractorFactory
import app.searchlocation.SearchLocationListener
import app.searchlocation.model.SearchLocationParams
import app.speech.ConvertSpeechToText
import app.speech.SpeechToTextClientFactory
import app.speech.SpeechToTextParams
import com.zenrevan.android.customerapp.config.ConfigProvider
import com.zenrevan.android.customerapp.loggedin.searchlocationv2.SearchLocationViewV2
import geocoding.http.HttpGeoCodingService
import geocoding2.GeoCodingHeaderData
import geocoding2.GeoCodingHeaderMapper
import georegion3.GeoRegionProvider
import georegion3.GeoRegionRefresherMP
import `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import places.recommendation.RecommendedPlacesRepositoryFactory
import providers.RecordAudioPermissionChecker
import providers.ResolveRecordAudioPermission
import speech.RecognizerIntentFactory
import java.lang.ref.WeakReference

@ExperimentalCoroutinesApi
internal object SearchLocationInteractorBuilder {

    /**
     * Held on the singleton object, so each build overwrites the value left by the previous
     * screen. Reading it before the first build throws UninitializedPropertyAccessException.
     */
    lateinit var speechToTextParams: SpeechToTextParams

    /**
     * Reads many dependency getters more than once, for example appLanguageRepo, activity and
     * coroutineExceptionHandler. Each call site gets whatever instance that getter returns.
     */
    fun build(
            dependency: SearchLocationBuilder.SearchLocationDependency,
            view: SearchLocationViewV2,
            params: SearchLocationParams,
            listener: SearchLocationListener
    ): SearchLocationInteractorV2 {

        // Combines the refresh check and the network fetch into one provider, which
        // GeoRegionRefresherMP below wraps as refreshGeoRegionWithResult.
        val geoRegionProvider = GeoRegionProvider(
                canRefreshGeoRegionInfo = dependency.canRefreshGeoRegionInfo(),
                fetchGeoRegionResponseViaService = dependency.fetchGeoRegionResponseViaService()
        )


        // Voice prompts depend on the app language and on whether the user is searching for a
        // pickup, drop, waypoint or saved address. This must run before the factory call below,
        // which passes the value to RecognizerIntentFactory.
        speechToTextParams = VoiceSearchMessages(dependency.appLanguageRepo()).invoke(params.locationType)

        // The geocoding service sends the app's package name and the certificate key from
        // ConfigProvider as header data, together with the maps API key. The UI utility receives
        // the locale value read from appLanguageRepo at build time. ShortTripWarningSheet holds
        // the activity only through a WeakReference, so the sheet alone does not keep the activity
        // reachable. Speech input needs record-audio permission, which is checked and, if needed,
        // resolved through the dependency's resolving permission checker. Analytics calls go
        // through AnalyticsAdapter rather than directly to the tracker.
        return SearchLocationInteractorFactory().build(
                coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                presenter = view,
                appLanguageRepo = dependency.appLanguageRepo(),
                searchLocationRequest = params,
                analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
                listener = listener,
                placesService = dependency.placesServiceMP(),
                geoCodingService = HttpGeoCodingService(
                        httpClientProvider = dependency.basicHttpClientProvider(),
                        geoCodingHeaderData = GeoCodingHeaderData(
                                packageName = dependency.context().packageName,
                                sha1CertificateKey = ConfigProvider.sha1Key
                        ),
                        geoCodingDataMapper = GeoCodingHeaderMapper(),
                        apiKey = ConfigProvider.mapsApiKey
                ),
                uiUtility = UiUtility(
                        rootView = view,
                        activity = dependency.activity(),
                        locale = dependency.appLanguageRepo().value
                ),
                locationService = LocationServiceMPImpl(dependency.resolvingLocationService()),
                convertSpeechToText = ConvertSpeechToText(
                        SpeechToTextClientFactory.build(
                                coroutineContext = dependency.coroutineExceptionHandler(),
                                activity = dependency.activity(),
                                activityResultStream = dependency.activityResultStream(),
                                getRecognizerIntent = RecognizerIntentFactory(speechToTextParams)
                        ),
                        ResolveRecordAudioPermission(
                                RecordAudioPermissionChecker(dependency.context()),
                                dependency.resolvingPermissionCheckerMP()
                        )
                ),
                homeOrderRepo = dependency.homeOrderRepoMP(),
                permissionChecker = dependency.permissionChecker(),
                refreshGeoRegionWithResult = GeoRegionRefresherMP(geoRegionProvider),
                geoRegionBookingRepo = dependency.geoRegionBookingRepo(),
                restrictionsBookingRepo = dependency.restrictionsBookingRepo(),
                appConfigBookingRepo = dependency.appConfigBookingRepo(),
                geoRegionInfoRepo = GeoRegionInfoRepoImpl(dependency.coroutineExceptionHandler(),dependency.updateGeoRegionRepo()),
                eventRecorder = dependency.eventRecorder(),
                eventPublisher = dependency.analyticsEventPublisher(),
                oneTimeLatLongFetcher = FusedLocationSource(dependency.porterApplication()),
                shortTripWarning = ShortTripWarningSheet.newInstance(activity = WeakReference(dependency.activity())),
                remoteConfigRepo = dependency.remoteConfig(),
                checkVeldaLiaServiceability = dependency.checkVeldaLiaServiceability(),
                recommendedPlacesService = RecommendedPlacesRepositoryFactory.create(dependency.gatewayHttpClientProvider())
        )
    }
}
