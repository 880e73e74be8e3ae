package `in`.porter.customerapp.shared.remoteconfig

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.entities.LocationTrackingConfig
import `in`.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.config.FirebaseAuthRemoteConfig

import kotlinx.serialization.Serializable

@Serializable
data class RemoteConfig(
    // Logger
    val loggerConfig: LoggerConfig = LoggerConfig(),

    val isGeoLocationDeeplinkFlowEnabled: Boolean = false,

    // Required: the only field without a default value
    val appIntegrityConfig: AppIntegrityConfig,

    val eldaLioConfig: EldaLioConfig = EldaLioConfig(),

    val canUseBackPressFix: Boolean = true,

    val enableNotificationAckApi: Boolean = false,

    // DeeplinkWebUrlConfig
    val deeplinkWebUrlConfig: DeeplinkWebUrlConfig = DeeplinkWebUrlConfig(),

    val porterNudgeConfig: PorterNudgeConfigs = PorterNudgeConfigs(),

    val canUseMoEngageSDK: Boolean = true,

    val moEngageRemoteConfig: MoEngageRemoteConfig = MoEngageRemoteConfig(emptyList()),

    val throttleConfig: ThrottleConfig = ThrottleConfig(),

    val canUseThrottleMechanism: Boolean = true,

    val canUseNewApplyDiscount: Boolean = false,

    val hardAppUpdateConfig: HardAppUpdateConfig? = null,

    val inactiveFileThreshold: Int = 20,
    val canUseMixPanel: Boolean = true,
    val mixPanelRemoteConfig: MixPanelRemoteConfig = MixPanelRemoteConfig(emptySet()),
    val realtimeAllowedEventsConfig: RealtimeEventRemoteConfig = RealtimeEventRemoteConfig(emptySet()),
    val ixtelinRemoteConfigs: IxtelinRemoteConfig = IxtelinRemoteConfig(emptyList()),
    val locationTrackingConfig: LocationTrackingConfig = LocationTrackingConfig(),
    val tracingConfig: TracingRemoteConfigAM = TracingRemoteConfigAM(),

    // Fleet Information config
    val fleetsInfoData: FleetInfos = FleetInfos(emptyList()),
    val scheduleBookingFlowEnabledConfig: Boolean = true,
    val canLogAttributionEvent: Boolean = false,

    val driverLocationExpiredThreshold: Int = 2,

    val canUseAttributionAPI: Boolean = false,

    val showBookAnyTrucksButton: Boolean = false,

    // Edit Order Radius Config
    val editOrderRadiusInfo: EditOrderRadiusInfo = EditOrderRadiusInfo(),

    val showCourierBasedOnTwoWheeler: Boolean = false,
    val canShowZenriNixTime: Boolean = false,
    val canUseStoredZenriNixSelection: Boolean = false,
    val httpTimeoutConfig: HttpTimeoutConfig = HttpTimeoutConfig(),
    val scheduledMaintenanceConfig: MaintenanceConfig = MaintenanceConfig(),
    val welroVanConfig: MaintenanceConfig = MaintenanceConfig(),
    val canEnableDeferredDeeplink: Boolean = false,
    val canShowRewardsBannerOnNewHome: Boolean = false,
    val vehicleUsps: VehicleUsps = VehicleUsps(emptyList()),
    val firebaseAuthConfig: FirebaseAuthRemoteConfig = FirebaseAuthRemoteConfig(),
    val enableRalvaTixAwareness: Boolean = false,
    val canTrackOrderObservability: Boolean = false,
    val enableEditOrderWaypointFeature: Boolean = false,
    val canEnableCustomDns: Boolean = false,
    val dnsResolverConfig: DnsResolverRemoteConfig = DnsResolverRemoteConfig(),
    val enableProofOfDelivery: Boolean = false,

    val stagingUpdateTimeStamp: Long = 0L,
    val prodUpdateTimeStamp: Long = 0L,
    val canEnableWhatsappLocationFlow: Boolean = false,

    // Adjust Configs
    val adjustRemoteConfigs: AdjustRemoteConfig = AdjustRemoteConfig(),

    val canShowNewVehicleSelection: Boolean = false,

    val canShowDeliveryTime: Boolean = false,

    val canCallCMSApiForInternational: Boolean = true,
    val canShowFTUXVehicleAnimation: Boolean = false,
    val disableEditingProfileOnLiveOrder: Boolean = false,
    val canShowPromotionsBannerHome: Boolean = false,
    val canShowPriceDrop: Boolean = false,
    val showVehicleBookAnyFeature: Boolean = false,

    val canShowNewPod: Boolean = false,
    val canUseGoogleSignInWithCredManager: Boolean = false,
    val showDroppingParcelMsgThreshold: Int = 0,
    val canUseCustomNudgeManager: Boolean = false,
    val eventConfig: EventConfig = EventConfig(),
    val canUseKinesis: Boolean = true,
    val canUseMergedClient: Boolean = false,
    val showVehicleBookAnyWithAnimation: Boolean = false,
    val loadedEventRemoteConfig: LoadedEventRemoteConfig = LoadedEventRemoteConfig(),
    val canAllowParallelVehicleRestrictionCall: Boolean = false,
    val canUseRiveOnOrderHistory: Boolean = false,
    val canAllowParallelAppConfigCustomerCall: Boolean = false,
    val canEnableMultipleVAS: Boolean = false,

    val designSystem: DesignSystemConfigs = DesignSystemConfigs(),
    val designSystemConfig: DesignSystemConfig = DesignSystemConfig(),

    val canShowNewSearchLocation: Boolean = false,

    val canEnableSecureStorage: Boolean = false,

    val canUsePromotionsPlatform: Boolean = false,

    val trackingPromoConfig: TrackingPromoConfig = TrackingPromoConfig(),

    // Promotion platform config
    val promotionPlatformConfig: PromotionPlatformConfig = PromotionPlatformConfig(),

    // Enable Cancellation Feedback
    val enableDrareLix: EnableDrareLixConfig = EnableDrareLixConfig(),

    val canEnableHeadersForWebView: Boolean = false,

    val canRecordDNSEvents: Boolean = false,

    // Enable RemoteConfig Alvotia Sdk Flags
    val alvotiaSdkConfig: AlvotiaSdkConfig = AlvotiaSdkConfig(),
    val showCategorisedVehicleSequencing: Boolean = false,

    val canCheckIsDeviceRooted: Boolean = false,
    val canUseLRM: Boolean = false,
    val isGSTEditAllowed: Boolean = false,
    val canEnableIxroVel: Boolean = false,

    val ixroVelCheckoutConfig: IxroVelCheckoutConfig = IxroVelCheckoutConfig(),

    val showNetFareWithoutGst: Boolean = false
)
