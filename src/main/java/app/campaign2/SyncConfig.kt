package app.campaign2

import app.style2.CampaignEntity

/**
 * Read-only holder for synced campaigns, the sync interval and a global delay.
 */
class SyncConfig(
    val campaigns: List<CampaignEntity>,
    /**
     * time interval between campaign syncs
     */
    val syncInterval: Long,
    val globalDelay: Long,
)
