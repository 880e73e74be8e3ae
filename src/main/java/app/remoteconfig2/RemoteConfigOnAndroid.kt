/*
 * Holds the app's current RemoteConfig in memory and publishes it on two flows. It starts from a
 * built-in default, may swap in a stored copy once, and later takes values fetched from Firebase
 * Remote Config. refreshRemoteConfig starts a fetch-and-activate and registers a realtime
 * listener; both paths end in updateRemoteConfig, which runs RemoteConfigUpdate with this instance
 * on the application scope. The internal step functions each map one Firebase key onto a copy of a
 * RemoteConfig, and update writes a finished config to both flows. Every state change happens in a
 * coroutine launched on applicationScope, so callers return before the new value is visible.
 */
package app.remoteconfig2

import app.appupdate.RemoteConfigRepository
import app.coroutines.DispatcherProvider
import app.di.scoped.RemoteConfigLocalStorage
import app.logger2.LoggerOwner
import app.ui.res.CrashExceptionHandler
import app.ui.res.newMutableReplaySharedFlow
import app.ui.res.newMutableStateFlow
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import `in`.porter.customerapp.shared.remoteconfig.AppIntegrityConfig
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.ThrottleConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Implements RemoteConfigRepository for Android; the repository members read from the two flows
 * declared below and never touch Firebase directly.
 */
class RemoteConfigOnAndroid(
    internal val remoteConfigLocalStorage: RemoteConfigLocalStorage,
    private val applicationScope: CoroutineScope
) : RemoteConfigRepository {

    /**
     * Seed value, readable before any storage read or fetch finishes; init captures this exact
     * instance and compares against it later.
     */
    internal val remoteConfigState: MutableStateFlow<RemoteConfig> = newMutableStateFlow(
        RemoteConfig(
            appIntegrityConfig = AppIntegrityConfig(cloudProjectNumber = 324301932190L),
            throttleConfig = ThrottleConfig()
        )
    )
    /**
     * Written only by update, so unlike remoteConfigState it never carries the built-in default or
     * the config restored from storage.
     */
    internal val remoteConfigUpdates: MutableSharedFlow<RemoteConfig> = newMutableReplaySharedFlow()
    /**
     * Lazy, so FirebaseRemoteConfig.getInstance first runs on the first refresh or update, and the
     * default Firebase app must be initialised by then.
     */
    internal val firebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
    /**
     * Null until the first refresh; kept so that a later refresh can remove the old listener
     * before adding a new one.
     */
    private var configUpdateListenerRegistration: ConfigUpdateListenerRegistration? = null

    init {
        // Restore the last stored config before any remote fetch completes
        val defaultConfig = remoteConfigState.value
        // Runs the storage read off the caller's thread, so construction returns while
        // remoteConfigState still holds the default.
        applicationScope.launch(DispatcherProvider.ioDispatcher) {
            try {
                val config: RemoteConfig? = remoteConfigLocalStorage.getRemoteConfigStr()
                if (config != null) {
                    // Replaces the state only if it is still the captured default; if update
                    // already stored a fetched config, the older stored copy is dropped and does
                    // not overwrite it.
                    remoteConfigState.compareAndSet(defaultConfig, config)
                }
            } catch (exception: Exception) {
                // A failed read leaves the default in place; the error is logged and then handed
                // to CrashExceptionHandler.
                logger.error(throwable = exception, message = {"RemoteConfigOnAndroid"}, tag = "RemoteConfigOnAndroid")
                CrashExceptionHandler(exception)
            }
        }
    }

    /**
     * Plain snapshot read; it can return the default when init's coroutine or a fetch has not
     * finished yet.
     */
    override val remoteConfig: RemoteConfig
        get() {
            return remoteConfigState.value
        }
    /**
     * Exposes only configs that passed through update, so a collector that subscribes before any
     * fetch sees no default value.
     */
    override val remoteConfigInMemoryStream: Flow<RemoteConfig>
        get() = remoteConfigUpdates
    /**
     * As a StateFlow, it gives each new collector the current value at once and skips a new value
     * that equals the previous one.
     */
    override val remoteConfigStream: Flow<RemoteConfig>
        get() = remoteConfigState

    companion object : LoggerOwner {
        private val TAG = RemoteConfigOnAndroid::class.simpleName
    }

    /**
     * Does not wait on any Firebase task; it returns once the listeners are attached, and the
     * results arrive later through callbacks.
     */
    override suspend fun refreshRemoteConfig() {
        // With a 5 second minimum interval, a fetch made within 5 seconds of the last successful
        // one is served from cached values instead of the network.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(5) // Fetch interval in seconds
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // isSuccessful is the only check, and the Boolean result that tells whether new values
        // were activated is ignored. A fetch that changes nothing still rebuilds the config, so
        // update re-emits on the shared flow, while the state flow skips the equal value.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                val fetchExceptionIfAny = it.exception
                if (it.isSuccessful) {
                    logger.debug {"RemoteConfigOnAndroid Success"}
                    updateRemoteConfig()
                } else {
                    // On failure the current config stays as it is.
                    logger.error(message = {"RemoteConfigOnAndroid Failure"}, throwable = fetchExceptionIfAny)
                }
            }.addOnFailureListener {
                // This listener also fires for a failed task, so one failure is logged twice, once
                // at error level and once at debug level.
                logger.debug {"RemoteConfigOnAndroid Failure"}
            }

        // Listen for updates
        configUpdateListenerRegistration?.remove()
        // Because the previous registration is removed just before this call, repeated refreshes
        // keep at most one listener from this instance.
        configUpdateListenerRegistration = firebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {

                // Updates the config flow with fresh values from the Firebase Remote Config instance.
                logger.debug {"RemoteConfigOnAndroid Update : $configUpdate" }
                // A realtime update only fetches new values; they stay inactive until activate
                // succeeds, and only then is the config rebuilt. A failed activation is not
                // logged.
                firebaseRemoteConfig.activate().addOnCompleteListener {
                    if (it.isSuccessful) {
                        logger.debug {"RemoteConfigOnAndroid Updated Config : $configUpdate"  }
                        updateRemoteConfig()
                    }
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
            }
        })
    }

    /**
     * Returns at once and builds the new config on Dispatchers.IO. Each call launches its own
     * build, and nothing here orders two overlapping builds.
     */
    internal fun updateRemoteConfig() {
        applicationScope.launch(Dispatchers.IO) {
            // Base is the current snapshot, whether default, restored or previously applied, not a
            // fresh RemoteConfig. A step that throws on a badly typed value stops the chain, and
            // update() is then never reached.
            RemoteConfigUpdate(applicationScope, this@RemoteConfigOnAndroid)()
        }
    }

    /**
     * Sets the state before emitting, so a collector of remoteConfigUpdates that then reads
     * remoteConfig sees the same value. An equal config still emits on the shared flow, although
     * the state flow skips it.
     */
    internal fun update(config: RemoteConfig) {
        applicationScope.launch(Dispatchers.IO) {
            remoteConfigState.value = config
            remoteConfigUpdates.emit(config)
        }
    }

    /**
     * Pattern for every step below: a missing key returns the same config unchanged, and a present
     * key returns a copy with one field changed. For example, "can_use_attribution_api" = "true"
     * gives canUseAttributionAPI = true. asBoolean throws if the value cannot be read as a
     * boolean.
     */
    internal fun canUseAttributionAPI(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_attribution_api"]?.let { config.copy(canUseAttributionAPI = it.asBoolean()) } ?: config

    internal fun getCanAllowParallelAppConfigCustomerCall(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_allow_parallel_app_config_customer_call"]?.let { config.copy(canAllowParallelAppConfigCustomerCall = it.asBoolean()) } ?: config

    internal fun getCanAllowParallelVehicleRestrictionCall(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_allow_parallel_vehicle_restriction_call"]?.let { config.copy(canAllowParallelVehicleRestrictionCall = it.asBoolean()) } ?: config

    internal fun getCanCheckIsDeviceRooted(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_check_is_device_rooted"]?.let { config.copy(canCheckIsDeviceRooted = it.asBoolean()) } ?: config

    internal fun getCanEnableCustomDns(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_enable_custom_dns"]?.let { config.copy(canEnableCustomDns = it.asBoolean()) } ?: config

    internal fun getCanEnableDeferredDeeplink(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_enable_deferred_deeplink"]?.let { config.copy(canEnableDeferredDeeplink = it.asBoolean()) } ?: config

    /**
     * Reads the key "can_enable_gst_adoption" and writes it into canEnableIxroVel; the key text
     * and the field name differ.
     */
    internal fun getCanEnableIxroVel(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_enable_gst_adoption"]?.let { config.copy(canEnableIxroVel = it.asBoolean()) } ?: config

    internal fun getCanEnableHeadersForWebView(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_enable_headers_for_webview"]?.let { config.copy(canEnableHeadersForWebView = it.asBoolean()) } ?: config

    internal fun getCanEnableMultipleVas(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_enable_multiple_vas"]?.let { config.copy(canEnableMultipleVAS = it.asBoolean()) } ?: config

    internal fun getCanEnableSecureStorage(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_enable_secure_storage"]?.let { config.copy(canEnableSecureStorage = it.asBoolean()) } ?: config

    internal fun getCanEnableWhatsappLocationFlow(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_enable_whatsapp_location_flow"]?.let { config.copy(canEnableWhatsappLocationFlow = it.asBoolean()) } ?: config

    internal fun getCanLogAttributionEvent(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_log_attribution_event"]?.let { config.copy(canLogAttributionEvent = it.asBoolean()) } ?: config

    internal fun getCanShowDeliveryTime(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_show_delivery_time"]?.let { config.copy(canShowDeliveryTime = it.asBoolean()) } ?: config

    /**
     * Reads "can_show_driver_assignment_time" into canShowZenriNixTime; a missing key keeps the
     * current value, as in the other steps.
     */
    internal fun getCanShowZenriNixTime(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_show_driver_assignment_time"]?.let { config.copy(canShowZenriNixTime = it.asBoolean()) } ?: config

    internal fun getCanShowFTUXVehicleAnimation(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_show_ftux_vehicle_animation"]?.let { config.copy(canShowFTUXVehicleAnimation = it.asBoolean()) } ?: config

    /**
     * The key here is "can_show_new_proof_of_delivery", which sets canShowNewPod. It is separate
     * from enable_proof_of_delivery, handled by getEnableProofOfDelivery.
     */
    internal fun getCanShowNewPod(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_show_new_proof_of_delivery"]?.let { config.copy(canShowNewPod = it.asBoolean()) } ?: config

    internal fun getCanShowNewSearchLocation(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_show_new_search_location"]?.let { config.copy(canShowNewSearchLocation = it.asBoolean()) } ?: config

    internal fun getCanShowNewVehicleSelection(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_show_new_vehicle_selection"]?.let { config.copy(canShowNewVehicleSelection = it.asBoolean()) } ?: config

    internal fun getCanShowPromotionsBanner(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_show_promotions_banner_home"]?.let { config.copy(canShowPromotionsBannerHome = it.asBoolean()) } ?: config

    internal fun getCanShowRewardsBannerOnNewHome(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_show_rewards_banner_new_home"]?.let { config.copy(canShowRewardsBannerOnNewHome = it.asBoolean()) } ?: config

    internal fun getCanTrackOrderObservability(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_track_order_observability"]?.let { config.copy(canTrackOrderObservability = it.asBoolean()) } ?: config

    internal fun getCanUseBackPressFix(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_back_press_fix"]?.let { config.copy(canUseBackPressFix = it.asBoolean()) } ?: config

    internal fun getCanUseCustomNudgeManager(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_custom_nudge_manager"]?.let { config.copy(canUseCustomNudgeManager = it.asBoolean()) } ?: config

    internal fun getCanUseGoogleSignInWithCredManager(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_google_sign_in_with_cred_manager"]?.let { config.copy(canUseGoogleSignInWithCredManager = it.asBoolean()) } ?: config

    /**
     * Sets canUseLRM from the key "can_use_lrm"; an absent key keeps the current value.
     */
    internal fun getCanUseLRM(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_lrm"]?.let { config.copy(canUseLRM = it.asBoolean()) } ?: config

    internal fun getCanUseMergedClient(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_merged_client"]?.let { config.copy(canUseMergedClient = it.asBoolean()) } ?: config

    internal fun getCanUseMixPanel(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_mixpanel"]?.let { config.copy(canUseMixPanel = it.asBoolean()) } ?: config

    internal fun getCanUseMoEngageSDK(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_moengage_sdk"]?.let { config.copy(canUseMoEngageSDK = it.asBoolean()) } ?: config

    internal fun getCanUseNewApplyDiscount(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_apply_discount"]?.let { config.copy(canUseNewApplyDiscount = it.asBoolean()) } ?: config

    internal fun getCanUsePromotionsPlatform(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_promotions_platform"]?.let { config.copy(canUsePromotionsPlatform = it.asBoolean()) } ?: config

    /**
     * The key is specific to order history ("can_use_rive_on_order_history"), even though the
     * function name is more general.
     */
    internal fun getCanUseRive(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_rive_on_order_history"]?.let { config.copy(canUseRiveOnOrderHistory = it.asBoolean()) } ?: config

    /**
     * Reads "can_use_stored_driver_assignment_selection" into canUseStoredZenriNixSelection.
     */
    internal fun getCanUseStoredZenriNixSelection(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_stored_driver_assignment_selection"]?.let { config.copy(canUseStoredZenriNixSelection = it.asBoolean()) } ?: config

    /**
     * Sets only the canUseThrottleMechanism flag; the throttleConfig seeded in the default is not
     * touched by any step here.
     */
    internal fun getCanUseThrottleMechanism(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_throttle_mechanism"]?.let { config.copy(canUseThrottleMechanism = it.asBoolean()) } ?: config

    internal fun getDisableEditingProfileOnLiveOrder(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["disable_editing_profile_on_live_order"]?.let { config.copy(disableEditingProfileOnLiveOrder = it.asBoolean()) } ?: config

    /**
     * Parses through the string form. "45" becomes 45, while "" or "4.5" makes toInt throw
     * NumberFormatException. asString does not return null, so only a missing key falls back to
     * the current config.
     */
    internal fun getDriverLocationExpiredThreshold(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["driver_location_expired_threshold"]?.asString()?.let { config.copy(driverLocationExpiredThreshold = it.toInt()) } ?: config

    internal fun getEnableEditOrderWaypoint(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["enable_edit_order_waypoint_feature"]?.let { config.copy(enableEditOrderWaypointFeature = it.asBoolean()) } ?: config

    /**
     * Reads "enable_load_assist_awareness" into enableRalvaTixAwareness.
     */
    internal fun getEnableRalvaTixAwareness(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["enable_load_assist_awareness"]?.let { config.copy(enableRalvaTixAwareness = it.asBoolean()) } ?: config

    internal fun getEnableNotificationAckApi(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["enable_notification_ack_api"]?.let { config.copy(enableNotificationAckApi = it.asBoolean()) } ?: config

    internal fun getEnableProofOfDelivery(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["enable_proof_of_delivery"]?.let { config.copy(enableProofOfDelivery = it.asBoolean()) } ?: config

    internal fun getGeoLocationDeeplinkFlowEnabledConfig(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["is_geo_location_deeplink_flow_enabled"]?.let { config.copy(isGeoLocationDeeplinkFlowEnabled = it.asBoolean()) } ?: config

    /**
     * Same string-to-Int parsing as getDriverLocationExpiredThreshold, with the same
     * NumberFormatException on text that is not a whole number.
     */
    internal fun getInactiveFileThreshold(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["inactive_file_threshold"]?.asString()?.let { config.copy(inactiveFileThreshold = it.toInt()) } ?: config

    internal fun getIsGSTEditAllowed(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["is_gst_edit_allowed"]?.let { config.copy(isGSTEditAllowed = it.asBoolean()) } ?: config

    /**
     * Read as a Long through asLong. "12345" becomes 12345, and text that is not numeric makes
     * asLong throw.
     */
    internal fun getProdUpdateTimeStamp(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["prod_update_time_stamp"]?.let { config.copy(prodUpdateTimeStamp = it.asLong()) } ?: config

    internal fun getShowCourierBasedOnTwoWheeler(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["show_courier_based_on_2w"]?.let { config.copy(showCourierBasedOnTwoWheeler = it.asBoolean()) } ?: config

    /**
     * Same string-to-Int parsing and failure behaviour as the other threshold steps.
     */
    internal fun getShowDroppingParcelMsgThreshold(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["show_dropping_parcel_msg_threshold"]?.asString()?.let { config.copy(showDroppingParcelMsgThreshold = it.toInt()) } ?: config

    internal fun getShowNetFareWithoutGST(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["show_net_fare_without_gst"]?.let { config.copy(showNetFareWithoutGst = it.asBoolean()) } ?: config

    /**
     * Mirrors getProdUpdateTimeStamp for the key "staging_update_time_stamp" and the field
     * stagingUpdateTimeStamp.
     */
    internal fun getStagingUpdateTimeStamp(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["staging_update_time_stamp"]?.let { config.copy(stagingUpdateTimeStamp = it.asLong()) } ?: config

    /**
     * This key and the key read in the next step set two independent fields; nothing here makes
     * the animation flag depend on this one.
     */
    internal fun getVehicleBookAnyFeature(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["show_vehicle_book_any_feature"]?.let { config.copy(showVehicleBookAnyFeature = it.asBoolean()) } ?: config

    internal fun getVehicleBookAnyWithAnim(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["show_vehicle_book_any_with_animation"]?.let { config.copy(showVehicleBookAnyWithAnimation = it.asBoolean()) } ?: config

    /**
     * Unlike the asBoolean steps, Kotlin's String.toBoolean never throws: only "true" in any
     * letter case gives true. So "TRUE" gives true, while "yes" or "1" gives false.
     */
    internal fun showBookAnyTrucksButton(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["show_book_any_trucks_button"]?.asString()?.let { config.copy(showBookAnyTrucksButton = it.toBoolean()) } ?: config

    // A missing value switches categorised sequencing off instead of keeping the current one
    internal fun updateRemoteConfigForCategorisedVehicleSequencing(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["show_categorised_vehicle_sequencing"]?.let { config.copy(showCategorisedVehicleSequencing = it.asBoolean()) }
            ?: config.copy(showCategorisedVehicleSequencing = false)

    /**
     * Keeps the usual missing-key rule, unlike the categorised-sequencing step above: an absent
     * "can_use_kinesis" leaves canUseKinesis unchanged.
     */
    internal fun updateRemoteConfigForKinesis(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_use_kinesis"]?.let { config.copy(canUseKinesis = it.asBoolean()) } ?: config

    /**
     * Sets canShowPriceDrop from "can_show_price_drop" under the same rule.
     */
    internal fun updateRemoteConfigForPriceDrop(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_show_price_drop"]?.let { config.copy(canShowPriceDrop = it.asBoolean()) } ?: config

    /**
     * Sets canRecordDNSEvents from "can_record_dns_events". It is separate from
     * canEnableCustomDns, which is set from its own key in getCanEnableCustomDns.
     */
    internal fun updateRemoteConfigForRecordDNSEvents(values: Map<String, FirebaseRemoteConfigValue>, config: RemoteConfig): RemoteConfig =
        values["can_record_dns_events"]?.let { config.copy(canRecordDNSEvents = it.asBoolean()) } ?: config
}
