/*
 * Holds simple field checks on a push payload and the init config, used when deciding whether a
 * notification can be shown.
 */
package app.push.notification

import app.push2.CampaignPayload
import com.moengage.core.internal.initialisation.InitConfig

/**
 * Responsible for validating the content of the payload
 */
internal class PayloadValidator {

    fun hasMetaDataForShowingPush(config: InitConfig): Boolean {
        // Returns false only when the configured small icon equals -1.
        return config.push.meta.smallIcon != -1
    }

    fun isSilentNotification(payload: CampaignPayload): Boolean {
        return "gcm_silentNotification" == payload.notificationType
    }

    fun isValidPayload(payload: CampaignPayload): Boolean {
        // The campaign id, title and message must each be non-blank, so a whitespace-only value
        // fails.
        return payload.campaignId.isNotBlank() &&
            payload.text.title.isNotBlank() &&
            payload.text.message.isNotBlank()
    }
}
