package searchlocation

import analytics2.AnalyticsAdapter
import app.georegion2.GeoRegionInfoRepoImpl
import app.loader.UiUtility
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

/**
 * A singleton object, so speechToTextParams is shared and each build overwrites it with the latest
 * screen's values.
 */
@ExperimentalCoroutinesApi
internal object SearchLocationInteractorBuilder {

    /**
     * Reading this before the first build throws UninitializedPropertyAccessException.
     */
    lateinit var speechToTextParams: SpeechToTextParams

    fun build(
            dependency: SearchLocationBuilder.SearchLocationDependency,
            view: SearchLocationViewV2,
            params: SearchLocationParams,
            listener: SearchLocationListener
    ): SearchLocationInteractorV2 {

        val geoRegionProvider = GeoRegionProvider(
                canRefreshGeoRegionInfo = dependency.canRefreshGeoRegionInfo(),
                geoRegionApi = dependency.fetchGeoRegionResponseViaService()
        )


        // Must be set before the speech client below, because RecognizerIntentFactory takes it;
        // the messages depend on the location type and the app language.
        speechToTextParams = VoiceSearchMessages(dependency.appLanguageRepo()).invoke(params.locationType)

        // Collaborators constructed here are new for every build; those returned by dependency
        // come from the parent graph.
        return SearchLocationInteractorFactory().build(
                exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                view = view,
                appLanguageRepo = dependency.appLanguageRepo(),
                searchLocationParams = params,
                analyticsTracker = AnalyticsAdapter(dependency.analyticsManager()),
                listener = listener,
                placesRepository = dependency.placesServiceMP(),
                geoCodingService = HttpGeoCodingService(
                        httpClientProvider = dependency.basicHttpClientProvider(),
                        geoCodingHeaderData = GeoCodingHeaderData(
                                appId = dependency.context().packageName,
                                appSha1 = ConfigProvider.sha1Key
                        ),
                        geoCodingHeaderMapper = GeoCodingHeaderMapper(),
                        mapsApiKey = ConfigProvider.mapsApiKey
                ),
                uiUtility = UiUtility(
                        view = view,
                        activity = dependency.activity(),
                        locale = dependency.appLanguageRepo().value
                ),
                locationService = LocationServiceMPImpl(dependency.resolvingLocationService()),
                speechToTextClient = ConvertSpeechToText(
                        SpeechToTextClientFactory.build(
                                coroutineExceptionHandler = dependency.coroutineExceptionHandler(),
                                speechActivity = dependency.activity(),
                                activityResultSource = dependency.activityResultStream(),
                                recognizerIntentFactory = RecognizerIntentFactory(speechToTextParams)
                        ),
                        ResolveRecordAudioPermission(
                                RecordAudioPermissionChecker(dependency.context()),
                                dependency.resolvingPermissionCheckerMP()
                        )
                ),
                homeOrderRepo = dependency.homeOrderRepoMP(),
                permissionChecker = dependency.permissionChecker(),
                geoRegionRefresher = GeoRegionRefresherMP(geoRegionProvider),
                geoRegionSwitchRepo = dependency.geoRegionBookingRepo(),
                restrictionsSwitchRepo = dependency.restrictionsBookingRepo(),
                appConfigStore = dependency.appConfigBookingRepo(),
                geoRegionInfo = GeoRegionInfoRepoImpl(dependency.coroutineExceptionHandler(),dependency.updateGeoRegionRepo()),
                eventRecorder = dependency.eventRecorder(),
                analyticsEventPublisher = dependency.analyticsEventPublisher(),
                fusedLocationSource = FusedLocationSource(dependency.porterApplication()),
                addOrEditFavouriteComponent = AddOrEditFavouriteComponent.newInstance(listenerActivity = WeakReference(dependency.activity())),
                remoteConfigRepository = dependency.remoteConfig(),
                checkVeldaLiaServiceability = dependency.checkVeldaLiaServiceability(),
                recommendedPlacesRepository = RecommendedPlacesRepositoryFactory.create(dependency.gatewayHttpClientProvider())
        )
    }
}
