/*
 * Records OTP screen analytics to several sinks: named events through AnalyticsTracker, typed
 * impression, click and state events through the inherited recordEvent, Facebook-only copies
 * through AnalyticsEventPublisher, one Adjust click event, and API error reports through
 * ApiErrorAnalytics. Events sent through dispatchEvent or dispatchFacebookEvent merge caller
 * attributes over defaultParams, so screen_name, new_value and is_success are always present,
 * though callers may override their values. Whether the flow is login is decided once, from
 * whether params.signUpData is null, and drives both is_success and intent_flow.
 */
package app.verifyotp2

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics.AnalyticsVendor
import analytics.LogTagFactory
import analytics.adjust.AdjustEventTracker
import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import apierror.ApiErrorAnalytics
import apierror.ErrorType2
import app.analytics15.CustomerLoginTracker
import app.appupdate.RemoteConfigRepository
import app.error4.APIExceptionData
import app.referral.InstallTracker
import app.state.DeviceIdRepository
import `in`.porter.customerapp.shared.network.model.Customer

class VerifyOtpAnalytics(
    private val analyticsManager: AnalyticsTracker,
    private val eventPublisher: AnalyticsEventPublisher,
    private val authorizeAnalyticsManager: CustomerLoginTracker,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val params: VerifyOtpParams,
    private val installationRepo: InstallTracker,
    private val deviceIdRepo: DeviceIdRepository,
    private val adjustEventTracker: AdjustEventTracker,
    private val errorAnalytics: ApiErrorAnalytics,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {

    /**
     * Sends the same data twice: as a LaunchEvent through recordEvent, and to Facebook under
     * OpenedEvent's name with defaultParams merged in; intent_flow is "login" when
     * params.signUpData is null.
     */
    internal fun trackScreenLoadedV2(mobileNumber: String) {
        val data = mapOf(
            "intent_flow" to if (isLogin) "login" else "signup",
            "customer_mobile" to mobileNumber,
        )

        val event = ImpressionEvent.LaunchEvent(
            attributes = data,
            itemLaunched = "Verify OTP Screen",
            eventIdentifiers = OtpEvent.OpenedEvent
        )

        recordEvent(event)
        dispatchFacebookEvent(eventName = event.eventIdentifiers.eventName, attributes = data)
    }

    /**
     * Must stay above defaultParams: property initializers run in declaration order, so moving it
     * below would make defaultParams read false.
     */
    private val isLogin = params.signUpData == null

    private val defaultParams = mapOf(
        "screen_name" to "otp_screen",
        "new_value" to params.mobile,
        // is_success reports whether this is the login flow
        "is_success" to isLogin
    )

    private fun logScreenEvent(
        eventName: String,
        attributes: Map<String, Any?>? = null
    ) = dispatchEvent(eventName = eventName, attributes = attributes, counters = null)

    /**
     * Right-hand entries win on key clashes, so a caller's new_value replaces the mobile number;
     * null attributes send defaultParams alone, and only the Facebook vendor receives the event.
     */
    internal fun dispatchFacebookEvent(eventName: String, attributes: Map<String, Any?>?) {
        val eventAttributes = attributes ?: emptyMap()
        val combinedAttributes = defaultParams + eventAttributes

        eventPublisher.recordEvent(
            eventName = eventName,
            properties = combinedAttributes,
            portal = null,
            vendors = listOf(AnalyticsVendor.FACEBOOK)
        )
    }

    /**
     * Shared sink for logScreenEvent and the error paths, tagged with TAG; it uses the same merge
     * rule as dispatchFacebookEvent and passes counters through untouched.
     */
    private fun dispatchEvent(
        eventName: String,
        attributes: Map<String, Any?>?,
        counters: Map<String, Long?>?
    ) {
        val eventAttributes = attributes ?: emptyMap()
        val combinedAttributes = defaultParams + eventAttributes
        analyticsManager.recordEvent(eventName, combinedAttributes, counters, TAG)
    }

    /**
     * code is the exception's simple class name, which is null for anonymous classes, and
     * failure_reason is null when the throwable has no message.
     */
    internal fun recordMiscException(throwable: Throwable) {
        val exceptionEventAttributes = mapOf(
            "failure_reason" to throwable.message,
            "code" to throwable::class.simpleName
        )

        dispatchEvent(
            eventName = "api_error",
            attributes = defaultParams + exceptionEventAttributes,
            counters = null
        )
    }

    /**
     * request_code goes in counters as a Long, or null when errorCode is null; new_value here
     * replaces the mobile number with exceptionData.msg, and is_granted carries the remote-config
     * canEnableCustomDns flag.
     */
    internal fun recordAPIError(exceptionData: APIExceptionData, apiExceptionMsg: String) {
        val errorCounters = mapOf("request_code" to exceptionData.errorCode?.toLong())
        val errorAttributes = mapOf(
            "type" to exceptionData.type,
            "failure_reason" to apiExceptionMsg,
            "code" to exceptionData.subtype,
            "new_value" to exceptionData.msg,
            "is_granted" to remoteConfigRepo.remoteConfig.canEnableCustomDns,
        )

        dispatchEvent(
            eventName = "api_error",
            attributes = defaultParams + errorAttributes,
            counters = errorCounters,
        )
    }

    /**
     * Unlike recordAPIError, this skips defaultParams and the tracker, reporting to
     * ApiErrorAnalytics with errorCode unconverted under code.
     */
    internal fun recordValidateOtpAPIError(
        exceptionData: APIExceptionData,
        apiExceptionMsg: String,
        apiType: String,
    ) {
        val data = mapOf(
            "type" to exceptionData.type,
            "failure_reason" to apiExceptionMsg,
            "code" to exceptionData.errorCode,
            "new_value" to exceptionData.msg,
            "api_error_type" to apiType,
        )
        errorAnalytics.trackApiErrorLoaded(
            errorType = ErrorType2.API,
            attributes = data,
            metrics = null,
        )
    }

    /**
     * Nulls become empty strings so every value is a String; for example, geoRegionId 12 gives
     * "12", and a login flow with no signUpData gives frequency "".
     */
    internal suspend fun getParams(): Map<String, String> {
        return mapOf(
            "installation_id" to installationRepo.installationId,
            "device_id" to (deviceIdRepo.getDeviceId() ?: ""),
            "geo_region_id" to (params.geoRegionId?.toString() ?: ""),
            "frequency" to (params.signUpData?.selectedOption?.toString() ?: "")
        )
    }

    // analytics events - start
    internal fun didTapVerifyOtp(attributes: Map<String, Any?>) {
        logScreenEvent(eventName = "capp.otpscreen.clickverifyotp_tap", attributes = attributes)
    }

    internal fun autoVerifyOtpEvent() {
        // Passing defaultParams yields the same map as passing nothing, since merging it with
        // itself changes no entry.
        logScreenEvent(eventName = "capp.otpscreen.otpautoverify", attributes = defaultParams)
    }

    internal fun recordChangeMobileBtnTap(attributes: Map<String, Any>) {
        logScreenEvent(eventName = "capp.otpscreen.changemobile_tap", attributes = attributes)
    }

    internal fun recordResendSmsOtpEvent(attributes: Map<String, Any>) {
        logScreenEvent(
            eventName = "capp.otpscreen.clickresendotpsms_tap",
            attributes = attributes
        )
    }

    /**
     * The recorded ClickEvent carries no attributes; the caller's map reaches only the Facebook
     * copy.
     */
    internal fun recordResendSmsOtpClicked(attributes: Map<String, Any>) {
        val event = UserActionEvent.ClickEvent(
            attributes = null,
            eventIdentifiers = OtpEvent.ResendSmsClickedEvent
        )

        recordEvent(event)
        dispatchFacebookEvent(eventName = event.eventIdentifiers.eventName, attributes = attributes)
    }

    internal fun recordResendWhatsappOtpEvent(attributes: Map<String, Any>) {
        logScreenEvent(eventName = "capp.otpscreen.clickgetotpwapp_tap", attributes = attributes)
    }

    internal fun recordResendWhatsappOtpClickedEvent(attributes: Map<String, Any>) {
        val event = UserActionEvent.ClickEvent(
            attributes = null,
            eventIdentifiers = OtpEvent.ResendWhatsappClickedEvent
        )

        recordEvent(event)
        dispatchFacebookEvent(eventName = event.eventIdentifiers.eventName, attributes = attributes)
    }

    internal fun recordResendOtpEvent() {
        // Sends only defaultParams, as no attributes are given.
        logScreenEvent(eventName = "b_otps_resend_OTP")
    }

    internal fun logSuccessfulDefaultLogin() {
        logScreenEvent("successful_default_login")
    }

    /**
     * The StateEvent holds no attributes, and the Facebook copy gets only defaultParams.
     */
    internal fun logSuccessfulDefaultLoginV2() {
        val event = Event2.StateEvent(
            attributes = null,
            eventName = "Default Login",
            event = OtpEvent.LoginCompletedEvent
        )

        recordEvent(event)
        dispatchFacebookEvent(eventName = event.eventIdentifiers.eventName, attributes = null)
    }

    internal fun logSuccessfulDefaultRegistration() {
        logScreenEvent("successful_default_registration")
    }

    internal fun logSuccessfulDefaultRegistrationV2() {
        val event = Event2.StateEvent(
            attributes = null,
            eventName = "Default Registration",
            event = OtpEvent.SignupCompletedEvent
        )

        recordEvent(event)
        dispatchFacebookEvent(eventName = event.eventIdentifiers.eventName, attributes = null)
    }

    /**
     * is_granted comes from the caller here, not from remote config as in recordAPIError.
     */
    internal fun recordVerifyOtpEvent(isGranted: Boolean) {
        logScreenEvent(
            eventName = "capp.hs.signupsuccess",
            attributes = defaultParams + mapOf("is_granted" to isGranted)
        )
    }

    /**
     * failure_reason is added only when given; for example, a null reason sends defaultParams plus
     * id, while "expired" also adds failure_reason = expired.
     */
    internal fun recordVerificationFailed(mobile: String, failureReason: String? = null) {
        val attributes = mapOf(
            "id" to mobile
        )

        val combinedAttributes = defaultParams + attributes + (failureReason?.let {
            mapOf("failure_reason" to it)
        } ?: emptyMap())

        logScreenEvent(
            eventName = "Tap_Verify_Failure",
            attributes = combinedAttributes
        )
    }

    // analytics events - end

    internal fun trackScreenLoaded(mobileNumber: String) {
        // The mobile number is sent under the type key, alongside new_value from params.
        logScreenEvent(
            eventName = "capp.otpscreen.verifyscreenload",
            attributes = defaultParams + mapOf("type" to mobileNumber)
        )
    }

    /**
     * Goes only to Adjust, with the string map from getParams as attributes; neither recordEvent
     * nor Facebook is used.
     */
    internal suspend fun trackVerifyOtpNewUser() {
        val data = getParams()
        val event = UserActionEvent.ClickEvent(attributes = data, eventIdentifiers = OtpEvent.VerifyNewUserEvent)
        adjustEventTracker.track(event)
    }

    /**
     * Shares its name with the constructor property; the body calls that property's invoke,
     * forwarding customer.
     */
    internal fun authorizeAnalyticsManager(customer: Customer) {
        authorizeAnalyticsManager.invoke(customer = customer)
    }

    internal companion object {
        /**
         * Log tag passed with every AnalyticsTracker call made by dispatchEvent.
         */
        private val TAG: String = LogTagFactory.createTag(VerifyOtpAnalytics::class)
    }
}
