/*
 * Records that a campaign was shown. It loads the stored campaign by id and, if requested, skips
 * it unless its template type is "SELF_HANDLED". It then stores a global last show time, writes
 * the campaign's new state with its show count increased by one, and refreshes the repository
 * cache. Every exception is caught and logged at level 1, so callers never see a failure, and
 * updateType is used only in the log message.
 */
package inapp2

import android.content.Context
import model.CampaignState
import app.inapp.InAppInstanceCache
import app.session4.UpdateType
import inapp3.CampaignJsonMapper
import sdk.SdkInstance
import state.currentSeconds

class UpdateCampaignState(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val updateType: UpdateType,
    private val campaignId: String,
    private val selfHandledOnly: Boolean
) {

    private val tag = "InApp_8.7.0_UpdateCampaignState"

    internal fun update() {
        try {
            sdkInstance.logger.log {
                "$tag update() : Update State: $updateType, Campaign-id:$campaignId"
            }
            // One timestamp serves both the global and the per-campaign last show time, so the two
            // always match.
            val currentTime = currentSeconds()
            val repository = InAppInstanceCache.getRepositoryForInstance(context, sdkInstance)
            // An unknown id ends the update silently, and nothing is written.
            val campaignEntity = repository.getCampaignById(campaignId) ?: return
            val campaign =
                CampaignJsonMapper().campaignEntityToCampaign(campaignEntity)

            // This check runs before any write, so a campaign that is not self-handled keeps its
            // last show time and count unchanged.
            if (selfHandledOnly && campaign.campaignMeta.templateType != "SELF_HANDLED") {
                sdkInstance.logger.log {
                    "$tag update() : Expected template type was self-handled. Not a self handled campaign will ignore update."
                }
                return
            }

            repository.updateLastShowTime(currentTime)
            // For example, a showCount of 2 is stored as 3, while isClicked is carried over as it
            // was.
            val result = repository.updateCampaignState(
                CampaignState(
                    showCount = campaign.campaignState.showCount + 1,
                    lastShowTime = currentTime,
                    isClicked = campaign.campaignState.isClicked
                ), campaignId = campaign.campaignMeta.campaignId
            )
            // This runs after both writes, so the cache picks up the new state.
            repository.updateCache()
            sdkInstance.logger.log {
                "$tag update() : State Updates: $campaignId, Count: $result"
            }
        } catch (t: Exception) {
            sdkInstance.logger.log(logLevel = 1, throwable = t) {
                "$tag update() : "
            }
        }
    }
}
