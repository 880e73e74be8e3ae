/*
 * Turns login-screen and Truecaller sign-in activity into analytics events. Plain-string events go
 * through logEvent, which adds the fixed screen_name attribute and passes the map, optional native
 * parameters and the class tag to AnalyticsTracker. The V2 methods instead build typed
 * UserActionEvent, ImpressionEvent or Event2 objects keyed by LoginEvent identifiers and pass them
 * to BaseEventTracker.recordEvent. Some of them also send the same event name and attributes to
 * Facebook alone. API failures go either to the generic api_error event or to ApiErrorAnalytics.
 * The class holds no mutable state, so its methods can be called in any order.
 */
package app.loggedout.checkexists

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics.AnalyticsVendor
import analytics.LogTagFactory
import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics15.CustomerLoginTracker
import app.appupdate.RemoteConfigRepository
import app.error4.APIExceptionData
import apierror.ApiErrorAnalytics
import apierror.ErrorType2
import truecaller.TruecallerError
import truecaller.TruecallerProfile
import `in`.porter.customerapp.shared.network.model.Customer

class LoginAnalytics(
    private val analyticsManager: AnalyticsTracker,
    private val eventPublisher: AnalyticsEventPublisher,
    private val authorizeAnalyticsManager: CustomerLoginTracker,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val errorAnalytics: ApiErrorAnalytics,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {
    /**
     * This map is merged first into every logEvent and Facebook payload, so a caller key named
     * screen_name overrides it, because the later map wins in Kotlin's map plus.
     */
    private val screenParams = mapOf("screen_name" to "s_login_screen")
    /**
     * The map is built on each call, so the Google sign-in flag is read from remote config at the
     * moment of logging; true gives intent_flow login and false gives signup.
     */
    private fun buildLoginAttributes(isIntentFlowLogIn: Boolean) = mapOf(
        "intent_flow" to if (isIntentFlowLogIn) "login" else "signup",
        "google_sign_in_group" to remoteConfigRepo
            .remoteConfig
            .canUseGoogleSignInWithCredManager,
    )

    /**
     * Forwards the signed-in customer directly to CustomerLoginTracker, and no event is logged
     * here.
     */
    fun authorizeAnalyticsManager(customer: Customer) {
        authorizeAnalyticsManager.invoke(customer)
    }

    private fun logEvent(
        event: String,
        params: Map<String, Any?>? = null,
        nativeParams: Map<String, Any?>? = null,
    ) {
        // The merged map shadows the parameter, so the call below cannot pick up the unmerged one;
        // a null params leaves only screen_name.
        @Suppress("NAME_SHADOWING")
        val params = screenParams + params.orEmpty()
        analyticsManager.recordEvent(event, params, nativeParams, TAG)
    }

    /**
     * Sends to the Facebook vendor only, with no portal; a null params leaves only screen_name.
     */
    private fun logFacebookEvent(
        event: String,
        params: Map<String, Any>?,
    ) {
        val fbParams = screenParams + params.orEmpty()
        eventPublisher.recordEvent(
            eventName = event,
            properties = fbParams,
            portal = null,
            vendors = listOf(AnalyticsVendor.FACEBOOK)
        )
    }

    fun logDefaultLoginAction(isGranted: Boolean) {
        logEvent(
            "capp_login_screen_default_login_action", mapOf("is_granted" to isGranted)
        )
    }

    /**
     * Records the typed selection event and then repeats its event name and the same attributes to
     * Facebook, so one selection produces two deliveries.
     */
    fun logDefaultLoginActionV2(isIntentFlowLogIn: Boolean) {
        val attributes = buildLoginAttributes(isIntentFlowLogIn)
        val ee = UserActionEvent.SelectedEvent(
            attributes = attributes,
            eventIdentifiers = LoginEvent.DefaultNumberSelectedEvent
        )
        recordEvent(ee)
        logFacebookEvent(ee.eventIdentifiers.eventName, attributes)
    }

    fun logTrueCallerLoginAction(isGranted: Boolean) {
        logEvent("capp_login_screen_truecaller_login_action", mapOf("is_granted" to isGranted))
    }

    fun logTrueCallerLoginActionV2(isIntentFlowLogIn: Boolean) {
        val attributes = buildLoginAttributes(isIntentFlowLogIn)
        val ee = UserActionEvent.SelectedEvent(
            attributes = attributes,
            eventIdentifiers = LoginEvent.TruecallerNumberSelectedEvent
        )
        recordEvent(ee)
        logFacebookEvent(ee.eventIdentifiers.eventName, attributes)
    }

    /**
     * A null requestParams still adds request_params with a null value, and any request_params key
     * already in attrs is replaced by it.
     */
    fun logLoginButtonTap(attrs: Map<String, Any>, requestParams: String?) {
        logEvent("b_ces_login", attrs + mapOf(KEY_REQUEST_PARAMS to requestParams))
    }

    /**
     * Uses the same merge as logLoginButtonTap, but records a typed click event and does not send
     * it to Facebook.
     */
    fun logLoginButtonTapV2(attrs: Map<String, Any>, requestParams: String?) {
        val attributes = attrs + mapOf(KEY_REQUEST_PARAMS to requestParams)
        val ee = UserActionEvent.ClickEvent(
            attributes = attributes,
            eventIdentifiers = LoginEvent.LoginButtonClickedEventIdentifier
        )
        recordEvent(ee)
    }

    fun logLoginScreenOpened() {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                null,
                "Login Screen Opened",
                LoginEvent.LoginScreenOpenEventIdentifier
            )
        )
    }

    /**
     * Null means there is no error subtype and logs the plain verification_required event; Others
     * puts its message under request_params and its code into native params as request_code.
     */
    fun logVerificationRequiredException(truecallerErrorType: TruecallerError?) {
        when (truecallerErrorType) {
            is TruecallerError.Others -> {
                logEvent(
                    "truecaller_verification_required_unknown",
                    mapOf(KEY_REQUEST_PARAMS to truecallerErrorType.errorMsg),
                    mapOf(
                        "request_code" to truecallerErrorType.errorCode
                    )
                )
            }

            TruecallerError.Cancelled -> logEvent("truecaller_otp_flow_user_backpressed")
            TruecallerError.Loading ->
                logEvent("truecaller_otp_flow_user_continued_with_different_number")

            null -> logEvent("truecaller_verification_required")
        }
    }

    fun logInitiateLoginUsingTruecaller() {
        logEvent("initiate_login_using_truecaller")
    }

    fun logTruecallerVerificationEnabled(isAutoVerification: Boolean) {
        logEvent("truecaller_verification_enabled", mapOf("is_granted" to isAutoVerification))
    }

    fun logTruecallerRequestForgeryException() {
        logEvent("truecaller_request_forgery")
    }

    fun logTruecallerNotSupportedException() {
        logEvent("truecaller_not_supported")
    }


    fun logTruecallerAppNotInstalledException() {
        logEvent("truecaller_app_not_installed")
    }

    fun logTruecallerInvalidVerificationCodeException() {
        logEvent("truecaller_ivalid_verification_code")
    }

    fun logTruecallerPopupOpened() {
        logEvent("truecaller_popup_opened")
    }

    fun logTruecallerPopupClosed() {
        logEvent("truecaller_popup_closed")
    }

    /**
     * Takes a non-null error and maps the same three subtypes to their own event names, so there
     * is no fallback case for null.
     */
    fun logProfileSharingFailedException(truecallerErrorType: TruecallerError) {
        when (truecallerErrorType) {
            TruecallerError.Cancelled -> {
                logEvent("truecaller_user_backpressed")
            }

            is TruecallerError.Others -> {
                logEvent(
                    "truecaller_profile_sharing_failed",
                    mapOf(KEY_REQUEST_PARAMS to truecallerErrorType.errorMsg),
                    mapOf(
                        "request_code" to truecallerErrorType.errorCode
                    )
                )
            }

            TruecallerError.Loading -> {
                logEvent("truecaller_user_continued_with_different_number")
            }
        }
    }

    /**
     * The profile fields reuse generic keys: first name goes under old_value, last name under
     * new_value and phone number under id.
     */
    fun logTruecallerProfile(truecallerProfile: TruecallerProfile) {
        logEvent(
            "truecaller_profile",
            mapOf(
                "old_value" to truecallerProfile.firstName,
                "new_value" to truecallerProfile.lastName,
                "id" to truecallerProfile.phoneNumber,
                "email" to truecallerProfile.email
            )
        )
    }

    fun logSuccessfulLoginUsingTruecaller() {
        logEvent("successful_login_using_truecaller")
    }

    /**
     * Unlike the typed event, the Facebook copy carries no attributes beyond screen_name.
     */
    fun logSuccessfulLoginUsingTruecallerV2() {
        val ie = Event2.StateEvent(
            null,
            "Truecaller Login",
            LoginEvent.OtpTruecallerLoginCompletedEvent
        )
        recordEvent(ie)
        logFacebookEvent(ie.eventIdentifiers.eventName, null)
    }

    /**
     * The status code is sent under referral_code and the message under request_params.
     */
    fun logTrueProfileVerificationFailed(statusCode: Int, message: String) {
        val statusData = mapOf(
            "referral_code" to statusCode,
            KEY_REQUEST_PARAMS to message
        )
        logEvent("truecaller_profile_verification_failed", statusData)
    }

    fun logCountryChanged(
        countryCode: String
    ) {
        val data = mapOf("country_code" to countryCode)
        recordEvent(
            UserActionEvent.ClickEvent(
                data,
                LoginEvent.CountryChangedEventIdentifier
            )
        )
    }

    /**
     * screenParams is merged here and then again inside logEvent, which leaves a single
     * screen_name entry; the remote custom-DNS flag goes under is_granted, and the error code goes
     * only into native params.
     */
    fun recordAPIError(
        exceptionData: APIExceptionData,
        apiExceptionMsg: String
    ) {
        val basic = mapOf(
            "type" to exceptionData.type,
            "failure_reason" to apiExceptionMsg,
            "code" to exceptionData.subtype,
            "new_value" to exceptionData.msg,
            "is_granted" to remoteConfigRepo.remoteConfig.canEnableCustomDns
        )
        logEvent(
            "api_error",
            screenParams + basic,
            mapOf("request_code" to exceptionData.errorCode)
        )
    }

    /**
     * Routes to ApiErrorAnalytics instead of logEvent, with no metrics, and puts errorCode under
     * code where recordAPIError puts subtype.
     */
    fun recordCheckExitAPIError(
        exceptionData: APIExceptionData,
        apiExceptionMsg: String,
        apiType: String
    ) {
        val basic = mapOf(
            "type" to exceptionData.type,
            "failure_reason" to apiExceptionMsg,
            "code" to exceptionData.errorCode,
            "new_value" to exceptionData.msg,
            "api_error_type" to apiType
        )
        errorAnalytics.trackApiErrorLoaded(
            errorType = ErrorType2.API,
            attributes = screenParams + basic,
            metrics = null
        )
    }

    /**
     * Reuses the api_error event name; code holds the throwable's simple class name, so an
     * IOException gives code IOException, and either value can be null.
     */
    fun recordMiscException(throwable: Throwable) {
        logEvent(
            "api_error",
            screenParams + mapOf(
                "failure_reason" to throwable.message,
                "code" to throwable::class.simpleName
            )
        )
    }

    companion object {
        private const val KEY_REQUEST_PARAMS = "request_params"
        /**
         * Passed as the tag argument with every logEvent call.
         */
        private val TAG = LogTagFactory.createTag(LoginAnalytics::class)
    }
}
