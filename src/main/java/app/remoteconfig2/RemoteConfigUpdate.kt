/*
 * Merges the values fetched by the Firebase Remote Config client into the app's current
 * remote-config object and hands the merged object back to the owner. The owner provides three
 * things: the current config snapshot, the Firebase client whose all map is read, and a long chain
 * of helper methods. Each helper takes that map plus the config built so far and returns the next
 * config. invoke first walks a fixed list of JSON-valued keys, decoding each with the shared
 * JsonHolder.json instance and replacing one field on success. It then threads the result through
 * the owner's helpers in a fixed order and calls owner.update once at the end. A key that is
 * absent or fails to decode leaves its field as it was in the snapshot, and a decode failure is
 * sent to ErrorReporter instead of stopping the merge.
 */
package app.remoteconfig2

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.entities.LocationTrackingConfig
import `in`.porter.customerapp.shared.remoteconfig.AdjustRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.AppIntegrityConfig
import `in`.porter.customerapp.shared.remoteconfig.EldaLioConfig
import `in`.porter.customerapp.shared.remoteconfig.IxtelinRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.DeeplinkWebUrlConfig
import `in`.porter.customerapp.shared.remoteconfig.DesignSystemConfig
import `in`.porter.customerapp.shared.remoteconfig.DesignSystemConfigs
import `in`.porter.customerapp.shared.remoteconfig.DnsResolverRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.EditOrderRadiusInfo
import `in`.porter.customerapp.shared.remoteconfig.EnableDrareLixConfig
import `in`.porter.customerapp.shared.remoteconfig.EventConfig
import `in`.porter.customerapp.shared.remoteconfig.FleetInfos
import `in`.porter.customerapp.shared.remoteconfig.IxroVelCheckoutConfig
import `in`.porter.customerapp.shared.remoteconfig.HardAppUpdateConfig
import `in`.porter.customerapp.shared.remoteconfig.HttpTimeoutConfig
import `in`.porter.customerapp.shared.remoteconfig.AlvotiaSdkConfig
import `in`.porter.customerapp.shared.remoteconfig.LoadedEventRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.LoggerConfig
import `in`.porter.customerapp.shared.remoteconfig.MaintenanceConfig
import `in`.porter.customerapp.shared.remoteconfig.MixPanelRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.MoEngageRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.PorterNudgeConfigs
import `in`.porter.customerapp.shared.remoteconfig.PromotionPlatformConfig
import `in`.porter.customerapp.shared.remoteconfig.RealtimeEventRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.ThrottleConfig
import `in`.porter.customerapp.shared.remoteconfig.TrackingPromoConfig
import `in`.porter.customerapp.shared.remoteconfig.VehicleUsps
import `in`.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.config.FirebaseAuthRemoteConfig
import errors.ErrorReporter
import app.json.JsonHolder
import app.logger2.logger
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the fetched Firebase Remote Config values on top of the current remote config
 * and publishes the result back to [owner].
 */
internal class RemoteConfigUpdate(
    private val scope: CoroutineScope,
    private val owner: RemoteConfigOnAndroid,
) {

    /**
     * Runs one merge pass. This method publishes nothing until its last line, because every
     * intermediate result stays in the local latestConfiguration. The constructor's scope is used
     * only to get a logger for some of the decode failures.
     */
    suspend operator fun invoke() {
        // Read once, so every later step builds on this single value instead of reading
        // owner.remoteConfig again partway through the pass.
        val remoteConfig = owner.remoteConfig

        // Maps each parameter name to its fetched value. This one map object is read by every JSON
        // block below and passed to every owner helper, so all steps of the pass work from the
        // same set of values.
        val valuesMap = owner.firebaseRemoteConfig.all
        // Accumulator for the merge. Each successful step reassigns it to a copy with one field
        // changed, so earlier successes survive a later failure. Example: if logger_config_v2
        // decodes but throttle_config is malformed JSON, the published config carries the new
        // loggerConfig and the snapshot's throttleConfig.
        var latestConfiguration = remoteConfig
        // Every JSON block below follows this pattern. If the key is absent, the block is skipped.
        // If the value's string is null, it is skipped too. Otherwise the string is decoded:
        // success replaces one field, and failure reports the throwable and keeps the field's
        // prior value. Neither skip path reports anything, so a missing key is silent.
        if (valuesMap.containsKey("logger_config_v2")) {
            val stringLoggerConfig: String? = valuesMap["logger_config_v2"]?.asString()
            if (stringLoggerConfig != null) {
                // runCatching turns any throwable from decoding, such as malformed JSON, into a
                // failed Result. One bad parameter therefore does not stop the keys after it from
                // being processed.
                runCatching {
                    JsonHolder.json.decodeFromString(LoggerConfig.serializer(), stringLoggerConfig)
                }.onSuccess {
                    latestConfiguration = latestConfiguration.copy(loggerConfig = it)
                }.onFailure {
                    // This failure is reported but not logged locally. loggerConfig keeps the
                    // value it had in the snapshot.
                    ErrorReporter.onError(it)
                }
            }
        }

        // The local named stringLoggerConfig here holds the app_integrity_config string, which is
        // decoded with AppIntegrityConfig's serializer. The same local name is reused in the next
        // few blocks for their own keys.
        if (valuesMap.containsKey("app_integrity_config")) {
            val stringLoggerConfig: String? = valuesMap["app_integrity_config"]?.asString()
            if (stringLoggerConfig != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(AppIntegrityConfig.serializer(), stringLoggerConfig)
                }.onSuccess {
                    // On success only appIntegrityConfig changes; loggerConfig, set just above if
                    // it decoded, stays in the accumulator.
                    latestConfiguration = latestConfiguration.copy(appIntegrityConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // Decoded as DeeplinkWebUrlConfig and stored in deeplinkWebUrlConfig. An undecodable value
        // leaves the snapshot's deeplinkWebUrlConfig in place.
        if (valuesMap.containsKey("deeplink_web_url_config")) {
            val stringLoggerConfig: String? = valuesMap["deeplink_web_url_config"]?.asString()
            if (stringLoggerConfig != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(DeeplinkWebUrlConfig.serializer(), stringLoggerConfig)
                }.onSuccess {
                    latestConfiguration = latestConfiguration.copy(deeplinkWebUrlConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // The parameter name and the target differ: app_tracking_config is decoded as
        // EldaLioConfig and stored in eldaLioConfig. Searching for only one of these names will
        // miss the other.
        if (valuesMap.containsKey("app_tracking_config")) {
            val stringLoggerConfig: String? = valuesMap["app_tracking_config"]?.asString()
            if (stringLoggerConfig != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(EldaLioConfig.serializer(), stringLoggerConfig)
                }.onSuccess {
                    latestConfiguration = latestConfiguration.copy(eldaLioConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // porter_nudge_config is decoded as a single PorterNudgeConfigs value and replaces
        // porterNudgeConfigs as a whole.
        if (valuesMap.containsKey("porter_nudge_config")) {
            val stringLoggerConfig: String? = valuesMap["porter_nudge_config"]?.asString()
            if (stringLoggerConfig != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(PorterNudgeConfigs.serializer(), stringLoggerConfig)
                }.onSuccess {
                    latestConfiguration = latestConfiguration.copy(porterNudgeConfigs = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // From here on the local is named remoteConfigValues. The pattern is unchanged, except
        // that this block and a few others also log on failure.
        if (valuesMap.containsKey("moengage_allowed_events")) {
            val remoteConfigValues = valuesMap["moengage_allowed_events"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(MoEngageRemoteConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(moEngageRemoteConfig = it)
                }.onFailure {
                    // Besides the error report, this failure is logged at info level under the tag
                    // RemoteConfigOnAndroid, with the key name prefixed to the exception message.
                    // The message is passed as a lambda, so the string is only built when the
                    // logger invokes it.
                    logger(scope).info(
                        message = { "moengage_allowed_events: ${it.message}" },
                        tag = "RemoteConfigOnAndroid",
                    )
                    ErrorReporter.onError(it)
                }
            }
        }
        // Only the parsed ThrottleConfig is stored here. getCanUseThrottleMechanism runs later
        // over the same map as a separate step, so each of the two can succeed or be skipped
        // without the other.
        if (valuesMap.containsKey("throttle_config")) {
            val remoteConfigValues = valuesMap["throttle_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(ThrottleConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(throttleConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // hard_app_update_config goes to hardAppUpdateConfig. On failure only ErrorReporter is
        // called, with no local log line.
        if (valuesMap.containsKey("hard_app_update_config")) {
            val remoteConfigValues = valuesMap["hard_app_update_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(HardAppUpdateConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(hardAppUpdateConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // mixpanel_allowed_events is handled the same way as moengage_allowed_events: it replaces
        // mixPanelRemoteConfig and logs under the same tag on failure. getCanUseMixPanel reads the
        // map independently later.
        if (valuesMap.containsKey("mixpanel_allowed_events")) {
            val remoteConfigValues = valuesMap["mixpanel_allowed_events"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(MixPanelRemoteConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(mixPanelRemoteConfig = it)
                }.onFailure {
                    // The log message is prefixed with the key name, so entries from the different
                    // logging blocks can be told apart under the shared tag.
                    logger(scope).info(
                        message = { "mixpanel_allowed_events: ${it.message}" },
                        tag = "RemoteConfigOnAndroid",
                    )
                    ErrorReporter.onError(it)
                }
            }
        }
        // FirebaseAuthRemoteConfig comes from an instrumentation package outside the shared
        // remoteconfig package. It is still decoded with the same JsonHolder.json settings and
        // stored in firebaseAuthRemoteConfig.
        if (valuesMap.containsKey("firebase_auth_config")) {
            val remoteConfigValues = valuesMap["firebase_auth_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(FirebaseAuthRemoteConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(firebaseAuthRemoteConfig = it)
                }.onFailure {
                    // Logs with the same tag and key-prefix format as the other logging blocks,
                    // then reports.
                    logger(scope).info(
                        message = { "firebase_auth_config: ${it.message}" },
                        tag = "RemoteConfigOnAndroid",
                    )
                    ErrorReporter.onError(it)
                }
            }
        }
        // realtime_allowed_events replaces realtimeEventRemoteConfig. It is one of the keys that
        // both logs and reports on failure.
        if (valuesMap.containsKey("realtime_allowed_events")) {
            val remoteConfigValues = valuesMap["realtime_allowed_events"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(RealtimeEventRemoteConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(realtimeEventRemoteConfig = it)
                }.onFailure {
                    logger(scope).info(
                        message = { "realtime_allowed_events: ${it.message}" },
                        tag = "RemoteConfigOnAndroid",
                    )
                    ErrorReporter.onError(it)
                }
            }
        }
        // LocationTrackingConfig is imported from a logged-in entities package rather than the
        // remoteconfig package. It is stored in locationTrackingConfig and logs on failure.
        if (valuesMap.containsKey("location_tracking_config")) {
            val remoteConfigValues = valuesMap["location_tracking_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(LocationTrackingConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(locationTrackingConfig = it)
                }.onFailure {
                    logger(scope).info(
                        message = { "location_tracking_config: ${it.message}" },
                        tag = "RemoteConfigOnAndroid",
                    )
                    ErrorReporter.onError(it)
                }
            }
        }
        // ixtelin_allowed_events is decoded as IxtelinRemoteConfig into ixtelinRemoteConfig. This
        // is the last block that logs in addition to reporting.
        if (valuesMap.containsKey("ixtelin_allowed_events")) {
            val remoteConfigValues = valuesMap["ixtelin_allowed_events"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(IxtelinRemoteConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(ixtelinRemoteConfig = it)
                }.onFailure {
                    logger(scope).info(
                        message = { "ixtelin_allowed_events: ${it.message}" },
                        tag = "RemoteConfigOnAndroid",
                    )
                    ErrorReporter.onError(it)
                }
            }
        }
        // tracing_config_v5 is read only under this exact versioned key. Its TracingRemoteConfigAM
        // value goes into tracingRemoteConfig, and a failure is reported without logging.
        if (valuesMap.containsKey("tracing_config_v5")) {
            val remoteConfigValues = valuesMap["tracing_config_v5"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(TracingRemoteConfigAM.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(tracingRemoteConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // fleet_info is decoded as FleetInfos and stored in fleetInfos, with the singular key and
        // plural field as written.
        if (valuesMap.containsKey("fleet_info")) {
            val remoteConfigValues = valuesMap["fleet_info"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(FleetInfos.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(fleetInfos = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // vehicle_usps is decoded as VehicleUsps and replaces vehicleUsps; a failure keeps the
        // snapshot value.
        if (valuesMap.containsKey("vehicle_usps")) {
            val remoteConfigValues = valuesMap["vehicle_usps"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(VehicleUsps.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(vehicleUsps = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // Fills editOrderRadiusInfo. getEnableEditOrderWaypoint later reads the same map as its
        // own step, and neither depends on the other succeeding.
        if (valuesMap.containsKey("edit_order_radius_info")) {
            val remoteConfigValues = valuesMap["edit_order_radius_info"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(EditOrderRadiusInfo.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(editOrderRadiusInfo = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // http_timeout_config replaces httpTimeoutConfig only when the whole JSON decodes. A
        // partly valid document changes nothing.
        if (valuesMap.containsKey("http_timeout_config")) {
            val remoteConfigValues = valuesMap["http_timeout_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(HttpTimeoutConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(httpTimeoutConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // This key and the next, scheduled_maintenance_blocker_config, are both decoded with
        // MaintenanceConfig's serializer but land in different fields: maintenanceConfig here and
        // welroVanConfig below. Each can be absent or fail without affecting the other.
        if (valuesMap.containsKey("scheduled_maintenance_config")) {
            val remoteConfigValues = valuesMap["scheduled_maintenance_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(MaintenanceConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(maintenanceConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // Same MaintenanceConfig type as the block above, but the result goes to welroVanConfig.
        if (valuesMap.containsKey("scheduled_maintenance_blocker_config")) {
            val remoteConfigValues = valuesMap["scheduled_maintenance_blocker_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(MaintenanceConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(welroVanConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // Fills dnsResolverRemoteConfig. getCanEnableCustomDns and
        // updateRemoteConfigForRecordDNSEvents run later over the same map as separate steps.
        if (valuesMap.containsKey("dns_resolver_config")) {
            val remoteConfigValues = valuesMap["dns_resolver_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(DnsResolverRemoteConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(dnsResolverRemoteConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // adjust_allowed_events is decoded as AdjustRemoteConfig into adjustRemoteConfig. Unlike
        // the other allowed-events keys, a failure here is not logged.
        if (valuesMap.containsKey("adjust_allowed_events")) {
            val remoteConfigValues = valuesMap["adjust_allowed_events"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(AdjustRemoteConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(adjustRemoteConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }

        // event_config replaces eventConfig; failures are reported only.
        if (valuesMap.containsKey("event_config")) {
            val remoteConfigValues = valuesMap["event_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(EventConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(eventConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }

        // loaded_event_config is a separate key from event_config, with its own type
        // LoadedEventRemoteConfig and its own field.
        if (valuesMap.containsKey("loaded_event_config")) {
            val remoteConfigValues = valuesMap["loaded_event_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(LoadedEventRemoteConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(loadedEventRemoteConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // design_system and design_system_config are distinct keys with distinct types and fields:
        // DesignSystemConfigs into designSystemConfigs, and DesignSystemConfig into
        // designSystemConfig. Neither block reads the other's result.
        if (valuesMap.containsKey("design_system")) {
            val remoteConfigValues = valuesMap["design_system"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(DesignSystemConfigs.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(designSystemConfigs = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // Runs after design_system, but the two write different fields, so their order here does
        // not change the outcome.
        if (valuesMap.containsKey("design_system_config")) {
            val remoteConfigValues = valuesMap["design_system_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(DesignSystemConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(designSystemConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // tracking_promo_config is decoded as TrackingPromoConfig into trackingPromoConfig.
        if (valuesMap.containsKey("tracking_promo_config")) {
            val remoteConfigValues = valuesMap["tracking_promo_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(TrackingPromoConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(trackingPromoConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }
        // Fills promotionPlatformConfig. getCanUsePromotionsPlatform and
        // getCanShowPromotionsBanner later read the map on their own.
        if (valuesMap.containsKey("promotion_platform_config")) {
            val remoteConfigValues = valuesMap["promotion_platform_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(PromotionPlatformConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(promotionPlatformConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }

        // The key and field names differ: enable_cancellation_feedback is decoded with
        // EnableDrareLixConfig's serializer and stored in enableDrareLix. Its value must be JSON
        // that this serializer accepts.
        if (valuesMap.containsKey("enable_cancellation_feedback")) {
            val remoteConfigValues = valuesMap["enable_cancellation_feedback"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(EnableDrareLixConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(enableDrareLix = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }

        // alvotia_sdk_config is decoded as AlvotiaSdkConfig into alvotiaSdkConfig.
        if (valuesMap.containsKey("alvotia_sdk_config")) {
            val remoteConfigValues = valuesMap["alvotia_sdk_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(AlvotiaSdkConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(alvotiaSdkConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }

        // The key and field names differ: gst_adoption_checkout_config becomes
        // ixroVelCheckoutConfig. getCanEnableIxroVel later reads the same map as a separate step.
        if (valuesMap.containsKey("gst_adoption_checkout_config")) {
            val remoteConfigValues = valuesMap["gst_adoption_checkout_config"]?.asString()
            if (remoteConfigValues != null) {
                runCatching {
                    JsonHolder.json.decodeFromString(IxroVelCheckoutConfig.serializer(), remoteConfigValues)
                }.onSuccess {
                    latestConfiguration =
                        latestConfiguration.copy(ixroVelCheckoutConfig = it)
                }.onFailure {
                    ErrorReporter.onError(it)
                }
            }
        }

        // Second phase: each owner helper gets the same raw map and the config built so far, and
        // returns the next config. The chain is strictly sequential, so a helper sees every JSON
        // field applied above and every change made by the helpers before it. If two steps write
        // the same field, the later one wins. None of these calls is wrapped in runCatching, so an
        // exception from any helper ends invoke before owner.update runs.
        latestConfiguration = owner.getGeoLocationDeeplinkFlowEnabledConfig(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanUseBackPressFix(valuesMap, latestConfiguration)
        latestConfiguration = owner.getEnableNotificationAckApi(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanUseMoEngageSDK(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanUseThrottleMechanism(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanUseNewApplyDiscount(valuesMap, latestConfiguration)
        // Not every helper is a boolean flag. Threshold helpers like this one sit in the same
        // chain and follow the same contract: they take the map and a config, and return a config.
        latestConfiguration = owner.getInactiveFileThreshold(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanUseMixPanel(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanLogAttributionEvent(valuesMap, latestConfiguration)
        // Another threshold helper. Its result is carried forward to every helper after it.
        latestConfiguration = owner.getDriverLocationExpiredThreshold(valuesMap, latestConfiguration)
        // Some helper names do not start with get, such as canUseAttributionAPI and
        // showBookAnyTrucksButton, but they follow the same map-and-config contract and their
        // results are reassigned the same way.
        latestConfiguration = owner.canUseAttributionAPI(valuesMap, latestConfiguration)
        latestConfiguration = owner.getShowCourierBasedOnTwoWheeler(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanShowZenriNixTime(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanUseStoredZenriNixSelection(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanEnableDeferredDeeplink(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanShowRewardsBannerOnNewHome(valuesMap, latestConfiguration)
        latestConfiguration = owner.getEnableRalvaTixAwareness(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanTrackOrderObservability(valuesMap, latestConfiguration)
        latestConfiguration = owner.getEnableEditOrderWaypoint(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanEnableCustomDns(valuesMap, latestConfiguration)
        latestConfiguration = owner.getEnableProofOfDelivery(valuesMap, latestConfiguration)
        // The prod and staging timestamp helpers are separate steps, with
        // getCanEnableWhatsappLocationFlow between them. Each reads the map independently.
        latestConfiguration = owner.getProdUpdateTimeStamp(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanEnableWhatsappLocationFlow(valuesMap, latestConfiguration)
        latestConfiguration = owner.getStagingUpdateTimeStamp(valuesMap, latestConfiguration)
        latestConfiguration = owner.showBookAnyTrucksButton(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanShowNewVehicleSelection(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanShowDeliveryTime(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanShowFTUXVehicleAnimation(valuesMap, latestConfiguration)
        latestConfiguration = owner.getDisableEditingProfileOnLiveOrder(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanShowPromotionsBanner(valuesMap, latestConfiguration)
        // The updateRemoteConfigFor helpers, here and further down, are named differently from the
        // get helpers but return the next config in the same way.
        latestConfiguration = owner.updateRemoteConfigForPriceDrop(valuesMap, latestConfiguration)
        latestConfiguration = owner.getVehicleBookAnyFeature(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanShowNewPod(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanUseGoogleSignInWithCredManager(valuesMap, latestConfiguration)

        // After the blank line the chain simply continues. Its order is the only sequencing rule
        // in this phase, and moving a helper changes the published values only when helpers write
        // the same fields.
        latestConfiguration = owner.getCanUseCustomNudgeManager(valuesMap, latestConfiguration)
        latestConfiguration = owner.getShowDroppingParcelMsgThreshold(valuesMap, latestConfiguration)
        // Like the other update helpers, this one returns a config that replaces the accumulator;
        // a helper that changes nothing passes it on unchanged.
        latestConfiguration = owner.updateRemoteConfigForKinesis(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanUseMergedClient(valuesMap, latestConfiguration)
        latestConfiguration = owner.getVehicleBookAnyWithAnim(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanAllowParallelVehicleRestrictionCall(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanUseRive(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanAllowParallelAppConfigCustomerCall(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanEnableMultipleVas(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanShowNewSearchLocation(valuesMap, latestConfiguration)
        // Helpers for secure storage, web-view headers and rooted-device checks are ordinary chain
        // steps here. Nothing in this method gates later steps on their results.
        latestConfiguration = owner.getCanEnableSecureStorage(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanUsePromotionsPlatform(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanEnableHeadersForWebView(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanCheckIsDeviceRooted(valuesMap, latestConfiguration)
        latestConfiguration = owner.updateRemoteConfigForRecordDNSEvents(valuesMap, latestConfiguration)
        latestConfiguration = owner.updateRemoteConfigForCategorisedVehicleSequencing(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanUseLRM(valuesMap, latestConfiguration)
        latestConfiguration = owner.getIsGSTEditAllowed(valuesMap, latestConfiguration)
        latestConfiguration = owner.getCanEnableIxroVel(valuesMap, latestConfiguration)
        // Last step of the chain; its returned config is exactly what gets published.
        latestConfiguration = owner.getShowNetFareWithoutGST(valuesMap, latestConfiguration)

        // Publishes the merged config once. If every key was absent or failed and no helper
        // changed anything, the value passed has the same field values as the snapshot read at the
        // start.
        owner.update(latestConfiguration)
    }

}
