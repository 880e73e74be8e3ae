/*
 * Action subtype that carries a request count; toString reports only that count.
 */
package actions

import notification4.ActionType2

internal class RequestNotificationAction(action: ActionType2, val requestCount: Int) : Action2(action) {
    override fun toString(): String {
        return "RequestNotificationAction(requestCount=$requestCount)"
    }
}
