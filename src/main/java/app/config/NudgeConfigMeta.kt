/*
 * Extends the in-app metadata with a screen placement for nudge campaigns, passing every other
 * value through unchanged.
 */
package app.config

import campaign.CampaignContext
import inapp.InAppOrientation
import app.session4.InAppType
import notification4.Placement
import app.style2.ContainerConfig

/**
 * Only position is stored here; all remaining parameters are forwarded to InAppConfigMeta in the
 * same order.
 */
class NudgeConfigMeta(
    instanceId: String,
    campaignId: String,
    containerId: Int,
    supportedOrientations: Set<InAppOrientation>,
    val position: Placement,
    inAppType: InAppType,
    templateType: String,
    campaignName: String,
    campaignContext: CampaignContext,
    primaryContainer: ContainerConfig?
) : InAppConfigMeta(
    instanceId,
    campaignId,
    containerId,
    supportedOrientations,
    inAppType,
    templateType,
    campaignName,
    campaignContext,
    primaryContainer
) {
    /**
     * Prints position first, then the base fields.
     */
    override fun toString(): String {
        return "NudgeConfigMeta(position=$position, ${super.toString()})"
    }
}
