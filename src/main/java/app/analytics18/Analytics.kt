package app.analytics18

import `in`.porter.customerapp.shared.network.model.Customer

/**
 * The analytics calls shared code makes: events, the logged-in user and whitelisted exceptions.
 */
interface Analytics {
    fun recordEvent(event: AnalyticEvent, sourceClass: String)

    fun onLogin(logTag: String)

    fun recordWhitelistedException(throwable: Throwable)

    fun setUserAttributes(customer: Customer, logTag: String)

    fun setUserId(userId: String, logTag: String)
}
