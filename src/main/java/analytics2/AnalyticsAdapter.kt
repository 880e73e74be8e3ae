/*
 * Adapts two analytics interfaces onto one wrapped AnalyticsTracker. Each override forwards its
 * call to that tracker with logTag unchanged. Event objects are unpacked into type, attributes and
 * metrics, and a Customer is converted through CustomerMapper before its attributes are set.
 */
package analytics2

import `in`.porter.customerapp.shared.network.model.Customer
import app.analytics18.Analytics
import app.analytics18.AnalyticEvent
import app.customer4.CustomerMapper

class AnalyticsAdapter(private val analyticsManager: AnalyticsTracker) : analytics.AnalyticsTracker, Analytics {
  override fun recordEvent(eventName: String, attributes: Map<String, Any?>?, metrics: Map<String, Any?>?, logTag: String) {
    // Attributes are copied into a mutable map before forwarding, and a null map stays null.
    analyticsManager.recordEventKt(eventName, attributes?.toMutableMap(), metrics, logTag)
  }

  override fun recordEvent(analyticEvent: AnalyticEvent, logTag: String) {
    analyticsManager.recordEventKt(analyticEvent.type, analyticEvent.attributes, analyticEvent.metrics, logTag)
  }

  override fun onLogin(logTag: String) {
    analyticsManager.onLogin(logTag)
  }

  override fun recordWhitelistedException(throwable: Throwable) {
    analyticsManager.recordWhitelistedException(throwable)
  }

  override fun setUserAttributes(customer: Customer, logTag: String) {
    analyticsManager.setUserAttributes(CustomerMapper.map(customer), logTag)
  }

  override fun setUserId(userId: String, logTag: String) {
    analyticsManager.setUserId(userId, logTag)
  }
}
