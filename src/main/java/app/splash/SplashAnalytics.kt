/*
 * Records splash-screen analytics. Most methods build a named event with a params map and send it
 * through the private logEvent helper to the injected tracker, tagged with this class's log tag
 * and carrying the launch-screen name. First-open goes to the Adjust tracker instead. Splash start
 * and end go through the inherited recordEvent as state events, without screen params.
 */
package app.splash

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.adjust.AdjustEventTracker
import analytics.event.Event2
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.animation2.EventType2
import app.appupdate.RemoteConfigRepository
import app.launch.events.AppLaunchEventIdentifier
import app.error4.APIExceptionData
import app.referral.InstallTracker
import app.state.DeviceIdRepository
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.PorterLocation

class SplashAnalytics(
  private val analyticsManager: AnalyticsTracker,
  private val remoteConfigRepo: RemoteConfigRepository,
  private val installationRepo: InstallTracker,
  private val deviceIdRepo: DeviceIdRepository,
  private val adjustEventTracker: AdjustEventTracker,
  eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {

  /**
   * Merged into every logEvent call, so each event sent that way carries the same screen name.
   * When callers also prepend it, map + keeps one entry per key.
   */
  private val commonParams = mapOf(
    "screen_name" to "s_app_launch_screen",
  )

  /**
   * The enum constant's name becomes the source value, so renaming a constant changes what is
   * logged.
   */
  fun logAnimationEvents(animationState: EventType2) {
    logEvent(
      event = "splash_animation_event",
      params = commonParams + mapOf("source" to animationState.name),
    )
  }

  /**
   * A null usedPromotionPlatform is sent as a null value rather than dropped from the map.
   */
  fun logAnimationFileName(fileName: String, usedPromotionPlatform: Boolean?) {
    logEvent(
      event = "loaded_splash_animation_file",
      params = commonParams + mapOf("used_promotion_platform" to usedPromotionPlatform, "code" to fileName),
    )
  }

  fun logHouseShiftingDeeplinkUrl(deeplinkUri: String?) {
    logEvent(
      event = "house_shifting_deeplink_uri",
      params = commonParams + mapOf("request_params" to deeplinkUri),
    )
  }

  /**
   * The error code goes in extra rather than params. The custom-DNS flag is read from remote
   * config at the moment of logging, so it reflects the config current at that time.
   */
  fun recordAPIError(
    exceptionData: APIExceptionData,
    apiExceptionMsg: String,
  ) {
    logEvent(
      event = "api_error",
      params = commonParams + mapOf(
        "order_type" to exceptionData.type,
        "failure_reason" to apiExceptionMsg,
        "code" to exceptionData.subtype,
        "new_value" to exceptionData.msg,
        "is_granted" to remoteConfigRepo.remoteConfig.canEnableCustomDns,
      ),
      extra = mapOf("request_code" to exceptionData.errorCode),
    )
  }

  /**
   * Missing data falls back to defaults: with a null geoRegion and a null location, the event
   * carries geo_region 0, an empty geo_region_name and latitude and longitude of 0.0.
   */
  fun recordAppLaunch(location: PorterLocation?, geoRegion: GeoRegion?) {
    logEvent(
      event = "als_app_launch",
      params = commonParams + mapOf(
        "source" to "Android",
        "geo_region" to (geoRegion?.id ?: 0),
        "geo_region_name" to (geoRegion?.name ?: ""),
        "latitude" to (location?.lat ?: 0.0),
        "longitude" to (location?.lng ?: 0.0),
      ),
    )
  }

  /**
   * Shares the api_error event name with recordAPIError. The code param is the runtime class's
   * simple name, for example IllegalStateException. It is null for anonymous classes, and
   * failure_reason is null when the throwable has no message.
   */
  fun recordMiscException(throwable: Throwable) {
    logEvent(
      event = "api_error",
      params = commonParams + mapOf(
        "failure_reason" to throwable.message,
        "code" to throwable::class.simpleName,
      ),
    )
  }

  /**
   * Each start and end marker below carries only the screen name that logEvent adds.
   */
  fun trackAPIFeatureConfigEndEvent() {
    logEvent("api_feature_config_end")
  }

  fun trackAPIFeatureConfigStartEvent() {
    logEvent("api_feature_config_start")
  }

  fun trackAPIGeoRegionInfoEndEvent() {
    logEvent("api_geo_region_info_end")
  }

  fun trackAPIGeoRegionInfoStartEvent() {
    logEvent("api_geo_region_info_start")
  }

  /**
   * Sent through the Adjust tracker rather than analyticsManager, so it has no screen_name. A null
   * device id is sent as an empty string.
   */
  suspend fun trackFirstOpen(geoRegionId: String) {
    val event = Event2.StateEvent(
      attributes = mapOf(
        "installation_id" to installationRepo.installationId,
        "device_id" to (deviceIdRepo.getDeviceId() ?: ""),
        "geo_region_id" to geoRegionId,
      ),
      eventName = "first_open",
      event = AppLaunchEventIdentifier.FirstOpen,
    )
    adjustEventTracker.track(event)
  }

  fun trackScreenLoaded() {
    logEvent("splash_loaded")
  }

  /**
   * Uses the inherited recordEvent with null attributes, so, unlike events sent through logEvent,
   * no screen name is attached; trackSplashStarted works the same way.
   */
  fun trackSplashEnded() {
    recordEvent(
      Event2.StateEvent(
        attributes = null,
        eventName = "Splash ended",
        event = AppLaunchEventIdentifier.SplashEndedEventIdentifier,
      ),
    )
  }

  fun trackSplashStarted() {
    recordEvent(
      Event2.StateEvent(
        attributes = null,
        eventName = "Splash started",
        event = AppLaunchEventIdentifier.SplashStartedEventIdentifier,
      ),
    )
  }

  // The common screen params are always merged in front of the given params.
  private fun logEvent(event: String, params: Map<String, Any?>? = null, extra: Map<String, Any?>? = null) {
    // A null params map leaves just the common params. extra passes through unchanged, and TAG
    // marks the source of the event.
    analyticsManager.recordEvent(
      event,
      commonParams + (params ?: emptyMap()),
      extra,
      TAG,
    )
  }

  companion object {
    /**
     * Built once for the class and shared by every instance.
     */
    private val TAG = LogTagFactory.createTag(SplashAnalytics::class)
  }
}
