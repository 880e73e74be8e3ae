/*
 * Talks to the backend for OTP login: it verifies a code, and it asks for the code to be sent
 * again on either a plain resend route or a WhatsApp route. validateOtp first calls
 * getValidateOtpRequest, which reads the device id and display density, turns consent documents
 * into agreed-doc entries and copies the sign-up fields. It then posts that request as JSON to the
 * validate path and returns the customerAuth from the parsed VerifyOtpResponse. Both resend
 * methods post a ResendOtpRequest that holds only the number, and they expect an empty success
 * body. Every call parses error bodies with the SimpleApiException serializer.
 */
package `in`.porter.customerapp.shared.loggedout.verifyotp.data

import app.util3.HttpClientProvider
import app.consent.ConsentData
import app.consent.ConsentDocument
import app.state.DeviceIdRepository
import app.display.DisplayDensityProvider
import app.http.continuation.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.serialization.json.Json
import app.network.routes.VerifyOtpService
import app.loggedout.SignUpData
import `in`.porter.customerapp.shared.loggedout.models.AgreedDocsRequest
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty

class VerifyOtpServiceImpl(
    private val clientProvider: HttpClientProvider,
    private val json: Json,
    private val deviceIdRepo: DeviceIdRepository,
    private val displayDensityProvider: DisplayDensityProvider
) : VerifyOtpService {
    /**
     * Every sign-up field, and isGoogleSSOSignUp, ends up null when signUpData is null, while
     * mobile and otp are passed through unchanged.
     */
    suspend fun getValidateOtpRequest(
        mobile: String,
        otp: String,
        signUpData: SignUpData?,
        geoRegionId: Int?,
        ipAddress : String?,
        consentData: ConsentData?
    ): VerifyOtpRequest {
        val deviceId: String? = deviceIdRepo.getDeviceId()
        val displayDensity = displayDensityProvider.getDisplayDensity().getStr()
        val isGoogleSSOSignUp = signUpData?.isGoogleSSOSignUp
        // agreedDocs is null when consentData or its consentDocs is null; otherwise it has one
        // entry per document, in the same order, each tagged with a fixed type string. The when is
        // the lambda's value, so it must cover every ConsentDocument case, and a new subtype needs
        // a branch here.
        val agreedDocsRequest = consentData?.consentDocs?.map {
            when(it) {
                is ConsentDocument.PrivacyPolicyDoc -> AgreedDocsRequest(
                    "PRIVACY_POLICY",
                    it.docUrl,
                    it.createdTimestamp,
                    it.updatedTimestamp
                )
                is ConsentDocument.TncDoc -> AgreedDocsRequest(
                    "TERMS_AND_CONDITIONS",
                    it.docUrl,
                    it.createdTimestamp,
                    it.updatedTimestamp
                )
            }
        }

        // createdBy is always the literal "customer" for requests built here.
        return VerifyOtpRequest(
            mobile = mobile,
            otp = otp,
            firstName = signUpData?.firstName,
            lastName = signUpData?.lastName,
            emailId = signUpData?.email,
            referralCode = signUpData?.referredByCode,
            whatsAppConsent = signUpData?.whatsAppConsent,
            geoRegionId = geoRegionId,
            customerFrequency = signUpData?.selectedOption,
            deviceId = deviceId,
            displayDensity = displayDensity,
            createdBy = "customer",
            isGoogleSSOSignUp = isGoogleSSOSignUp,
            ipAddress = ipAddress,
            agreedDocs = agreedDocsRequest
        )
    }

    override suspend fun validateOtp(
        mobile: String,
        otp: String,
        signUpData: SignUpData?,
        geoRegionId: Int?,
        ipAddress : String?,
        consentData: ConsentData?
    ): CustomerAuth {
        val request = getValidateOtpRequest(mobile,otp,signUpData,geoRegionId,ipAddress, consentData)
        // The caller gets only customerAuth, and any other field of the response is dropped.
        val response = clientProvider.get().post(
            json = json,
            deserializerSuccess = VerifyOtpResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            url { path(VerifyOtpService.PATH_VALIDATE_OTP) }
            method = HttpMethod.Post
            setBody(request)
            contentType(ContentType.Application.Json)
        }
        return response.customerAuth
    }

    /**
     * The success body is parsed as Empty and thrown away, so this returns Unit on success.
     */
    override suspend fun resendOtp(mobileNumber: String) {
        clientProvider.get().post(
            json = json,
            deserializerSuccess = Empty.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            url { path(VerifyOtpService.PATH_RESEND_OTP) }
            setBody(ResendOtpRequest(mobileNumber))
            contentType(ContentType.Application.Json)
        }
    }

    /**
     * Same as resendOtp except that it posts to the WhatsApp resend path.
     */
    override suspend fun resendOtpWhatsapp(mobileNumber: String) {
        clientProvider.get().post(
            json = json,
            deserializerSuccess = Empty.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            url { path(VerifyOtpService.PATH_RESEND_OTP_WHATSAPP) }
            setBody(ResendOtpRequest(mobileNumber))
            contentType(ContentType.Application.Json)
        }
    }

    companion object
}
