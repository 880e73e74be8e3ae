/*
 * Builds and sends analytics for the sign-up screen through several sinks. Most screen and field
 * events go to the injected AnalyticsTracker, either through logEvent or by calling it directly.
 * Typed V2 events go to the inherited recordEvent and then to a Facebook-only publish. OTP request
 * and sign-up go to the Adjust tracker, and the V2 API error goes to ApiErrorAnalytics. Every
 * attribute map sent to the tracker, the publisher or the error analytics is built on baseParams,
 * which is fixed once from the login details in params.
 */
package app.register.analytics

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
import `in`.porter.customerapp.shared.network.model.Customer
import app.error4.APIExceptionData
import app.login4.LoginDetails
import app.loggedout.SignUpData

/**
 * The eventRecorder is only handed to BaseEventTracker; every other dependency is kept as a public
 * property and read by the methods below.
 */
class RegisterAnalytics(
    val analyticsManager: AnalyticsTracker,
    val eventPublisher: AnalyticsEventPublisher,
    val authorizeAnalyticsManager: CustomerLoginTracker,
    val errorAnalytics: ApiErrorAnalytics,
    val remoteConfigRepo: RemoteConfigRepository,
    val params: RegisterParams,
    val adjustEventTracker: AdjustEventTracker,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {
    /**
     * Only DefaultLoginDetails counts as the default flow, so the V2 methods label every other
     * LoginDetails subtype as "truecaller".
     */
    private val isDefaultFlow = params.validLoginDetails is LoginDetails.DefaultLoginDetails
    private val customerMobile = params.validLoginDetails.validPhoneNumber

    /**
     * Evaluated once at construction, so these three values stay fixed for the life of the
     * instance. In each `baseParams + attrs`, the right-hand map wins on a shared key, although
     * none of the attribute keys below repeat these three.
     */
    val baseParams = mapOf(
        "screen_name" to "s_sign_up_screen",
        "trip_id" to customerMobile,
        "order_type" to isDefaultFlow,
    )

    fun trackScreenLoaded() =
        logEvent("register_loaded")

    /**
     * For a DefaultLoginDetails login, signup_flow is "default" and google_sign_in_group holds the
     * remote config flag read at call time, not at construction.
     */
    fun trackScreenLoadedV2() {
        val attrs = mapOf(
            "signup_flow" to if (isDefaultFlow) "default" else "truecaller",
            "customer_mobile" to customerMobile,
            "google_sign_in_group" to
                remoteConfigRepo.remoteConfig.canUseGoogleSignInWithCredManager,
        )
        val event = ImpressionEvent.LaunchEvent(
            attributes = attrs,
            itemLaunched = "Register Screen",
            RegisterEvent.RegisterScreenOpenedEvent)
        // The same event is recorded through the base tracker and then published, and publishEvent
        // adds baseParams on top of these attributes.
        recordEvent(event)
        publishEvent(event.eventIdentifiers.eventName, attrs)
    }

    /**
     * SignUpData fields are mapped onto generic keys: first name under new_value, last name under
     * old_value, the selected option under type and the WhatsApp consent under request_params.
     */
    fun trackSignUpBtnClickEvent(mobile: String, signUpData: SignUpData) {
        val attrs = mapOf(
            "email" to signUpData.email,
            "referral_code" to signUpData.referredByCode,
            "id" to mobile,
            "new_value" to signUpData.firstName,
            "old_value" to signUpData.lastName,
            "type" to signUpData.selectedOption,
            "request_params" to signUpData.whatsAppConsent,
        )

        logEvent("b_sus_sign_up", baseParams + attrs)
    }

    //Track Default Sign Up Button Click.
    fun trackDefaultSignUpBtnClick() = logEvent("b_sus_sign_up_default")

    //Track Sign Up using Truecaller
    fun trackSignUpBtnClickUsingTruecaller() = logEvent("b_sus_sign_up_with_truecaller")

    //Track Successful Registration Using Truecaller.
    fun trackSuccessfulRegistrationUsingTruecaller() = logEvent("successful_registration_using_truecaller")

    //Track Auto Fill Referral Code
    fun trackAutoFillReferralCode(referralCode: String) {
        val attrs = mapOf(
            "referral_code" to referralCode,
        )

        logEvent("sign_up_auto_fill_referral_code", baseParams + attrs)
    }

    //Track Google Sign-In auto-filled email
    fun trackGoogleSignInAutoFillEmail(referralCode: String?) {
        // The argument is sent under the "email" key whatever its parameter name, and a null
        // argument stays as a null value in the map.
        val attrs = mapOf("email" to referralCode)
        logEvent("sign_up_auto_fill_email", baseParams + attrs)
    }

    //Track Google Sign-In auto-filled email
    fun trackGoogleSignInAutoFillEmailV2(email: String?) {
        val attrs = mapOf(
            "customer_email" to email,
            "google_sign_in_group" to remoteConfigRepo.remoteConfig.canUseGoogleSignInWithCredManager,
        )

        val event = UserActionEvent.ClickEvent(
            attributes = attrs,
            eventIdentifiers = RegisterEvent.AutoFillEmailEvent)
        recordEvent(event)

        publishEvent(
            eventName = event.eventIdentifiers.eventName,
            eventLogParams = attrs,
        )
    }

    //Track Truecaller Sign Up Success.
    fun trackTruCallerSingUpSuccess() {
        // With null attributes, the published payload is baseParams alone.
        val event = Event2.StateEvent(
            attributes = null,
            eventName = "Truecaller Registration",
            event = RegisterEvent.TruecallerSignUpCompletedEvent,
        )
        recordEvent(event)

        publishEvent(
            eventName = event.eventIdentifiers.eventName,
            eventLogParams = null,
        )
    }

    //Track Frequency Option Selected.
    fun trackBelteTiaSelected(frequencyId: Int) =
        logEvent("capp_signup_frequency_tap", mapOf("id" to frequencyId))

    //Track Frequency Error.
    fun trackSignupFrequencyError() = logEvent("capp_signup_frequency_error")

    /**
     * Adjust events carry only buildCommonParams, never baseParams. A null frequency becomes
     * "frequency" to "", and 7 becomes "7".
     */
    suspend fun trackRequestOtp(frequency: Int?) {
        val commonParams = buildCommonParams()
        val attrs = commonParams + mapOf("frequency" to (frequency?.toString() ?: ""))
        adjustEventTracker.track(
            UserActionEvent.ClickEvent(
                attributes = attrs,
                eventIdentifiers = RegisterEvent.RequestOtpEvent),
        )
    }

    suspend fun trackSignUp() {
        val commonParams = buildCommonParams()
        adjustEventTracker.track(
            UserActionEvent.ClickEvent(
                attributes = commonParams,
                eventIdentifiers = RegisterEvent.SignUpEvent),
        )
    }

    /**
     * Gathers the three device and region identifiers shared by both Adjust events.
     */
    private suspend fun buildCommonParams(): Map<String, Any> {
        val installationId = params.installationRepo.installationId
        val deviceId = params.deviceIdRepo.getDeviceId()
        // A null geo region becomes an empty string so the returned map holds no null values, as
        // its Map<String, Any> type requires.
        val geoRegionId = params.geoRegionId?.toString() ?: ""

        return mapOf(
            "installation_id" to installationId,
            "device_id" to deviceId.toString(),
            "geo_region_id" to geoRegionId,
        )
    }

    // Send signup button clicked analytics event.
    fun recordRegisterBtnTap(attributes: Map<String, Any>) =
        logEvent("capp.signuppage.register_tap", attributes)

    fun recordRegisterBtnTapV2() {
        val attrs = mapOf(
            "signup_flow" to if (isDefaultFlow) "default" else "truecaller",
            "customer_mobile" to customerMobile,
            "google_sign_in_group" to
                remoteConfigRepo.remoteConfig.canUseGoogleSignInWithCredManager,
        )
        val event = UserActionEvent.ClickEvent(
            attributes = attrs,
            eventIdentifiers = RegisterEvent.RegisterButtonClickedEvent)
        recordEvent(event)

        publishEvent(
            eventName = event.eventIdentifiers.eventName,
            eventLogParams = attrs,
        )
    }

    /**
     * The receiver here is the constructor property, so this calls that tracker's invoke operator
     * rather than recursing into this method.
     */
    fun authorizeAnalyticsManager(customer: Customer) = authorizeAnalyticsManager.invoke(customer)

    // Send make change number tapped analytics event.
    fun recordChangeMobileBtnTap(attributes: Map<String, Any?>) =
        logEvent("capp.signuppage.changemobile_tap", attributes)

    // Send referral code analytics event.
    fun recordReferralCodeBtnTap() =
        logEvent("capp.signuppage.referralcode_tap")

    // Send continue button clicked analytics event.
    fun recordContinueBtnTap() = logEvent("capp.signuppage.continue_tap")

    // Log  Validation error.
    fun recordAppValidationError(errors: ValidationErrors) {
        val attrs = mapOf(
            "email" to errors.email,
            "new_value" to errors.firstName,
            "old_value" to errors.lastName,
            "type" to errors.selectedOption,
        )
        // Validation errors bypass logEvent but build the same shape: baseParams merged, a null
        // third argument and TAG.
        analyticsManager.recordEvent("capp_signuppage_validation_error", baseParams + attrs, null, TAG)
    }

    fun recordWhatsappConsent(isGranted: Boolean) =
        analyticsManager.recordEvent(
            "capp_signuppage_whatsapp_consent",
            baseParams + mapOf("is_granted" to isGranted),
            null,
            TAG,
        )

    /**
     * Each of these entered-field events reports the typed value under "new_value", so only the
     * event name tells which field changed.
     */
    fun recordEmailEntered(email: String) =
        analyticsManager.recordEvent(
            "capp_signuppage_email_entered",
            baseParams + mapOf("new_value" to email),
            null,
            TAG,
        )

    fun recordReferralCodeEntered(referralCode: String) =
        analyticsManager.recordEvent(
            "capp_signuppage_referral_entered",
            baseParams + mapOf("new_value" to referralCode),
            null,
            TAG,
        )

    fun recordFirstNameEntered(firstName: String) =
        analyticsManager.recordEvent(
            "capp_signuppage_first_name_entered",
            baseParams + mapOf("new_value" to firstName),
            null,
            TAG,
        )

    fun recordLastNameEntered(lastName: String) =
        analyticsManager.recordEvent(
            "capp_signuppage_last_name_entered",
            baseParams + mapOf("new_value" to lastName),
            null,
            TAG,
        )

    // Log frequency option selection.
    fun belteTiaChanged(option: String) {
        val attrs = mapOf("new_value" to option)
        // The selected option goes under "new_value" on top of the three base keys.
        analyticsManager.recordEvent("capp_signuppage_frequency_option_selected", baseParams + attrs, null, TAG)
    }

    // Log frequency option tap.
    fun recordBelteTiaTap() =
        analyticsManager.recordEvent(
            "capp_signuppage_frequency_tap",
            baseParams,
            null,
            TAG,
        )

    // Log API error.
    fun recordMiscException(throwable: Throwable) {
        // Both values may be null, since message is optional and simpleName is null for anonymous
        // classes, and they are passed through as null.
        val attrs = mapOf(
            "failure_reason" to throwable.message,
            "code" to throwable::class.simpleName,
        )
        analyticsManager.recordEvent("api_error", baseParams + attrs, null, TAG)
    }

    /** Log API error. */
    fun recordAPIErrorV2(exceptionData: APIExceptionData, apiExceptionMsg: String) {
        // A missing error code is reported as 0 in the separate request_code map.
        errorAnalytics.trackApiErrorLoaded(
            ErrorType2.API,
            baseParams + mapOf(
                "type" to exceptionData.type,
                "failure_reason" to apiExceptionMsg,
                "code" to exceptionData.subtype,
                "new_value" to exceptionData.msg,
            ),
            mapOf("request_code" to (exceptionData.errorCode ?: 0)),
        )
    }

    // Log API error.
    fun recordAPIError(exceptionData: APIExceptionData, apiExceptionMsg: String) {
        // This local shadows the constructor property params inside this method and adds the
        // canEnableCustomDns flag under "is_granted".
        val params =
            baseParams +
                mapOf(
                    "type" to exceptionData.type,
                    "failure_reason" to apiExceptionMsg,
                    "code" to exceptionData.subtype,
                    "new_value" to exceptionData.msg,
                    "is_granted" to remoteConfigRepo.remoteConfig.canEnableCustomDns,
                )
        // Here errorCode is passed as it is, so request_code can be null, unlike in
        // recordAPIErrorV2.
        analyticsManager.recordEvent(
            "api_error",
            baseParams + params,
            mapOf("request_code" to exceptionData.errorCode),
            TAG,
        )
    }

    /**
     * When attrs is null, only baseParams is sent. For example, trackScreenLoaded records
     * "register_loaded" with just the three base keys.
     */
    private fun logEvent(
        eventName: String,
        attrs: Map<String, Any?>? = null,
    ) = analyticsManager.recordEvent(eventName, baseParams + (attrs ?: emptyMap()), null, TAG)

    /**
     * Publishing is limited to the FACEBOOK vendor, and a null parameter map leaves baseParams as
     * the whole payload.
     */
    private fun publishEvent(
        eventName: String,
        eventLogParams: Map<String, Any?>?,
    ) = eventPublisher.recordEvent(
        eventName,
        baseParams + (eventLogParams ?: emptyMap()),
        vendors = listOf(AnalyticsVendor.FACEBOOK),
    )

    companion object {
        // Created once and shared by all instances, then passed as the last argument of every
        // analyticsManager call here.
        val TAG = LogTagFactory.createTag(RegisterAnalytics::class)
    }
}
