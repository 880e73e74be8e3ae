/*
 * Turns nudge screen actions into analytics calls along two separate paths. The ten methods
 * declared before recordNudgeEvent send a plain event name and a property map through
 * analyticsManager. That map always includes the screen_name default, and the call carries TAG.
 * The six methods after it build typed impression or click events carrying NudgeEvent identifiers
 * and hand them to the recordEvent inherited from BaseEventTracker. Those typed events carry
 * neither the defaults nor TAG. The only shared state is the read-only defaultProperties map and
 * the companion constants.
 */
package app.nudge.analytics

import analytics.AnalyticsTracker
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import homescreen.nudge.NudgeEvent

class CustomerAppNudgeTracker(
    private val analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    /**
     * The base properties for every name-based event. Only the name-based path attaches them.
     */
    private val defaultProperties = mapOf(
        "screen_name" to "s_fleet_nudge"
    )

    fun didTapDismissNudge() {
        recordNudgeEvent(CUSTOMER_APP_NUDGE_DISMISSED)
    }

    fun trackContactSupportTap(customerCareNumber: String) {
       val contactNumber: Map<String, String> = mapOf("id" to customerCareNumber)
        // The customer care number is sent under the key id. Merging the defaults here and again
        // in recordNudgeEvent still yields {screen_name=s_fleet_nudge, id=<number>}, because a
        // repeated key keeps a single entry.
        recordNudgeEvent(CONTACT_SUPPORT_TEXT, defaultProperties + contactNumber)
    }
    fun trackPayDuesTap(amount: Double) {
        // Adding a Map<String, Double> to the String-valued defaults widens the result to
        // Map<String, Any>, which fits the parameter type. For example, 250.0 gives
        // {screen_name=s_fleet_nudge, amount=250.0}.
        val pickUpMap: Map<String, Double> = mapOf("amount" to amount)
        recordNudgeEvent(PAY_DUES_TEXT, defaultProperties + pickUpMap)
    }
    fun trackNotificationActionButtonTapped() {
        recordNudgeEvent(PERMISSION_ACTION_BTN_TAPPED)
    }
    fun trackEnableNotificationLoaded() {
        recordNudgeEvent(ENABLE_NOTIFICATION_LOADED)
    }
    fun trackPermissionGranted(isGranted: Boolean) {
        // The Boolean is sent under is_granted, so a denial is logged as is_granted=false rather
        // than being omitted.
        val permissionGranted: Map<String, Boolean> = mapOf("is_granted" to isGranted)
        recordNudgeEvent(NOTIFICATION_PERMISSION_REQUEST_ENDED_TEXT, defaultProperties + permissionGranted)
    }
    fun trackNoNudgeState() {
        recordNudgeEvent(NO_NUDGE_STATE)
    }
    fun trackUnserviceableErrorLoaded() {
        recordNudgeEvent(UNSERVICEABLE_ERROR_LOADED)
    }
    fun trackPaymentDuesLoaded() {
        recordNudgeEvent(PAYMENT_DUES_LOADED)
    }
    fun trackPayDuesInfoLoaded() {
        recordNudgeEvent(CUSTOMER_APP_NUDGE_PAY_DUES)
    }
    /**
     * A null or absent map becomes empty, so a bare event carries just screen_name=s_fleet_nudge.
     * In the + merge the right side wins on a key clash, so a caller's own screen_name would
     * replace the default. The third argument is always null on this path.
     */
    private fun recordNudgeEvent(eventName: String, eventProperties: Map<String, Any?>?=null) {
        val props = eventProperties.orEmpty()
        analyticsManager.recordEvent(eventName, defaultProperties + props, null, tag = TAG)
    }

    /**
     * Typed path: nudge_type goes into the attributes, and itemLaunched is fixed to "nudge".
     * screen_name is not added here.
     */
    fun trackVehicleSelectionNudgeLoaded(type: String) {
        recordEvent(
            event = analytics.event.ImpressionEvent.LaunchEvent(
                attributes = mapOf("nudge_type" to type),
                itemLaunched = "nudge",
                eventIdentifiers = NudgeEvent.VehicleSelectionNudgeLoaded
            )
        )
    }

    fun trackContactSupportClicked(nudgeType: String) {
        recordEvent(
            event = analytics.event.UserActionEvent.ClickEvent(
                attributes = mapOf("nudge_type" to nudgeType),
                eventIdentifiers = NudgeEvent.HelpAndSupportClicked
            )
        )
    }

    fun trackPayDuesClicked(amount: Double) {
        recordEvent(
            event = analytics.event.UserActionEvent.ClickEvent(
                attributes = mapOf("due_amount" to amount),
                eventIdentifiers = NudgeEvent.PayDuesClicked
            )
        )
    }

    fun trackDismissClicked(type: String) {
        recordEvent(
            event = analytics.event.UserActionEvent.ClickEvent(
                attributes = mapOf("nudge_type" to type),
                eventIdentifiers = NudgeEvent.DismissedClicked
            )
        )
    }

    /**
     * cta_name is fixed to the literal "Enable Notification", whatever nudge type is passed.
     */
    fun trackNotificationPermissionClicked(nudgeType: String) {
        recordEvent(
            event = analytics.event.UserActionEvent.ClickEvent(
                attributes = mapOf("nudge_type" to nudgeType,"cta_name" to "Enable Notification"),
                eventIdentifiers = NudgeEvent.ActionButtonClicked
            )
        )
    }

    fun trackCustomerAppNudgeLoaded(type: String) {
        recordEvent(
            event = analytics.event.ImpressionEvent.LaunchEvent(
                attributes = mapOf("nudge_type" to type),
                itemLaunched = "nudge",
                eventIdentifiers = NudgeEvent.NudgeLoaded
            )
        )
    }

    companion object {
        /**
         * simpleName resolves to CustomerAppNudgeTracker, so TAG reads
         * TheFleetLog.CustomerApp.CustomerAppNudgeTracker.
         */
        val TAG: String = "TheFleetLog.CustomerApp.${CustomerAppNudgeTracker::class.simpleName}"
        private const val CUSTOMER_APP_NUDGE_DISMISSED ="capp_nudge_dismissed"
        private const val PAY_DUES_TEXT = "pay_dues_tap"
        private const val CONTACT_SUPPORT_TEXT = "contact_support_tap"
        private const val PERMISSION_ACTION_BTN_TAPPED ="permission_action_btn_tapped"
        private const val ENABLE_NOTIFICATION_LOADED = "enable_notification_loaded"
        private const val NOTIFICATION_PERMISSION_REQUEST_ENDED_TEXT = "notification_permission_request_ended"
        private const val NO_NUDGE_STATE = "capp_no_nudge_state"
        private const val UNSERVICEABLE_ERROR_LOADED = "unserviceable_error_loaded"
        private const val PAYMENT_DUES_LOADED = "payment_dues_loaded"
        private const val CUSTOMER_APP_NUDGE_PAY_DUES = "capp_nudge_payduesinfo"
    }
}
