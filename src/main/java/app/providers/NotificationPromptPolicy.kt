/*
 * Allows the notification prompt only when permission may be asked and the frequency gate passes;
 * the gate is not evaluated otherwise.
 */
package app.providers

import app.splash.notification.ConditionCheck

class NotificationPromptPolicy(
    private val canAskNotificationPermission: ConditionCheck,
    private val frequencyMatcher: BooleanGate,
) : BooleanCheck {
    override fun invoke(): Boolean {
        return canAskNotificationPermission() && frequencyMatcher()
    }
}
