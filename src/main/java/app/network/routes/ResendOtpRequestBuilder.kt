/*
 * Builds a Ktor request that asks for an OTP to be resent, passed as a lambda over
 * HttpRequestBuilder. It sets the route URL, a host_type header naming the customer app gateway,
 * and a body serialized from the mobile number with the service's json setup.
 */
package app.network.routes

import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedout.verifyotp.data.ResendOtpRequest
import `in`.porter.customerapp.shared.loggedout.verifyotp.data.VerifyOtpService
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import app.network3.httpSerialize

// Configures a resend-OTP request; variant 0 uses the first route, any other value the second one.
class ResendOtpRequestBuilder(private val mobileNumber: String, private val service: VerifyOtpService, private val variant: Int) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        // The branches differ only in the RouteUrl index; header and body are the same, so variant
        // 1 or -1 both get RouteUrl(2).
        if (variant == 0) {
            builder.url(RouteUrl(0))
            builder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
            builder.setBody(
                httpSerialize(ResendOtpRequest(mobileNumber), service.json, ResendOtpRequest.serializer())
            )
        } else {
            builder.url(RouteUrl(2))
            builder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
            builder.setBody(
                httpSerialize(ResendOtpRequest(mobileNumber), service.json, ResendOtpRequest.serializer())
            )
        }
    }
}
