/*
 * Gathers the yes/no checks that decide whether and how a push campaign is displayed. Callers
 * consult it for SDK state, payload and config validity, duplicate campaigns, build environment,
 * rich template support, dismissal of the previous campaign and persistence. The only shared state
 * is the injected instance: every method uses its logger, and some read its init config or
 * repository. The repository is looked up again on each call. The methods are independent of each
 * other, so the caller chooses the order in which they are called.
 */
package app.push.notification

import actions2.TemplateState
import android.content.Context
import android.os.Build
import app.push2.CampaignPayload
import pushbase.richnotification.RichNotificationModule
import sdk.core.InstanceContext as SdkInstance
import state.canProcessRequestInCurrentState

internal class ConditionValidator(private val sdkInstance: SdkInstance) {

    private val tag = "PushBase_8.3.1_ConditionValidator"

    fun canShowPushNotificationInCurrentState(context: Context): Boolean {
        sdkInstance.logger.log {
            "$tag canShowPushNotificationInCurrentState() :" +
                " Check if notification can be shown in current state."
        }
        return canProcessRequestInCurrentState(context, sdkInstance)
    }

    fun hasMinimumDisplayCriteriaMet(payload: CampaignPayload): Boolean {
        sdkInstance.logger.log {
            "$tag hasMinimumDisplayCriteriaMet() : " +
                "Validating minimum display criteria, campaign-id: ${payload.campaignId}"
        }
        // The payload is checked before the config meta, so an invalid payload returns false
        // without inspecting the config.
        val payloadValidator = PayloadValidator()

        if (!payloadValidator.isValidPayload(payload)) {
            sdkInstance.logger.log {
                "$tag hasMinimumDisplayCriteriaMet() : Not a valid payload."
            }
            return false
        }

        // Validate meta
        if (payloadValidator.hasMetaDataForShowingPush(sdkInstance.initConfig).not()) {
            sdkInstance.logger.log {
                "$tag hasMinimumDisplayCriteriaMet() : required" +
                    " meta to display push is missing"
            }
            return false
        }

        sdkInstance.logger.log {
            "$tag hasMinimumDisplayCriteriaMet() : Minimum" +
                " display criteria met, campaign-id: ${payload.campaignId}"
        }
        return true
    }

    fun isCampaignAlreadyShown(context: Context, payload: CampaignPayload): Boolean {
        sdkInstance.logger.log {
            "$tag isCampaignAlreadyShown() : " +
                "Checking if campaign is shown, campaign-id: ${payload.campaignId}"
        }

        val repository = RepositoryProvider.getRepositoryForInstance(context, sdkInstance)

        // Re-notifications skip the duplicate check, so they count as not shown even when the
        // campaign id is already stored.
        if (!isReNotification(payload.payload) && repository.doesCampaignExists(payload.campaignId)) {
            sdkInstance.logger.log {
                "$tag isCampaignAlreadyShown() : " +
                    "Campaign already shown, ignoring. campaign-id: ${payload.campaignId}"
            }
            return true
        }

        sdkInstance.logger.log {
            "$tag isCampaignAlreadyShown() : Campaign" +
                " is not shown yet, will try to show, campaign-id: ${payload.campaignId}"
        }
        return false
    }

    /**
     * Matches the campaign environment to the build type: a debug build accepts only values ending
     * in _DEBUG, and a release build accepts only values that don't. For example, "ABC_DEBUG" with
     * isDebugBuild false reaches the else branch and returns false, while null or blank returns
     * false before either check.
     */
    fun isCampaignForEnvironment(environment: String?, isDebugBuild: Boolean): Boolean {
        if (environment.isNullOrBlank()) {
            return false
        }

        return when {
            environment.endsWith("_DEBUG") && isDebugBuild -> true
            !environment.endsWith("_DEBUG") && isDebugBuild.not() -> true
            else -> false
        }
    }

    /**
     * Indicates if the template is supported or not.
     */
    fun isTemplateSupported(context: Context, payload: CampaignPayload): Boolean {
        // The && chain short-circuits, so the rich module is queried only when the payload asks
        // for rich push and the module is present.
        val isSupported = payload.addOnFeatures.isRichPush && RichNotificationModule.hasModule() &&
            RichNotificationModule.isTemplateSupported(context, payload, sdkInstance)
        sdkInstance.logger.log {
            "$tag isTemplateSupported() : isTemplateSupported? $isSupported"
        }
        return isSupported
    }

    /**
     * Indicates if there is a need to update the RemoteViews before we show the notification.
     */
    fun isTemplateUpdateRequired(state: TemplateState): Boolean {
        val isUpdateRequired = state.hasCustomCollapsedTemplate || state.hasCustomExpandedTemplate
        sdkInstance.logger.log {
            "$tag isTemplateUpdateRequired() : is template update required? $isUpdateRequired"
        }
        return isUpdateRequired
    }

    fun shouldDismissPreviousCampaign(context: Context, payload: CampaignPayload): Boolean {
        sdkInstance.logger.log {
            "$tag shouldDismissPreviousCampaign() : Checking if previous campaign should be dismissed, campaign-id: ${payload.campaignId}"
        }

        val repository = RepositoryProvider.getRepositoryForInstance(context, sdkInstance)
        // A missing last-shown id is compared as empty, so with nothing stored any non-empty
        // campaign id yields true; only the id shown last yields false.
        val previousCampaignId = repository.getLastShownCampaignId() ?: ""
        val shouldDismiss = previousCampaignId != payload.campaignId
        sdkInstance.logger.log {
            "$tag shouldDismissPreviousCampaign() : should previous campaign be dismissed? $shouldDismiss"
        }
        return shouldDismiss
    }

    fun shouldMakeNotificationPersistent(payload: CampaignPayload, state: TemplateState): Boolean {
        // Requires the persistent flag and a custom template. A custom expanded template qualifies
        // on any API level, while a collapsed-only custom template qualifies only below API S. For
        // example, collapsed-only gives true on API 30 and false on API 31.
        val shouldMakeNotificationPersistent =
            payload.addOnFeatures.isPersistent && isTemplateUpdateRequired(state) &&
                (state.hasCustomExpandedTemplate || Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
        sdkInstance.logger.log {
            "$tag shouldMakeNotificationPersistent() : " +
                "should make notification persistent? $shouldMakeNotificationPersistent"
        }
        return shouldMakeNotificationPersistent
    }
}
