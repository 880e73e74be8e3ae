/*
 * Defines the event identifiers for the app-launch product flow. Each subtype passes an event name
 * to ProductFlowEvent and keeps the default productFlow of AnalyticsFlow.APP_LAUNCH. ScreenName
 * carries a name given by the caller and compares by that name. The three fixed identifiers each
 * expose a shared instance and compare equal to any object of the same type.
 */
package app.analytics9

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class EventIdentifier(
    initStage: Boolean = true,
    forAppLaunch: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {

    /**
     * Equality and hashCode come from name, so two ScreenName values with the same text act as the
     * same key.
     */
    data class ScreenName(val name: String) : EventIdentifier(eventName = name)

    /**
     * The constructor here is public, so more instances can be created, but equals below treats
     * every one of them as the same identifier.
     */
    class RootedDeviceIdentifier: EventIdentifier(eventName = "rooted_device") {

        companion object {
            val instance = RootedDeviceIdentifier()
        }

        /**
         * Identity is never checked beyond the type test, which matches the constant hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RootedDeviceIdentifier) return false
            return true
        }

        override fun hashCode(): Int {
            return -1263076745
        }

        override fun toString(): String {
            return "RootedDeviceEventIdentifier"
        }
    }

    /**
     * The private constructor leaves the companion instance as the only way to get this
     * identifier.
     */
    class ReferrerDeeplinkIdentifier private constructor() : EventIdentifier(eventName = "referrer_deeplink") {

        companion object {
            val instance = ReferrerDeeplinkIdentifier()
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReferrerDeeplinkIdentifier) return false
            return true
        }

        override fun hashCode(): Int {
            return 670354889
        }

        override fun toString(): String {
            return "ReferrerDeeplinkEventIdentifier"
        }
    }

    /**
     * Built the same way as ReferrerDeeplinkIdentifier, with its own event name and its own
     * constant hashCode.
     */
    class ReferrerDeeplinkErrorIdentifier private constructor() : EventIdentifier(eventName = "referrer_deeplink_failed") {

        companion object {
            val instance = ReferrerDeeplinkErrorIdentifier()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReferrerDeeplinkErrorIdentifier) return false
            return true
        }

        override fun hashCode(): Int {
            return 967748757
        }

        override fun toString(): String {
            return "ReferrerDeeplinkErrorEventIdentifier"
        }
    }
}
