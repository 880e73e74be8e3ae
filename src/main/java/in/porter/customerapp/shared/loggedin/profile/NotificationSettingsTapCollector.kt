/*
 * Each emitted Unit logs a notification-settings tap, then asks the listener to open settings with
 * preference parameters built fresh for that tap.
 */
package `in`.porter.customerapp.shared.loggedin.profile

import kotlinx.coroutines.flow.FlowCollector

internal class NotificationSettingsTapCollector(
    private val interactor: ProfileInteractor
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.analytics.logNotificationsSettingsTap()
        interactor.listener.onNotificationSettingsTap(interactor.getNotificationPreferencesParams())
    }
}
