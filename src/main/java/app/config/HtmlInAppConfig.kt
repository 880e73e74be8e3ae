/*
 * Builds in-app configuration metadata for HTML campaigns from a single campaign payload.
 */
package app.config

import app.style2.Campaign2
import app.inapp.LayoutUtils

/**
 * Copies the payload's fields into the base metadata, derives containerId through LayoutUtils, and
 * leaves primaryContainer null.
 */
class HtmlInAppConfig(
    instanceId: String,
    val campaignPayload: Campaign2
) : InAppConfigMeta(
    instanceId,
    campaignPayload.campaignId,
    LayoutUtils.getContainerIdFromCampaignPayload(campaignPayload),
    campaignPayload.supportedOrientations,
    campaignPayload.inAppType,
    campaignPayload.templateType,
    campaignPayload.campaignName,
    campaignPayload.campaignContext,
    null
) {
    /**
     * Prints the payload followed by the base class fields.
     */
    override fun toString(): String {
        return "HtmlInAppConfigMeta(campaignPayload=$campaignPayload, ${super.toString()})"
    }
}
