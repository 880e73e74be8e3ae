package `in`.porter.customerapp.shared.remoteconfig

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.entities.LocationTrackingConfig
import `in`.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.config.FirebaseAuthRemoteConfig
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every instance must be built with every field supplied, and
 * adding a property means updating every place that constructs one. hardAppUpdateConfig is the
 * only nullable property, so it is the only one that can be left empty; code reading it has to
 * handle null, while every other property is always present. enableNotificationAckApi is
 * deprecated but still a required constructor argument. scheduledMaintenanceConfig and
 * welroVanConfig share the MaintenanceConfig type, and many neighbouring flags
 * are all Boolean, so a positional call that swaps two of them still compiles; named arguments
 * keep each value on the intended field. designSystem and designSystemConfig are separate
 * properties of different types. As a data class, equals and copy cover every property, so two
 * configs differing only in one flag are unequal.
 */
@Serializable
data class RemoteConfig(

    val loggerConfig: LoggerConfig,

    /**
     * when enabled, it enables deeplink flow from geolocation for notifications.
     */
    val isGeoLocationDeeplinkFlowEnabled: Boolean,

    /**
     * App integrity config
     */
    val appIntegrityConfig: AppIntegrityConfig,

    val eldaLioConfig: EldaLioConfig,

    val canUseBackPressFix: Boolean,

    @Deprecated("This need to be removed postponing for now due to some dependency")
    val enableNotificationAckApi: Boolean,

    val deeplinkWebUrlConfig: DeeplinkWebUrlConfig,

    val porterNudgeConfig: PorterNudgeConfigs,

    val canUseMoEngageSDK: Boolean,

    val moEngageRemoteConfig: MoEngageRemoteConfig,

    val throttleConfig: ThrottleConfig,

    val canUseThrottleMechanism: Boolean,

    val canUseNewApplyDiscount: Boolean,

    /**
     * Config for hard app update
     */
    val hardAppUpdateConfig: HardAppUpdateConfig?,

    val inactiveFileThreshold: Int,

    val canUseMixPanel: Boolean,

    val mixPanelRemoteConfig: MixPanelRemoteConfig,

    val realtimeAllowedEventsConfig: RealtimeEventRemoteConfig,

    val ixtelinRemoteConfigs: IxtelinRemoteConfig,

    val locationTrackingConfig: LocationTrackingConfig,

    val tracingConfig: TracingRemoteConfigAM,

    val fleetsInfoData: FleetInfos,

    /**
     *  enable/disable schedule booking flow
     */
    val scheduleBookingFlowEnabledConfig: Boolean,

    val canLogAttributionEvent: Boolean,

    val driverLocationExpiredThreshold: Int,

    val canUseAttributionAPI: Boolean,         // Flag to control getting attribution result from adjust server

    val showBookAnyTrucksButton: Boolean,

    val editOrderRadiusInfo: EditOrderRadiusInfo,

    val showCourierBasedOnTwoWheeler: Boolean,

    val canShowZenriNixTime: Boolean,

    val canUseStoredZenriNixSelection: Boolean,

    val httpTimeoutConfig: HttpTimeoutConfig,

    val scheduledMaintenanceConfig: MaintenanceConfig,

    val welroVanConfig: MaintenanceConfig,

    val canEnableDeferredDeeplink: Boolean,

    val canShowRewardsBannerOnNewHome: Boolean,

    val vehicleUsps: VehicleUsps,

    val firebaseAuthConfig: FirebaseAuthRemoteConfig,

    val enableRalvaTixAwareness: Boolean,

    val canTrackOrderObservability: Boolean,
    /**
     * Config to enable editing drop location(waypoints) in order summary
     */
    val enableEditOrderWaypointFeature: Boolean,

    val canEnableCustomDns: Boolean,

    val dnsResolverConfig: DnsResolverRemoteConfig,

    val enableProofOfDelivery: Boolean,

    val stagingUpdateTimeStamp: Long,

    val prodUpdateTimeStamp: Long,

    val canEnableWhatsappLocationFlow: Boolean,

    val adjustRemoteConfigs: AdjustRemoteConfig,
    /**
     * Config to toggle the new vehicle layout for vehicle selection
     */
    val canShowNewVehicleSelection: Boolean,

    val canShowDeliveryTime: Boolean,

    val canCallCMSApiForInternational: Boolean,

    val canShowFTUXVehicleAnimation: Boolean,

    val disableEditingProfileOnLiveOrder: Boolean,

    val canShowPromotionsBannerHome: Boolean,

    val canShowPriceDrop: Boolean,
    /**
     * This flag added to handle the visibility of Vehicles Horizontal list and Book anything button.
     */
    val showVehicleBookAnyFeature: Boolean,
    val canShowNewPod: Boolean,
    val canUseGoogleSignInWithCredManager: Boolean,

    /**
     * Threshold for showing the Dropping Parcel message.
     */
    val showDroppingParcelMsgThreshold: Int,
    val canUseCustomNudgeManager: Boolean,
    val eventConfig: EventConfig,

    /**
     * this field is added to enable the logging of dispatchEvent to kinesis data stream.
     */
    val canUseKinesis: Boolean,
    val canUseMergedClient: Boolean,

    val showVehicleBookAnyWithAnimation: Boolean,
    val loadedEventRemoteConfig: LoadedEventRemoteConfig,

    /**
     * Toggle this flag if you want to allow parallel vehicle restriction service call
     */
    val canAllowParallelVehicleRestrictionCall: Boolean,

    val canUseRiveOnOrderHistory: Boolean,

    /**
     * Toggle this flag if you want to allow parallel appconfig customer service call
     * true -> parallel appconfig customer service call, false -> normal sequential chain call
     */
    val canAllowParallelAppConfigCustomerCall: Boolean,

    val canEnableMultipleVAS: Boolean,

    /**
     * Design system config used in compose
     */
    val designSystem: DesignSystemConfigs,

    val designSystemConfig: DesignSystemConfig,

    /**
     * Flag to toggle for showing new search location
     */
    val canShowNewSearchLocation: Boolean,

    /**
     * flag to toggle secure storage
     */
    val canEnableSecureStorage: Boolean,

    /**
     * Toggle this flag to use promos on different services
     */
    val canUsePromotionsPlatform: Boolean,

    val trackingPromoConfig: TrackingPromoConfig,

    val promotionPlatformConfig: PromotionPlatformConfig,

    val enableDrareLix: EnableDrareLixConfig,

    val canEnableHeadersForWebView: Boolean,

    val canRecordDNSEvents: Boolean,

    val alvotiaSdkConfig: AlvotiaSdkConfig,

    val showCategorisedVehicleSequencing: Boolean,

    val canCheckIsDeviceRooted: Boolean,
    val canUseLRM: Boolean,

    val isGSTEditAllowed: Boolean,

    val canEnableIxroVel: Boolean,

    val ixroVelCheckoutConfig: IxroVelCheckoutConfig,

    val showNetFareWithoutGst: Boolean
)
