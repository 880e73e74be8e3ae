package `in`.porter.customerapp.shared.remoteconfig

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.entities.LocationTrackingConfig
import `in`.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.config.FirebaseAuthRemoteConfig

/**
 * The values RemoteConfig takes for every key the fetched remote config lacks. The switches of the
 * app's own flows (scheduling, proof of delivery, order editing, deeplinks...) are on; SDK and
 * infrastructure experiments (Kinesis, MoEngage, Mixpanel, custom DNS, secure storage...) are off;
 * each config object is its own defaults.
 */
object DefaultRemoteConfig {
    val DEFAULT_LOGGER_CONFIG = LoggerConfig()
    const val EMERGENCY_KILL_CONFIG_FOR_DEEPLINK_FLOW = true
    val DEFAULT_APP_INTEGRITY_CONFIG = AppIntegrityConfig(enabled = false, cloudProjectNumber = 0L)
    val DEFAULT_APP_TRACKING_CONFIG = EldaLioConfig()
    const val CAN_USE_BACK_PRESS_FIX = true
    const val ENABLE_NOTIF_ACK_API = true
    val DEFAULT_DEEPLINK_WEB_URL_CONFIG = DeeplinkWebUrlConfig()
    val DEFAULT_PORTER_NUDGE_CONFIGS = PorterNudgeConfigs()
    const val CAN_USE_MOENGAGE_SDK = false
    val DEFAULT_MOENGAGE_REMOTE_CONFIG = MoEngageRemoteConfig(allowedEvents = emptyList())
    val DEFAULT_THROTTLE_CONFIG = ThrottleConfig()
    const val CAN_USE_THROTTLE_MECHANISM = true
    const val CAN_USE_APPLY_DISCOUNT_CONTROLLER = true
    val HARD_APP_UPDATE_CONFIG: HardAppUpdateConfig? = null
    const val INACTIVE_FILE_THRESHOLD = 7
    const val CAN_USE_MIXPANEL = false
    val DEFAULT_MIXPANEL_REMOTE_CONFIG = MixPanelRemoteConfig()
    val DEFAULT_REALTIME_ALLOWED_EVENTS_CONFIG = RealtimeEventRemoteConfig()
    val DEFAULT_IXTELIN_ALLOWED_EVENTS_CONFIG = IxtelinRemoteConfig(allowedEvents = emptyList())
    val DEFAULT_LOCATION_TRACKING_CONFIG = LocationTrackingConfig()
    val DEFAULT_TRACING_REMOTE_CONFIG = TracingRemoteConfigAM()
    val FLEET_INFO = FleetInfos()
    const val SCHEDULE_BOOKING_FLOW = true
    const val CAN_LOG_ATTRIBUTION_EVENT = false
    const val DRIVER_LOCATION_EXPIRED_THRESHOLD = 5
    const val CAN_USE_ATTRIBUTION_API = false
    const val SHOW_BOOK_ANY_TRUCKS = false
    val EDIT_ORDER_RADIUS_INFO = EditOrderRadiusInfo()
    const val SHOW_BOOK_ANY_COURIERS = false
    const val CAN_SHOW_DRIVER_ASSIGNMENT_TIME = true
    const val CAN_USE_STORED_DRIVER_ASSIGNMENT_SELECTION = true
    val DEFAULT_HTTP_TIMEOUT_CONFIG = HttpTimeoutConfig()
    val DEFAULT_MAINTENANCE_CONFIG = MaintenanceConfig()
    val DEFAULT_MAINTENANCE_BLOCKER_CONFIG = MaintenanceConfig()
    const val CAN_ENABLE_DEFERRED_DEEPLINK = true
    const val CAN_SHOW_REWARDS_BANNER_ON_NEW_HOME = true
    val VEHICLE_USPS = VehicleUsps(info = emptyList())
    val DEFAULT_FIREBASE_AUTH_CONFIG = FirebaseAuthRemoteConfig()
    const val ENABLE_LOAD_ASSIST_AWARENESS = true
    const val CAN_TRACK_ORDER_OBSERVABILITY = false
    const val ENABLE_EDIT_ORDER_WAYPOINT_FEATURE = true
    const val CAN_ENABLE_CUSTOM_DNS = false
    val DEFAULT_DNS_RESOLVER_CONFIG = DnsResolverRemoteConfig()
    const val ENABLE_PROOF_OF_DELIVERY = true
    const val STAGING_UPDATE_TIME_STAMP = 0L
    const val PROD_UPDATE_TIME_STAMP = 0L
    const val CAN_ENABLE_WHATSAPP_LOCATION_FLOW = true
    val DEFAULT_ADJUST_REMOTE_CONFIG = AdjustRemoteConfig()
    const val CAN_SHOW_NEW_VEHICLE_SELECTION_SCREEN = true
    const val CAN_SHOW_ESTIMATED_DELIVERY_TIME = true
    const val CAN_CALL_CMS_API_FOR_INTERNATIONAL = false
    const val CAN_SHOW_FTUX_VEHICLE_ANIMATION = false
    const val DISABLE_EDIT_PROFILE_ON_ORDER_BOOKING = false
    const val CAN_SHOW_PROMOTIONS_BANNER_HOME = true
    const val CAN_SHOW_PRICE_DROP = true
    const val SHOW_BOOK_ANY_VEHICLES = false
    const val CAN_SHOW_NEW_POD = true
    const val CAN_USE_GOOGLE_SIGN_IN_WITH_CRED_MANAGER = false
    const val SHOW_DROPPING_PARCEL_MSG_THRESHOLD_SECONDS = 60
    const val USE_CUSTOM_NUDGE = false
    val DEFAULT_EVENT_CONFIG = EventConfig()
    const val CAN_USE_KINESIS = false
    const val CAN_USE_MERGED_CLIENT = false
    const val SHOW_BOOK_ANY_VEHICLES_AND_COURIERS = false
    val DEFAULT_LOADED_EVENT_REMOTE_CONFIG = LoadedEventRemoteConfig()
    const val CAN_ALLOW_PARALLEL_VEHICLE_RESTRICTION = false
    const val CAN_USE_RIVE_ON_ORDER_HISTORY = false
    const val CAN_ALLOW_PARALLEL_APP_CONFIG_CALL = false
    const val CAN_ENABLE_MULTIPLE_VAS = true
    val DEFAULT_DESIGN_SYSTEM_CONFIGS = DesignSystemConfigs()
    val DEFAULT_DESIGN_SYSTEM_CONFIG = DesignSystemConfig()
    const val CAN_SHOW_NEW_SEARCH_LOCATION = true
    const val CAN_ENABLE_SECURE_STORAGE = false
    const val CAN_USE_PROMOTIONS_PLATFORM = false
    val DEFAULT_TRACKING_PROMO_CONFIG = TrackingPromoConfig()
    val DEFAULT_PROMOTION_PLATFORM_CONFIG = PromotionPlatformConfig()
    val ENABLE_CANCEL_FEEDBACK = EnableDrareLixConfig()
    const val CAN_ENABLE_HEADERS_FOR_WEBVIEW = true
    const val CAN_RECORD_DNS_EVENTS = false
    val DEFAULT_ALVOTIA_SDK_CONFIGS = AlvotiaSdkConfig()
    const val SHOW_CATEGORISED_VEHICLE_SEQUENCING = false
    const val CAN_CHECK_IS_DEVICE_ROOTED = false
    const val CAN_USE_LRM = false
    const val IS_GST_EDIT_ALLOWED = true
    const val CAN_ENABLE_GST_ADOPTION = true
    val DEFAULT_GST_ADOPTION_CHECKOUT_CONFIG = IxroVelCheckoutConfig()
    const val SHOW_NET_FARE_WITHOUT_GST = false
}
