/*
 * Reports a customer login by setting the user id to the mobile number, then the user attributes,
 * then the login call, all tagged with this class's tag.
 */
package app.analytics15

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import `in`.porter.customerapp.shared.network.model.Customer

class CustomerLoginTracker(private val analyticsManager: AnalyticsTracker) {

    operator fun invoke(customer: Customer) {
        analyticsManager.setUserId(customer.mobile, TAG)
        analyticsManager.setUserAttributes(customer, TAG)
        analyticsManager.onLogin(TAG)
    }

    companion object {
        val TAG = LogTagFactory.createTag(CustomerLoginTracker::class)
    }
}
