/*
 * Turns a web-view ServiceError into one analytics event. The error's subtype picks the event name
 * and the extra parameters. Those parameters are merged with a fixed screen_name parameter, and
 * the event is sent with the error code as extras.
 */
package app.pelvenex

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import app.error.ServiceError

class TelvelioAnalyticsLogger(
    private val analyticsManager: AnalyticsTracker,
) {
    private val defaultParams = mapOf(
        "screen_name" to "s_telvelio_web_view_screen"
    )

    fun logWebViewError(webViewError: ServiceError) {

        // This when has no else branch, so a new ServiceError subtype will not compile until it
        // has a case here and in the map below.
        val event = when (webViewError) {
            is ServiceError.SslError2 -> "telvelio_web_view_ssl_error"
            is ServiceError.HttpError -> "telvelio_web_view_http_error"
            is ServiceError.GeneralError -> "telvelio_web_view_general_error"
        }

        val eventSpecificParams = when (webViewError) {
            is ServiceError.SslError2 -> mapOf(
                "url" to webViewError.url,
            )
            is ServiceError.HttpError -> mapOf(
                "url" to webViewError.url,
                "failure_reason" to webViewError.reason
            )
            is ServiceError.GeneralError -> mapOf(
                "url" to webViewError.url,
                "failure_reason" to webViewError.reason
            )
        }


        // Map plus lets keys on the right override the defaults, but no key is shared at present.
        val params = defaultParams + eventSpecificParams

        val extras = mapOf("request_code" to webViewError.errorCode)

        analyticsManager.recordEvent(event, params, extras, TAG)
    }

    companion object {
        private val TAG = LogTagFactory.createTag(TelvelioAnalyticsLogger::class)
    }
}
