/*
 * Implements CampaignStorage by passing every storage call straight to the wrapped local
 * repository, returning its results unchanged. The one addition turns the last shown campaign id
 * into a notification tag and logs that tag through the SDK instance's logger.
 */
package permission

import android.os.Bundle
import app.push.notification.NotificationUtils
import app.push2.CampaignPayload
import campaign.CampaignStorage
import sdk.core.InstanceContext

internal class PushBaseRepository(
    private val localRepository: CampaignStorage,
    private val sdkInstance: InstanceContext,
) : CampaignStorage {

    /**
     * Prefix placed before each log message this class writes.
     */
    private val tag = "PushBase_8.3.1__PushBaseRepository"

    override fun getCampaignPayloadForCampaignId(campaignId: String): Bundle? = localRepository.getCampaignPayloadForCampaignId(campaignId)

    override fun getCampaignPayloadsForActiveCampaigns(): List<Bundle> = localRepository.getCampaignPayloadsForActiveCampaigns()

    override fun getTemplatePayload(campaignId: String): CampaignPayload? = localRepository.getTemplatePayload(campaignId)

    override fun storeCampaign(campaignPayload: CampaignPayload): Long = localRepository.storeCampaign(campaignPayload)

    override fun updateNotificationClick(pushPayload: Bundle): Int = localRepository.updateNotificationClick(pushPayload)

    override fun doesCampaignExists(campaignId: String): Boolean = localRepository.doesCampaignExists(campaignId)

    override fun isSdkEnabled(): Boolean = localRepository.isSdkEnabled()

    override fun storeCampaignId(campaignId: String): Long = localRepository.storeCampaignId(campaignId)

    override fun clearData() {
        localRepository.clearData()
    }

    override fun storeRepostCampaignPayload(notificationPayload: CampaignPayload, timestamp: Long): Long =
        localRepository.storeRepostCampaignPayload(notificationPayload, timestamp)

    override fun getPushPermissionRequestCount(): Int = localRepository.getPushPermissionRequestCount()

    override fun updatePushPermissionRequestCount(count: Int): Unit = localRepository.updatePushPermissionRequestCount(count)

    override fun storeLogStatus(logStatus: Boolean): Unit = localRepository.storeLogStatus(logStatus)

    override fun storeLastShownCampaignId(campaignId: String): Unit = localRepository.storeLastShownCampaignId(campaignId)

    /**
     * Also the source of the id that getLastShownNotificationTag turns into a tag.
     */
    override fun getLastShownCampaignId(): String? = localRepository.getLastShownCampaignId()

    internal fun getLastShownNotificationTag(): String {
        // A missing campaign id is replaced by an empty string, so the tag helper always receives
        // a non-null id.
        val notificationTag = NotificationUtils.getNotificationTagFromCampaignId(getLastShownCampaignId() ?: "")
        // The tag is logged before being returned, so each lookup leaves a trace in the SDK log.
        sdkInstance.logger.log { "$tag getLastShownNotificationTag() : Notification Tag: $notificationTag" }
        return notificationTag
    }
}
