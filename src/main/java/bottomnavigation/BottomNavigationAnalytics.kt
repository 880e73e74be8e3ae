/*
 * Sends bottom navigation analytics on two paths. Named string events go through the injected
 * AnalyticsTracker, each carrying the same screen-name map and log tag. Typed HomeScreenEvent
 * clicks go through the inherited recordEvent. sendMenuClicked is the entry point and fires one
 * event of each kind for the chosen tab.
 */
package bottomnavigation

import analytics.event.UserActionEvent
import analytics2.AnalyticsTracker
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.tracking5.NavTab

class BottomNavigationAnalytics(
    eventRecorder: EventRecorder,
    private val analyticsManager: AnalyticsTracker
) : BaseEventTracker(eventRecorder) {
    /**
     * Built once per instance and attached to every named tap event, so all of them report the
     * same screen_name value.
     */
    private val screens = mapOf(SCREEN_NAME_TAG to "s_home_screen")

    fun trackHomeTap() = analyticsManager.recordEventKt(HOME_TAP_EVENT, screens, null, logTag)
    fun trackProfileTap() = analyticsManager.recordEventKt(PROFILE_TAP_EVENT, screens, null, logTag)
    /**
     * Unlike the other tap methods, this goes through the typed recordEvent path with
     * OrdersClicked, not through the tracker with a named event.
     */
    fun trackOrdersTap() = recordEvent(UserActionEvent.ClickEvent(attributes = null, eventIdentifiers = HomeScreenEvent.OrdersClicked))
    fun trackPaymentTap() = analyticsManager.recordEventKt(PAYMENT_TAP_EVENT, screens, null, logTag)
    fun trackTripsTap() = analyticsManager.recordEventKt(TRIPS_TAP_EVENT, screens, null, logTag)
    fun trackCoinsTap() = analyticsManager.recordEventKt(COINS_TAP_EVENT, screens, null, logTag)

    fun trackHomeClicked() {
        recordEvent(event = UserActionEvent.ClickEvent(attributes = null, eventIdentifiers = HomeScreenEvent.HomeClicked))
    }

    fun trackProfileClicked() {
        recordEvent(event = UserActionEvent.ClickEvent(attributes = null, eventIdentifiers = HomeScreenEvent.ProfileClicked))
    }

    fun trackPaymentClicked() {
        recordEvent(event = UserActionEvent.ClickEvent(attributes = null, eventIdentifiers = HomeScreenEvent.PaymentClicked))
    }

    fun trackCoinsClicked() {
        recordEvent(event = UserActionEvent.ClickEvent(attributes = null, eventIdentifiers = HomeScreenEvent.CoinsClicked))
    }

    /** A tap on a bottom menu tab goes out on both paths: the named tap event and the typed click. */
    fun sendMenuClicked(navTab: NavTab) {
        // The when covers every tab without an else branch. A new NavTab value therefore needs its
        // own branch here.
        when (navTab) {
            NavTab.HOME -> { trackHomeTap(); trackHomeClicked() }
            // The Trips tab has no typed click method of its own, so its typed event is
            // OrdersClicked, sent through trackOrdersTap.
            NavTab.TRIPS -> { trackTripsTap(); trackOrdersTap() }
            NavTab.PAYMENT -> { trackPaymentTap(); trackPaymentClicked() }
            NavTab.PROFILE -> { trackProfileTap(); trackProfileClicked() }
            NavTab.COINS -> { trackCoinsTap(); trackCoinsClicked() }
        }
    }

    companion object {
        /**
         * Derived from the class's simple name, so renaming the class changes the tag sent with
         * every named event.
         */
        private val logTag = "ZenreVanLog.CustomerApp.${BottomNavigationAnalytics::class.java.simpleName}"
        private const val SCREEN_NAME_TAG = "screen_name"
        private const val HOME_TAP_EVENT = "b_bn_home_tap"
        private const val PROFILE_TAP_EVENT = "b_bn_profile_tap"
        private const val PAYMENT_TAP_EVENT = "b_bn_payment_tap"
        private const val TRIPS_TAP_EVENT = "b_bn_trips_tap"
        private const val COINS_TAP_EVENT = "b_bn_coins_tap"
    }
}
