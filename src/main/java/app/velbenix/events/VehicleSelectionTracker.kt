/*
 * Records diagnostics about the Ftux vehicle animation through the inherited recordEvent, sending
 * one StateEvent per call. Each method packs its arguments into an attribute map under fixed
 * snake_case keys. It pairs that map with a fixed event name and a matching FtuxEvent case, then
 * hands the result to the EventRecorder passed to BaseEventTracker at construction. The tracker
 * keeps no state of its own, so calls can come in any order. The before/after pairs only give
 * matching snapshots if callers invoke both around the same operation.
 */
package app.velbenix.events

import analytics.event.Event2 as TrackingEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder

/**
 * Adds no fields of its own; eventRecorder is only forwarded to the superclass constructor.
 */
class VehicleSelectionTracker(eventRecorder: EventRecorder) : BaseEventTracker(eventRecorder) {
    /**
     * The started, ended, failed and already-exists events share the campaign_name, animation_url
     * and animation_file_name keys, so one download attempt can be matched across them by those
     * values.
     */
    fun trackVelvoVanDownloadStarted(campaignName: String, animationUrl: String, animationFileName: String) {
        val properties = mapOf(
            "campaign_name" to campaignName,
            "animation_url" to animationUrl,
            "animation_file_name" to animationFileName,
        )
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = properties,
                eventName = "ftux_animation_download_started",
                event = FtuxEvent.VelvoVanFileDownloadStarted,
            ),
        )
    }

    fun trackVelvoVanDownloadEnded(campaignName: String, animationUrl: String, animationFileName: String) {
        val properties = mapOf(
            "campaign_name" to campaignName,
            "animation_url" to animationUrl,
            "animation_file_name" to animationFileName,
        )
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = properties,
                eventName = "ftux_animation_download_ended",
                event = FtuxEvent.VelvoVanFileDownloadEnded,
            ),
        )
    }

    fun trackVelvoVanDownloadFailed(
        campaignName: String,
        animationUrl: String,
        animationFileName: String,
        failureReason: String?,
    ) {
        // failureReason may be null; mapOf keeps the key with a null value rather than dropping
        // it, which makes this a Map<String, String?>.
        val properties = mapOf(
            "campaign_name" to campaignName,
            "animation_url" to animationUrl,
            "animation_file_name" to animationFileName,
            "failure_reason" to failureReason,
        )
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = properties,
                eventName = "animation download failed",
                event = FtuxEvent.VelvoVanFileDownloadFailed,
            ),
        )
    }

    fun trackVelvoVanAlreadyExists(campaignName: String, animationUrl: String, animationFileName: String) {
        val properties = mapOf(
            "campaign_name" to campaignName,
            "animation_url" to animationUrl,
            "animation_file_name" to animationFileName,
        )
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = properties,
                eventName = "ftux_animation_already_exists",
                event = FtuxEvent.VelvoVanFileExists,
            ),
        )
    }

    /**
     * Carries only animation_file_name; no campaign or URL fields are sent with this event.
     */
    fun trackAnimationFileNotFound(fileName: String) {
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = mapOf("animation_file_name" to fileName),
                eventName = "animation file not found",
                event = FtuxEvent.VelvoVanFileNotFound,
            ),
        )
    }

    /**
     * Snapshot taken before the sync or reset; trackAfterSync sends the same three keys, so
     * comparing the two events shows which flags the step changed.
     */
    fun trackBeforeSync(
        canReset: Boolean,
        sameVehicleSelectionSession: Boolean,
        shouldUpdateInfoToDefault: Boolean,
    ) {
        val properties = mapOf(
            "can_reset" to canReset,
            "same_vehicle_selection_session" to sameVehicleSelectionSession,
            "should_update_info_to_default" to shouldUpdateInfoToDefault,
        )
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = properties,
                eventName = "before sync/reset data in prefs",
                event = FtuxEvent.FtuxBeforeSyncDetails,
            ),
        )
    }

    /**
     * Mirror of trackBeforeSync with an identical key set; only the event name and the FtuxEvent
     * case differ.
     */
    fun trackAfterSync(
        canReset: Boolean,
        sameVehicleSelectionSession: Boolean,
        shouldUpdateInfoToDefault: Boolean,
    ) {
        val properties = mapOf(
            "can_reset" to canReset,
            "same_vehicle_selection_session" to sameVehicleSelectionSession,
            "should_update_info_to_default" to shouldUpdateInfoToDefault,
        )
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = properties,
                eventName = "after sync/reset data in prefs",
                event = FtuxEvent.FtuxAfterSyncDetails,
            ),
        )
    }

    /**
     * Records only the three flags passed in; no combined eligibility result is part of the event.
     */
    fun trackAnimationEligibility(
        configsEnabled: Boolean,
        isSameVehicleSelectionSession: Boolean,
        hadReachedThreshold: Boolean,
    ) {
        val properties = mapOf(
            "configs_enabled" to configsEnabled,
            "is_same_vehicle_selection_session" to isSameVehicleSelectionSession,
            "had_reached_threshold" to hadReachedThreshold,
        )
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = properties,
                eventName = "animation eligibility",
                event = FtuxEvent.VelvoVanEligibilityData,
            ),
        )
    }

    /**
     * Paired with trackAfterUpdatingAnimationInfo; both send the file name and id under
     * animation_file_name and campaign_id.
     */
    fun trackBeforeUpdatingAnimationInfo(filename: String, id: String) {
        val properties = mapOf(
            "animation_file_name" to filename,
            "campaign_id" to id,
        )
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = properties,
                eventName = "before updating animation info",
                event = FtuxEvent.FtuxBeforeUpdatingInfo,
            ),
        )
    }

    fun trackAfterUpdatingAnimationInfo(filename: String, id: String) {
        val properties = mapOf(
            "animation_file_name" to filename,
            "campaign_id" to id,
        )
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = properties,
                eventName = "after updating animation info",
                event = FtuxEvent.FtuxAfterUpdatingInfo,
            ),
        )
    }

    /**
     * localCampaignId may be null and is then sent as a null local_campaign_id next to the
     * non-null campaign_id.
     */
    fun trackResetAnimationInfo(localCampaignId: String?, id: String, canResetAnimationInfo: Boolean) {
        val properties = mapOf(
            "local_campaign_id" to localCampaignId,
            "campaign_id" to id,
            "can_reset_animation_info" to canResetAnimationInfo,
        )
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = properties,
                eventName = "reset animation info",
                event = FtuxEvent.FtuxResetAnimationInfo,
            ),
        )
    }

    fun trackImpressionsData(
        sessionCount: Int,
        shownCount: Int,
        frequency: Int,
        maxCount: Int,
        meetsFrequencyCriteria: Boolean,
        withinMaxCount: Boolean,
    ) {
        // Mixing Int and Boolean values makes this a Map<String, Any>; meets_frequency_criteria
        // and within_max_count are taken as given by the caller and are not recomputed here from
        // session_count, shown_count, frequency and max_count.
        val properties = mapOf(
            "session_count" to sessionCount,
            "shown_count" to shownCount,
            "frequency" to frequency,
            "max_count" to maxCount,
            "meets_frequency_criteria" to meetsFrequencyCriteria,
            "within_max_count" to withinMaxCount,
        )
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = properties,
                eventName = "impressions_data",
                event = FtuxEvent.FtuxImpressionsData,
            ),
        )
    }

    fun trackNoFtuxCampaignsReceived() {
        // The only event in this class sent with attributes = null instead of a map, so its
        // payload carries no properties.
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = null,
                eventName = "no_ftux_campaigns_received",
                event = FtuxEvent.EmptyFtuxCampaignsReceived,
            ),
        )
    }

    fun trackCanShowFtuxNewVehicleAnimation(
        isValidSession: Boolean,
        canShowVelvoVan: Boolean,
        isDefaultVehicle: Boolean,
    ) {
        // canShowVelvoVan is stored under can_show_ftux_animation, so the attribute name differs
        // from the parameter name; search by the key, not the parameter, when tracing this value.
        val properties = mapOf(
            "is_valid_session" to isValidSession,
            "can_show_ftux_animation" to canShowVelvoVan,
            "is_default_vehicle" to isDefaultVehicle,
        )
        recordEvent(
            TrackingEvent.StateEvent(
                attributes = properties,
                eventName = "can show ftux new vehicle animation",
                event = FtuxEvent.FtuxShowAnimation,
            ),
        )
    }

    /**
     * Empty companion object; it declares no members here.
     */
    companion object
}
