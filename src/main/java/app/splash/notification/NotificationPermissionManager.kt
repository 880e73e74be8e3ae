/*
 * Shows the notification permission prompt when ConditionCheck allows it and the prompt has not
 * been marked shown, records analytics around it and pushes the user's answer to a boolean stream.
 * invoke checks the condition and the shown flag, and requestNotificationPermission records that
 * the prompt was shown, asks for the permission, then marks the prompt shown.
 */
package app.splash.notification

import analytics.toActionAttributesStream
import app.action2.InteractionType
import app.action2.toActionWithAttributes
import app.availability2.BooleanFlowUpdater
import app.logger2.LoggerOwner
import app.notification4.NotificationAnalytics
import app.permission.PermissionType
import app.permission2.PermissionRequest
import app.permission2.PermissionRequester
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import notificationpermission2.IsNotificationPermissionShown
import notificationpermission2.MarkNotificationPermissionShown

class NotificationPermissionManager(


    private val canAskNotificationPermission: ConditionCheck,

    private val isNotificationShown: IsNotificationPermissionShown,

    private val updateIsNotificationShown: MarkNotificationPermissionShown,

    private val resolvingPermissionChecker: PermissionRequester,

    private val analytics: NotificationAnalytics,

    private val mutableNotificationPermissionStream: BooleanFlowUpdater
    ) {
    suspend fun handleNotificationPermission(permissionRequestArgument: PermissionRequest) {
        try {
            // The result is wrapped in a single-value flow so the attribute helpers can derive
            // interaction attributes for the dismissal event.
            val isAllowed = resolvingPermissionChecker.requestPermission(permissionRequestArgument)
            val attributedIsGranted = flowOf(isAllowed).toActionWithAttributes(InteractionType.CLICKABLE).toActionAttributesStream().first()
            val attributes=attributedIsGranted.attributes
            analytics.recordNotificationPromptDismissed(isAllowed,attributes)
            mutableNotificationPermissionStream.update(isAllowed)
        } catch (harmlessFailure: Exception) {
            analytics.recordNotificationPromptDismissed(false, emptyMap())
            analytics.recordNotificationPromptException(harmlessFailure)
            logger.error { "Exception suppressed - " + harmlessFailure.message }
            throw harmlessFailure
        }
    }

    suspend fun requestNotificationPermission() {
        val permissionTypeValue = PermissionType.Notifications
        val permissionRequest=PermissionRequest(permissionTypeValue, false, null, null)
        analytics.recordNotificationPromptShown()
        analytics.recordNotificationPromptShownV2()
        handleNotificationPermission(permissionRequest)
        // This runs only if handleNotificationPermission returned normally, so a failed request
        // leaves the prompt unmarked and eligible again on the next invoke.
        updateIsNotificationShown()

    }

    suspend operator fun invoke() {
        if (!canAskNotificationPermission()) {
            return
        }
        val promptShown = isNotificationShown()
        if (!promptShown) {
            requestNotificationPermission()
        }
    }

    companion object : LoggerOwner
}
