package analytics

import `in`.porter.customerapp.shared.network.model.Customer

/**
 * Every parameter must be non-null except the two event maps. recordEvent takes the same arguments
 * as the single-sink interfaces.
 */
interface AnalyticsTracker {
    fun onLogin(userId: String)

    fun recordEvent(eventName: String, params: Map<String, Any?>?, extraParams: Map<String, Any?>? = null, tag: String)

    fun recordWhitelistedException(throwable: Throwable)

    fun setUserAttributes(customer: Customer, logTag: String)

    fun setUserId(userId: String, logTag: String)
}
