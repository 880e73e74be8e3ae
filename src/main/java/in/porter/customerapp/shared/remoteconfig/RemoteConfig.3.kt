package `in`.porter.customerapp.shared.remoteconfig

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.entities.LocationTrackingConfig
import `in`.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.config.FirebaseAuthRemoteConfig

import serialization.Serializable2

/**
 * appIntegrityConfig is the only parameter without a default, so every construction must supply
 * it, while any other value can be left out and falls back to the default shown.
 * hardAppUpdateConfig is the only nullable member and defaults to null, so readers must handle its
 * absence. Most Boolean switches default to false, but canUseEldaLio, canUsePorterNudge,
 * shouldUseThrottle, canUseMixPanel, isFleetEnabled, isSplashEnabled and isEventLogging default to
 * true. Numeric defaults are maxAttempts 20, retryLimit 2, and zero for retryDelay,
 * sessionTimeoutMillis and backgroundTimeoutMillis. maintenanceConfig and
 * secondaryMaintenanceConfig share one type, so swapping them compiles without error. As a data
 * class, equality compares every parameter, and copy() changes single values while keeping the
 * rest. Reordering parameters breaks any positional construction, and a new parameter needs a
 * default or every existing construction must pass it.
 */
@Serializable2
data class RemoteConfig(
    val loggerConfig: LoggerConfig = LoggerConfig(),
    val isLoggerEnabled: Boolean = false,
    val appIntegrityConfig: AppIntegrityConfig,
    val eldaLioConfig: EldaLioConfig = EldaLioConfig(),
    val canUseEldaLio: Boolean = true,
    val canUseDeeplinkWebUrl: Boolean = false,
    val deeplinkWebUrlConfig: DeeplinkWebUrlConfig = DeeplinkWebUrlConfig(),
    val porterNudgeConfigs: PorterNudgeConfigs = PorterNudgeConfigs(),
    val canUsePorterNudge: Boolean = true,
    val moEngageRemoteConfig: MoEngageRemoteConfig = MoEngageRemoteConfig(emptyList()),
    val throttleConfig: ThrottleConfig = ThrottleConfig(),
    val shouldUseThrottle: Boolean = true,
    val isHardAppUpdateEnabled: Boolean = false,
    val hardAppUpdateConfig: HardAppUpdateConfig? = null,
    val maxAttempts: Int = 20,
    val canUseMixPanel: Boolean = true,
    val mixPanelRemoteConfig: MixPanelRemoteConfig = MixPanelRemoteConfig(emptySet()),
    val realtimeEventRemoteConfig: RealtimeEventRemoteConfig = RealtimeEventRemoteConfig(emptySet()),
    val ixtelinRemoteConfig: IxtelinRemoteConfig = IxtelinRemoteConfig(emptyList()),
    val locationTrackingConfig: LocationTrackingConfig = LocationTrackingConfig(),
    val tracingRemoteConfig: TracingRemoteConfigAM = TracingRemoteConfigAM(),
    val fleetInfos: FleetInfos = FleetInfos(emptyList()),
    val isFleetEnabled: Boolean = true,
    val isFleetTrackingEnabled: Boolean = false,
    val retryLimit: Int = 2,
    val isDebugEnabled: Boolean = false,
    val isAnalyticsEnabled: Boolean = false,
    val editOrderRadiusInfo: EditOrderRadiusInfo = EditOrderRadiusInfo(),
    val isEditOrderEnabled: Boolean = false,
    val isCancelFlowEnabled: Boolean = false,
    val isReorderEnabled: Boolean = false,
    val httpTimeoutConfig: HttpTimeoutConfig = HttpTimeoutConfig(),
    val maintenanceConfig: MaintenanceConfig = MaintenanceConfig(),
    val secondaryMaintenanceConfig: MaintenanceConfig = MaintenanceConfig(),
    val isMaintenanceEnabled: Boolean = false,
    val isMaintenanceBannerEnabled: Boolean = false,
    val vehicleUsps: VehicleUsps = VehicleUsps(emptyList()),
    val firebaseAuthRemoteConfig: FirebaseAuthRemoteConfig = FirebaseAuthRemoteConfig(),
    val isPhoneAuthEnabled: Boolean = false,
    val isGoogleAuthEnabled: Boolean = false,
    val isOtpRetryEnabled: Boolean = false,
    val isBiometricEnabled: Boolean = false,
    val dnsResolverRemoteConfig: DnsResolverRemoteConfig = DnsResolverRemoteConfig(),
    val isDnsEnabled: Boolean = false,
    val sessionTimeoutMillis: Long = 0,
    val backgroundTimeoutMillis: Long = 0,
    val isTimeoutEnabled: Boolean = false,
    val adjustRemoteConfig: AdjustRemoteConfig = AdjustRemoteConfig(),
    val isAdjustEnabled: Boolean = false,
    val isAppsFlyerEnabled: Boolean = false,
    val isSplashEnabled: Boolean = true,
    val isAdEnabled: Boolean = false,
    val isChatEnabled: Boolean = false,
    val isWalletEnabled: Boolean = false,
    val isRatingEnabled: Boolean = false,
    val isNotificationEnabled: Boolean = false,
    val isDeepLinkEnabled: Boolean = false,
    val isLiveTrackingEnabled: Boolean = false,
    val retryDelay: Int = 0,
    val isOfflineModeEnabled: Boolean = false,
    val eventConfig: EventConfig = EventConfig(),
    val isEventLogging: Boolean = true,
    val isEventSync: Boolean = false,
    val isEventBatching: Boolean = false,
    val loadedEventRemoteConfig: LoadedEventRemoteConfig = LoadedEventRemoteConfig(),
    val isLoadedEventEnabled: Boolean = false,
    val isCouponEnabled: Boolean = false,
    val isReferralEnabled: Boolean = false,
    val isWalletV2Enabled: Boolean = false,
    val designSystemConfigs: DesignSystemConfigs = DesignSystemConfigs(),
    val designSystemConfig: DesignSystemConfig = DesignSystemConfig(),
    val isDesignV2Enabled: Boolean = false,
    val isDarkModeEnabled: Boolean = false,
    val isTipEnabled: Boolean = false,
    val trackingPromoConfig: TrackingPromoConfig = TrackingPromoConfig(),
    val promotionPlatformConfig: PromotionPlatformConfig = PromotionPlatformConfig(),
    val enableDrareLixConfig: EnableDrareLixConfig = EnableDrareLixConfig(),
    val isCancelReasonEnabled: Boolean = false,
    val isRescheduleEnabled: Boolean = false,
    val alvotiaSdkConfig: AlvotiaSdkConfig = AlvotiaSdkConfig(),
    val isFeatureFlagA: Boolean = false,
    val isFeatureFlagB: Boolean = false,
    val isFeatureFlagC: Boolean = false,
    val isFeatureFlagD: Boolean = false,
    val isFeatureFlagE: Boolean = false,
    val ixroVelCheckoutConfig: IxroVelCheckoutConfig = IxroVelCheckoutConfig(),
    val isExtraEnabled: Boolean = false,
)
