/*
 * Appends query parameters to a URL and records analytics events with the URL as it was before the
 * parameters and a text dump of all parameters.
 */
package urlbuilder

import analytics.LogTagFactory
import analytics2.AnalyticsTracker
import android.net.Uri

class AuthenticatedUrlBuilder(
    val analyticsManager: AnalyticsTracker
) {
    fun getUrl(
        url: String,
        params: Map<String, String?>
    ): String {
        val builder = Uri.parse(url).buildUpon()
        val oo = builder.build().toString()
        analyticsManager.recordEventKt("uri_before_appending_params", mapOf("request_params" to oo), null, TAG)
        var pp = ""
        // Every entry is logged, with a null value shown as "null", but only non-null values are
        // appended as query parameters.
        params.forEach {
            pp += it.key + " = " + it.value.toString() + ", "
            if (it.value != null)
                builder.appendQueryParameter(it.key, it.value)
        }
        analyticsManager.recordEventKt("appended_basic_params", mapOf("request_params" to pp), null, TAG)

        val returnV = builder.build().toString()
        return returnV
    }
    companion object AnalyticsUrlBuilderCompanion {
        /**
         * This tag goes with both analytics events.
         */
        val TAG: String = LogTagFactory.createTag(AuthenticatedUrlBuilder::class)
    }
}
