package app.auth5

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An [Interceptor] that adds a `Bearer` Authorization header and the SDK specific User-Agent header to every request.
 *
 * @constructor Initializes a [BearerAuthInterceptor] with the given [apiKey].
 * @param apiKey Key sent as the bearer token.
 */
class BearerAuthInterceptor(private val apiKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // addHeader appends rather than replaces, so a request that already carries Authorization
        // or User-Agent is sent with both the old and the new value.
        val requestBuilder = original.newBuilder()
            .addHeader(HEADER_AUTH, "Bearer $apiKey") // NON-NLS
            .addHeader(HEADER_AGENT, ACTUAL_HEADER_AGENT) // NON-NLS

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

}

/**
 * Header names and values.
 */
private const val HEADER_AGENT = "User-Agent" // NON-NLS
private const val HEADER_AUTH = "Authorization" // NON-NLS
private const val ACTUAL_HEADER_AGENT = "checkout-sdk-components-androidcom.checkout.components.card" // NON-NLS
