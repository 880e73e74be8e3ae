/*
 * Builds the shared MibeRenInteractor by wiring concrete collaborators, which are constructed on
 * each call, from the MibeRenDependency accessors and from the arguments passed by
 * MibeRenBuilder's module. A few objects are built once and handed to several consumers, so those
 * consumers share them: the DriverFirestore, the LocationTrackingSessionManager, the UserPrefsImpl
 * and the GetFireStoreChannelInfoData. These are created first because later constructors and the
 * final call to the shared factory take them. That final call receives everything in one argument
 * list. Network clients use the gateway HTTP client provider, except httpClient and
 * clientProvider, which both get omsHttpClientProvider.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen

import androidx.compose.runtime.internal.StabilityInferred
import app.actions.DriverDestinationProviderImpl
import app.actions.DriverFirestore
import app.actions.FirestoreDriverLocationManager
import app.actions.UploadConfigToFireStoreImpl
import app.appupdate.RemoteConfigRepository
import app.attribution.AttributionLogGate
import app.config.repo.AppConfigRepository
import app.driverlocation.cache.DriverLocationSingleCache
import app.miberen.MibeRenAnalytics
import app.miberen.MibeRenInteractorFactory as MibeRenInteractorMPFactory
import app.miberen.MibeRenListener
import app.miberen.MibeRenParams
import app.miberen.location.GetFireStoreChannelInfoData
import app.zalbenia.MibeRenLocationMapper
import app.zalbenia.MibeRenStateComparator
import app.zalbenia.LocationTrackingPolylineManagerImpl
import app.zalbenia.OrderStateToTrackingStateMapper
import app.zalbenia.PolylineEtaRollout
import app.polylines.PolylineEtaTracker
import app.prefs.UserPrefsImpl
import app.dispatch9.RalvaTixItemDetailsRepoImpl
import app.textprovider.SuspendTextProvider
import app.trips.waypoint.StartedWaypointConfirmationAlert
import app.waypoint.restriction.WaypointRestrictionDialog
import app.infoalert.InfoAlertBottomSheet
import launcher.ActivityLauncher
import ui.density.DensityConverterImpl
import location.tracking.LocationTrackingSessionManager
import location.tracking.OrderSessionRecorder
import quotation.HttpScheduleBookingService
import quotation.repo.ScheduleBookingRepoImpl
import tripapi.ChannelInfoClient
import tripapi.RalvaTixDetailsClient
import tripapi.SessionRecordClient
import telephony.CallPhoneFactory
import cylanex.WayPointsConfirmationAlert
import gallalin.GallaLinConfirmationAlert
import java.lang.ref.WeakReference

/**
 * The object holds no fields. Each build call constructs its own collaborators, so separate calls
 * share only what the arguments and the dependency accessors supply.
 */
@StabilityInferred(parameters = 1)
object MibeRenInteractorFactory {

    /**
     * Called from MibeRenBuilder's module with values it has already taken from dependency. view
     * is passed on as the presenter. polylineEtaManager goes only into
     * LocationTrackingPolylineManagerImpl, while appConfigRepo goes both into it, through
     * MibeRenLocationMapper, and directly to the shared factory.
     */
    fun build(
        dependency: MibeRenBuilder.MibeRenDependency,
        view: MibeRenView,
        params: MibeRenParams,
        listener: MibeRenListener,
        remoteConfigRepo: RemoteConfigRepository,
        canLogAttributionEvents: AttributionLogGate,
        mutableCachedFireStoreDriverLocationRepo: DriverLocationSingleCache,
        isPolyLineEtaEnabled: PolylineEtaRollout,
        firebaseAuthInitializer: SuspendTextProvider,
        appConfigRepo: AppConfigRepository,
        polylineEtaManager: PolylineEtaTracker,
    ): `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor {
        // remoteConfig is used only by OrderSessionRecorder. Every other consumer gets the
        // remoteConfigRepo parameter, which the module also fills from
        // dependency.remoteConfigRepo().
        val remoteConfig = dependency.remoteConfigRepo()
        // A single DriverFirestore is shared by FirestoreDriverLocationManager, both
        // UploadConfigToFireStoreImpl objects and DriverDestinationProviderImpl. The two
        // UploadConfigToFireStoreImpl objects are separate instances built with the same
        // arguments: one is nested in the manager and one is passed as
        // uploadLocationConfigToFireStore.
        val firestoreManager = DriverFirestore(dependency.driverFirebaseAppProvider())
        // Built over SessionRecordClient on the gateway HTTP client provider. Its only consumer
        // here is LocationTrackingSessionManager, which takes it as recordOrderSession.
        val orderSessionRecorder = OrderSessionRecorder(
            remoteConfigRepo = remoteConfig,
            driverSessionService = SessionRecordClient(
                httpClientProvider = dependency.gatewayHttpClientProvider(),
            ),
        )
        // One instance goes both to the shared factory and into
        // LocationTrackingPolylineManagerImpl, so the two use the same session manager. Its
        // MibeRenAnalytics is built with params.crn.
        val locationTrackingSessionManager = LocationTrackingSessionManager(
            dateTimeUtility = dependency.dateTimeUtility(),
            analyticsManager = dependency.analytics(),
            analytics = MibeRenAnalytics(
                analyticsEventsPublisher = dependency.analyticsEventPublisher(),
                crn = params.crn,
                eventRecorder = dependency.eventRecorder(),
                appLanguageRepo = dependency.appLanguageRepo(),
            ),
            recordOrderSession = orderSessionRecorder,
            remoteConfigRepo = remoteConfigRepo,
        )
        // One UserPrefsImpl, created with the application and the name "live_trip_prefs", is
        // passed both to GetFireStoreChannelInfoData and to the shared factory as mibeRenPref, so
        // both use the same object.
        val userPrefs = UserPrefsImpl(dependency.application(), "live_trip_prefs")
        // Built over ChannelInfoClient on the gateway client provider. The same instance feeds
        // DriverDestinationProviderImpl and is also passed directly as
        // getFireStoreChannelInfoData.
        val getFireStoreChannelInfoData = GetFireStoreChannelInfoData(
            driverLocationService = ChannelInfoClient(dependency.gatewayHttpClientProvider()),
            remoteConfigRepo = remoteConfigRepo,
            mibeRenPref = userPrefs,
        )
        // MibeRenInteractorMPFactory is the import alias of app.miberen.MibeRenInteractorFactory,
        // whose simple name clashes with this object. The five alerts each get the activity inside
        // a new WeakReference, which does not stop the activity from being garbage collected,
        // while CallPhoneFactory and ActivityLauncher get it directly. dependency.coroutineScope()
        // serves as rootScope and also as the scope of FirestoreDriverLocationManager, both
        // UploadConfigToFireStoreImpl objects, DriverDestinationProviderImpl and
        // LocationTrackingPolylineManagerImpl.
        return MibeRenInteractorMPFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            params = params,
            presenter = view,
            httpClient = dependency.omsHttpClientProvider(),
            gatewayHttpClientProvider = dependency.gatewayHttpClientProvider(),
            clientProvider = dependency.omsHttpClientProvider(),
            driverLocationManager = FirestoreDriverLocationManager(
                driverFirestore = firestoreManager,
                coroutineScope = dependency.coroutineScope(),
                uploadLocationConfigToFireStore = UploadConfigToFireStoreImpl(
                    driverFirestore = firestoreManager,
                    coroutineScope = dependency.coroutineScope(),
                    firebaseAuthenticator = dependency.firebaseAuthenticator(),
                ),
                firebaseAuthenticator = dependency.firebaseAuthenticator(),
            ),
            listener = listener,
            analyticsEventPublisher = dependency.analyticsEventPublisher(),
            uiUtility = dependency.uiUtilityMP(),
            callPhone = CallPhoneFactory().create(
                activity = dependency.activity(),
                resolvingPermissionChecker = dependency.resolvingPermissionCheckerMP(),
            ),
            shareProvider = ActivityLauncher(dependency.activity()),
            dimenUtils = DensityConverterImpl(),
            appLifeCycleEventStream = dependency.appLifeCycleEventStream(),
            handledNotificationsProvider = dependency.handledNotificationProvider(),
            unhandledNotificationsProvider = dependency.unhandledNotificationProvider(),
            orderRelatedNotificationsProvider = dependency.orderRelatedNotificationsProvider(),
            clearCancelledAndReallocatedOrder = dependency.clearCancelledAndReallocatedOrder(),
            waypointsConfirmationAlert = WayPointsConfirmationAlert.newInstance(WeakReference(dependency.activity())),
            gallaLinConfirmationAlert = GallaLinConfirmationAlert.newInstance(WeakReference(dependency.activity())),
            notStartedGallaLinConfirmationAlert = WaypointRestrictionDialog.newInstance(WeakReference(dependency.activity())),
            startedGallaLinConfirmationAlert = StartedWaypointConfirmationAlert.newInstance(WeakReference(dependency.activity())),
            baseInfoAlert = InfoAlertBottomSheet.newInstance(WeakReference(dependency.activity())),
            updateCachedDriverLocations = dependency.updateCachedDriverLocations(),
            maybeGetCachedDriverLocation = dependency.maybeGetCachedDriverLocation(),
            chatInfoRepo = dependency.mutableChatInfoRepo(),
            activeChatRepo = dependency.mutableActiveChatRepo(),
            appLanguageRepo = dependency.appLanguageRepo(),
            locationTrackingSessionManager = locationTrackingSessionManager,
            rootScope = dependency.coroutineScope(),
            canLogAttributionEvents = canLogAttributionEvents,
            mutableCachedFireStoreDriverLocationRepo = mutableCachedFireStoreDriverLocationRepo,
            remoteConfigRepo = remoteConfigRepo,
            mibeRenPref = userPrefs,
            mutableIdsRepo = dependency.mutableIdsRepo(),
            customerProfileRepo = dependency.customerProfileRepo(),
            lastLocationRepo = dependency.lastLocationRepoMP(),
            eventRecorder = dependency.eventRecorder(),
            analytics = dependency.analytics(),
            uploadLocationConfigToFireStore = UploadConfigToFireStoreImpl(
                driverFirestore = firestoreManager,
                coroutineScope = dependency.coroutineScope(),
                firebaseAuthenticator = dependency.firebaseAuthenticator(),
            ),
            dateTimeUtility = dependency.dateTimeUtility(),
            firebaseAuthInitializer = firebaseAuthInitializer,
            locationTrackingPolylineManager = LocationTrackingPolylineManagerImpl(
                polylineEtaManager = polylineEtaManager,
                areStateEquivalentForEtaAndPolyLine = MibeRenStateComparator(),
                getDetailsForPolyline = MibeRenLocationMapper(appConfigRepo),
                mapOrderStateToLocationTrackingState = OrderStateToTrackingStateMapper(),
                locationTrackingSessionManager = locationTrackingSessionManager,
                remoteConfigRepo = remoteConfigRepo,
                coroutineScope = dependency.coroutineScope(),
            ),
            isPolyLineEtaEnabled = isPolyLineEtaEnabled,
            appConfigRepo = appConfigRepo,
            scheduleBookingRepo = ScheduleBookingRepoImpl(
                service = HttpScheduleBookingService(
                    httpClientProvider = dependency.gatewayHttpClientProvider(),
                ),
            ),
            driverDestinationProvider = DriverDestinationProviderImpl(
                driverFirestore = firestoreManager,
                coroutineScope = dependency.coroutineScope(),
                getFireStoreChannelInfoData = getFireStoreChannelInfoData,
            ),
            getFireStoreChannelInfoData = getFireStoreChannelInfoData,
            appStringsRepo = dependency.appStringsRepo(),
            promotionsRepo = dependency.promotionsRepo(),
            trackingPromoImpressionManager = dependency.trackingPromoImpressionManager(),
            ralvaTixItemDetailsRepo = RalvaTixItemDetailsRepoImpl(RalvaTixDetailsClient(dependency.gatewayHttpClientProvider())),
        )
    }
}
