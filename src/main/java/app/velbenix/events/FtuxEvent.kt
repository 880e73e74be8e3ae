package app.velbenix.events

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * The states of the vehicle-selection FTUX animation (its file download, stored info and
 * eligibility) that VehicleSelectionTracker records, each under the BOOKING flow.
 */
sealed class FtuxEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {
    data object VelvoVanFileDownloadStarted : FtuxEvent(eventName = "velvo_van_file_download_started")
    data object VelvoVanFileDownloadEnded : FtuxEvent(eventName = "velvo_van_file_download_ended")
    data object VelvoVanFileDownloadFailed : FtuxEvent(eventName = "velvo_van_file_download_failed")
    data object VelvoVanFileExists : FtuxEvent(eventName = "velvo_van_file_exists")
    data object VelvoVanFileNotFound : FtuxEvent(eventName = "velvo_van_file_not_found")
    data object VelvoVanEligibilityData : FtuxEvent(eventName = "velvo_van_eligibility_data")
    data object FtuxBeforeSyncDetails : FtuxEvent(eventName = "ftux_before_sync_details")
    data object FtuxAfterSyncDetails : FtuxEvent(eventName = "ftux_after_sync_details")
    data object FtuxBeforeUpdatingInfo : FtuxEvent(eventName = "ftux_before_updating_info")
    data object FtuxAfterUpdatingInfo : FtuxEvent(eventName = "ftux_after_updating_info")
    data object FtuxResetAnimationInfo : FtuxEvent(eventName = "ftux_reset_animation_info")
    data object FtuxImpressionsData : FtuxEvent(eventName = "ftux_impressions_data")
    data object EmptyFtuxCampaignsReceived : FtuxEvent(eventName = "empty_ftux_campaigns_received")
    data object FtuxShowAnimation : FtuxEvent(eventName = "ftux_show_animation")
}
