package `in`.porter.customerapp.shared.remoteconfig

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.entities.LocationTrackingConfig
import `in`.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.config.FirebaseAuthRemoteConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

@StabilityInferred(parameters = 0)
data class RemoteConfig(
    @SerialName("logger_config")
    val loggerConfig: LoggerConfig,
    @SerialName("is_geolocation_deeplink_flow_enabled")
    val isGeoLocationDeeplinkFlowEnabled: Boolean,
    @SerialName("app_integrity_config")
    val appIntegrityConfig: AppIntegrityConfig,
    @SerialName("app_tracking_config")
    val eldaLioConfig: EldaLioConfig,
    @SerialName("can_use_backpress_fix")
    val canUseBackPressFix: Boolean,
    @SerialName("enable_notif_ack_api")
    val enableNotificationAckApi: Boolean,
    @SerialName("deeplink_web_url_config")
    val deeplinkWebUrlConfig: DeeplinkWebUrlConfig,
    @SerialName("porter_nudge_config")
    val porterNudgeConfig: PorterNudgeConfigs,
    @SerialName("can_use_moengage_sdk")
    val canUseMoEngageSDK: Boolean,
    @SerialName("moengage_remote_config")
    val moEngageRemoteConfig: MoEngageRemoteConfig,
    @SerialName("throttle_config")
    val throttleConfig: ThrottleConfig,
    @SerialName("can_use_throttle_mechanism")
    val canUseThrottleMechanism: Boolean,
    @SerialName("can_use_new_apply_discount")
    val canUseNewApplyDiscount: Boolean,
    @SerialName("hard_app_update_config")
    val hardAppUpdateConfig: HardAppUpdateConfig?,
    @SerialName("inactive_file_threshold")
    val inactiveFileThreshold: Int,
    @SerialName("can_use_mixpanel")
    val canUseMixPanel: Boolean,
    @SerialName("mixpanel_remote_config")
    val mixPanelRemoteConfig: MixPanelRemoteConfig,
    @SerialName("realtime_allowed_events_config")
    val realtimeAllowedEventsConfig: RealtimeEventRemoteConfig,
    @SerialName("ixtelin_remote_config")
    val ixtelinRemoteConfig: IxtelinRemoteConfig,
    @SerialName("location_tracking_config")
    val locationTrackingConfig: LocationTrackingConfig,
    @SerialName("tracing_config")
    val tracingConfig: TracingRemoteConfigAM,
    @SerialName("fleet_infos")
    val fleetInfos: FleetInfos,
    @SerialName("schedule_booking_flow_enabled_config")
    val scheduleBookingFlowEnabledConfig: Boolean,
    @SerialName("can_log_attribution_event")
    val canLogAttributionEvent: Boolean,
    @SerialName("driver_location_expired_threshold")
    val driverLocationExpiredThreshold: Int,
    @SerialName("can_use_attribution_apis")
    val canUseAttributionAPI: Boolean,
    @SerialName("show_book_any_trucks_button")
    val showBookAnyTrucksButton: Boolean,
    @SerialName("edit_order_radius_info")
    val editOrderRadiusInfo: EditOrderRadiusInfo,
    @SerialName("show_courier_based_on_two_wheeler")
    val showCourierBasedOnTwoWheeler: Boolean,
    @SerialName("can_show_driver_assignment_time")
    val canShowZenriNixTime: Boolean,
    @SerialName("can_use_stored_driver_assignment_config")
    val canUseStoredZenriNixSelection: Boolean,
    @SerialName("super_app_http_timeout_config")
    val httpTimeoutConfig: HttpTimeoutConfig,
    @SerialName("scheduled_maintenance_config")
    val scheduledMaintenanceConfig: MaintenanceConfig,
    @SerialName("scheduled_maintenance_blocker_config")
    val welroVanConfig: MaintenanceConfig,
    @SerialName("can_enable_deferred_deeplink")
    val canEnableDeferredDeeplink: Boolean,
    @SerialName("can_show_rewards_banner_on_new_home")
    val canShowRewardsBannerOnNewHome: Boolean,
    @SerialName("vehicle_usps")
    val vehicleUsps: VehicleUsps,
    @SerialName("firebase_auth_config")
    val firebaseAuthConfig: FirebaseAuthRemoteConfig,
    @SerialName("enable_load_assist_awareness")
    val enableRalvaTixAwareness: Boolean,
    @SerialName("can_track_order_observability")
    val canTrackOrderObservability: Boolean,
    @SerialName("enable_edit_order_waypoint_feature")
    val enableEditOrderWaypointFeature: Boolean,
    @SerialName("can_enable_custom_dns")
    val canEnableCustomDns: Boolean,
    @SerialName("dns_resolver_config")
    val dnsResolverConfig: DnsResolverRemoteConfig,
    @SerialName("can_use_dns_resolver_fallback")
    val canUseDnsResolverFallback: Boolean,
    @SerialName("staging_update_timestamp")
    val stagingUpdateTimeStamp: Long,
    @SerialName("prod_update_timestamp")
    val prodUpdateTimeStamp: Long,
    @SerialName("can_enable_whatsapp_location_flow")
    val canEnableWhatsappLocationFlow: Boolean,
    @SerialName("adjust_remote_config")
    val adjustRemoteConfig: AdjustRemoteConfig,
    @SerialName("can_show_new_vehicle_selection")
    val canShowNewVehicleSelection: Boolean,
    @SerialName("can_show_delivery_time")
    val canShowDeliveryTime: Boolean,
    @SerialName("can_call_add_location_error_api")
    val canCallCMSApiForInternational: Boolean,
    @SerialName("can_show_ftux_vehicle_animation")
    val canShowFTUXVehicleAnimation: Boolean,
    @SerialName("disable_editing_profile_on_live_order")
    val disableEditingProfileOnLiveOrder: Boolean,
    @SerialName("can_show_promotions_banner_home")
    val canShowPromotionsBannerHome: Boolean,
    @SerialName("can_show_price_drop")
    val canShowPriceDrop: Boolean,
    @SerialName("show_vehicle_book_any_feature")
    val showVehicleBookAnyFeature: Boolean,
    @SerialName("can_show_pod")
    val canShowNewPod: Boolean,
    @SerialName("can_use_cred_manager")
    val canUseGoogleSignInWithCredManager: Boolean,
    @SerialName("show_dropping_parcel_msg_threshold")
    val showDroppingParcelMsgThreshold: Int,
    @SerialName("can_use_custom_nudge_manager")
    val canUseCustomNudgeManager: Boolean,
    @SerialName("event_config")
    val eventConfig: EventConfig,
    @SerialName("can_use_kinesis")
    val canUseKinesis: Boolean,
    @SerialName("can_call_merged_client")
    val canUseMergedClient: Boolean,
    @SerialName("show_vehicle_book_any_with_animation")
    val showVehicleBookAnyWithAnimation: Boolean,
    @SerialName("loaded_event_remote_config")
    val loadedEventRemoteConfig: LoadedEventRemoteConfig,
    @SerialName("can_allow_parallel_vehicle_restriction_call")
    val canAllowParallelVehicleRestrictionCall: Boolean,
    @SerialName("can_use_rive_on_order_history")
    val canUseRiveOnOrderHistory: Boolean,
    @SerialName("can_allow_parallel_app_config_customer_call")
    val canAllowParallelAppConfigCustomerCall: Boolean,
    @SerialName("is_multiple_vas_enabled")
    val canEnableMultipleVAS: Boolean,
    @SerialName("design_system_config")
    val designSystem: DesignSystemConfigs,
    @SerialName("design_system_config_v2")
    val designSystemConfig: DesignSystemConfig,
    @SerialName("can_show_new_search_location")
    val canShowNewSearchLocation: Boolean,
    @SerialName("can_enable_secure_storage")
    val canEnableSecureStorage: Boolean,
    @SerialName("can_use_promotions_platform")
    val canUsePromotionsPlatform: Boolean,
    @SerialName("tracking_promo_config")
    val trackingPromoConfig: TrackingPromoConfig,
    @SerialName("promotion_platform_config")
    val promotionPlatformConfig: PromotionPlatformConfig,
    @SerialName("can_enable_cancellation_feedback")
    val enableDrareLix: EnableDrareLixConfig,
    @SerialName("can_enable_headers_for_webview")
    val canEnableHeadersForWebView: Boolean,
    @SerialName("can_record_dns_events")
    val canRecordDNSEvents: Boolean,
    @SerialName("inconia_sdk_config")
    val alvotiaSdkConfig: AlvotiaSdkConfig,
    @SerialName("show_categorised_vehicle_sequencing")
    val showCategorisedVehicleSequencing: Boolean,
    @SerialName("can_check_is_device_rooted")
    val canCheckIsDeviceRooted: Boolean,
    @SerialName("can_use_lrm")
    val canUseLRM: Boolean,
    @SerialName("is_gst_edit_allowed")
    val isGSTEditAllowed: Boolean,
    @SerialName("can_enable_gst_adoption")
    val canEnableIxroVel: Boolean,
    @SerialName("gst_adoption_checkout_config")
    val ixroVelCheckoutConfig: IxroVelCheckoutConfig,
    @SerialName("show_net_fare_without_gst")
    val showNetFareWithoutGst: Boolean
) {
}
