/*
 * Keeps a per-instance record of the FCM push token and reacts only when it changes.
 * processPushToken hands the work to the instance's task handler. processToken compares the
 * incoming token with the stored one under a lock. Only on a change does it store the token,
 * register it with DebuggerStorage and track a non-interactive TOKEN_EVENT. The repository comes
 * from InstanceRegistry, so every caller for one instance reads and writes the same stored token.
 */
package auth.tokens

import android.content.Context
import app.analytics20.MoEAnalyticsHelper as AnalyticsHelper
import app.events5.DebuggerStorage
import com.moengage.core.Properties
import runnables.ProcessTokenRunnable
import sdk.core.InstanceContext
import sdk.PushService

internal class FcmController(private val sdkInstance: InstanceContext) {

    /**
     * Serializes the read, compare and write in processToken, so two concurrent calls on this
     * controller with the same new token cannot both see it as changed and track two events.
     */
    private val lock = Any()

    private val tag = "FCM_7.2.0_FcmController"

    // Stores the token and tracks a token event only when it differs from the stored one
    fun processToken(context: Context, token: String, registeredBy: String) {
        // Blank tokens, including empty ones, are dropped before any storage access.
        if (token.isBlank()) return
        sdkInstance.logger.log { "$tag processToken() : Will try to process push token. Token:$token registered by: $registeredBy" }
        try {
            synchronized(lock) {
                val repositoryForInstance =
                    InstanceRegistry.getRepositoryForInstance(context, sdkInstance)
                val previousToken = repositoryForInstance.getPushToken()
                val isTokenUnchanged = token == previousToken
                if (!isTokenUnchanged) {
                    // Update local storage
                    repositoryForInstance.storePushToken(token)
                    DebuggerStorage.registerPushToken(context, sdkInstance, PushService.FCM)

                    // Track the token event
                    val properties = Properties()
                    properties.addAttribute("registered_by", registeredBy)
                    properties.setNonInteractive()
                    AnalyticsHelper.trackEvent(context, "TOKEN_EVENT", properties, sdkInstance.instanceMeta.instanceId)
                }
                sdkInstance.logger.log {
                    "$tag processToken() oldId: = $previousToken token = $token--updating[true/false]: ${!isTokenUnchanged}"
                }
            }
        } catch (e: Exception) {
            // Failures in storage or tracking are logged and swallowed, so callers never see them.
            sdkInstance.logger.log(1, e) { "$tag processToken() : " }
        }
    }

    /**
     * Processes the token on the instance's task handler.
     */
    fun processPushToken(context: Context, token: String, registeredBy: String) {
        sdkInstance.taskHandler.submitRunnable(ProcessTokenRunnable(context, this, token, registeredBy, 1))
    }

    /**
     * Log holder classes
     */
    inner class FcmControllerTagLog : () -> String {
        override fun invoke() = "$tag processToken() : "
    }
}
