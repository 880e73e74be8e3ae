/*
 * Forwards user identity, profile attributes and events to the MoEngage SDK, and passes the held
 * Application as context on every call. Login sets the unique id, and logout hands the user over
 * to MoECoreHelper.logoutUser.
 */
package app.analytics13

import android.app.Application
import app.analytics.moengage.MoEngageUserAttributes
import com.moengage.core.MoECoreHelper
import com.moengage.core.Properties
import app.analytics20.MoEAnalyticsHelper

class AnalyticsTracker(
    private val context: Application
) : AnalyticsTracker2 {

    /**
     * The mobile number is always sent. Email and the three name fields are sent only when
     * non-null, so a missing value is skipped rather than pushed.
     */
    override fun setUserAttribute(attributes: MoEngageUserAttributes) {
        MoEAnalyticsHelper.setMobileNumber(context, attributes.mobileNumber)
        attributes.email?.let { MoEAnalyticsHelper.setEmailId(context, it) }
        attributes.firstName?.let { MoEAnalyticsHelper.setFirstName(context, it) }
        attributes.lastName?.let { MoEAnalyticsHelper.setLastName(context, it) }
        attributes.displayName?.let { MoEAnalyticsHelper.setUserName(context, it) }
    }

    override fun setAdditionalUserAttributes(attributes: Map<String, Any>) {
        MoEAnalyticsHelper.setUserAttribute(context, attributes)
    }

    override fun onLogin(uniqueId: String) {
        MoEAnalyticsHelper.setUniqueId(context, uniqueId)
    }

    override fun onLogout() {
        MoECoreHelper.logoutUser(context)
    }

    override fun recordEvent(eventName: String, params: Map<String, Any>?) {
        // When params is null the event is still tracked, with an empty Properties.
        val properties = params?.let { p ->
            Properties().apply {
                p.forEach {
                    addAttribute(it.key, it.value)
                }
            }
        } ?: run {
            Properties()
        }
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
    }
}
