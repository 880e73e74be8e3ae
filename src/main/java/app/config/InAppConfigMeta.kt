/*
 * Holds the shared, immutable identifying and layout metadata for an in-app campaign instance,
 * which subclasses extend with their own fields.
 */
package app.config

import campaign.CampaignContext
import inapp.InAppOrientation
import app.session4.InAppType
import app.style2.ContainerConfig

/**
 * Open so that specific campaign kinds can add fields. Every property is set once in the
 * constructor, and only primaryContainer may be null.
 */
open class InAppConfigMeta(
    val instanceId: String,
    val campaignId: String,
    val containerId: Int,
    val supportedOrientations: Set<InAppOrientation>,
    val inAppType: InAppType,
    val templateType: String,
    val campaignName: String,
    val campaignContext: CampaignContext,
    val primaryContainer: ContainerConfig?
) {
    /**
     * Lists every constructor field so that subclasses can embed it through super.toString().
     */
    override fun toString(): String {
        return "InAppConfigMeta(instanceId=$instanceId, campaignId=$campaignId, containerId=$containerId, " +
                "supportedOrientations=$supportedOrientations, inAppType=$inAppType, templateType=$templateType, " +
                "campaignName=$campaignName, campaignContext=$campaignContext," +
                " primaryContainer=$primaryContainer)"

    }
}
