package app.analytics18

import `in`.porter.customerapp.shared.network.model.Customer

/**
 * The app's analytics as the shared code sees it: events, login, user id and attributes, and the
 * exceptions worth recording.
 */
interface Analytics {
    fun recordEvent(event: AnalyticEvent, sourceClass: String)

    fun onLogin(logTag: String)

    fun recordWhitelistedException(throwable: Throwable)

    fun setUserAttributes(customer: Customer, logTag: String)

    fun setUserId(userId: String, logTag: String)
}
