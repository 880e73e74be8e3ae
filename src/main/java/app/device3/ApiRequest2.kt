/*
 * Describes one outgoing API call: a fixed method object, a URL made from the base url plus
 * version, token and extra-parameter query pairs, a body map built from the constructor fields,
 * and a one-entry defaults map. buildUrl and buildBody only read constructor values and the shared
 * key objects, so they can be called in any order and more than once.
 */
package app.device3

import android.net.Uri
import org.json.JSONObject

class ApiRequest2(
    val url: String,
    val token: String,
    val userAgent: String?,
    val language: String?,
    val timezone: String?,
    val referrer: String?,
    val items: List<ExtraItem>,
    val headers: Map<String, String>,
    val version: String,
    val requestId: String?,
    val debug: Boolean,
    val extraParams: List<Pair<String, String>>,
    val path: String
) : ApiRequestSpec {

    /**
     * Built once per instance with a single entry; getDefaults returns this same map instance on
     * every call.
     */
    val defaultEntries: Map<String, String> = mapOf(
        MagnetProbe.value() to DefaultEntryValue.value()
    )

    override fun getMethod(): RequestMethod {
        return StoppedState.instance
    }

    override fun buildUrl(): String {
        val builder = Uri.parse(url).buildUpon()
        // The version follows a slash, so with version "2" the value is the SensorEventProbe text
        // followed by "/2".
        builder.appendQueryParameter(QueryParams.instance.value(), SensorEventProbe.value() + "/" + version)
        builder.appendQueryParameter(RetryMode.instance.value(), token)
        // Each pair adds its own occurrence of the same query name with value "first/second", so
        // ("a","b") then ("c","d") yields two parameters "a/b" and "c/d", in list order.
        extraParams.forEach {
            builder.appendQueryParameter(ExtraParamName.value(), "${it.first}/${it.second}")
        }
        return builder.build().toString()
    }

    override fun buildBody(): Map<String, Any?> {

        val body = HashMap<String, Any?>()

        // A null referrer is sent as an empty string rather than dropped, and a null requestId
        // below is handled the same way.
        val deviceInfo = mapOf(
            PowerProbe.value() to mapOf(
                StringKeys.tenthKey to (referrer ?: ""),
                StringKeys.eleventhKey to SensorEventProbe.value()
            ),
            ScanMode.value() to 0
        )

        body[StringKeys.firstKey] = token
        body[StringKeys.thirdKey] = requestId ?: ""
        body[StringKeys.seventhKey] = deviceInfo

        // userAgent, language and timezone share one pattern: null or empty gives a map holding
        // only ScanMode set to -1; otherwise ScanMode is 0 and the value sits under PowerProbe.
        if (userAgent.isNullOrEmpty()) {
            body[StringKeys.fourthKey] = mapOf(
                ScanMode.value() to -1
            )
        } else {
            body[StringKeys.fourthKey] = mapOf(
                ScanMode.value() to 0,
                PowerProbe.value() to userAgent
            )
        }
        if (language.isNullOrEmpty()) {
            body[StringKeys.sixthKey] = mapOf(
                ScanMode.value() to -1
            )
        } else {
            body[StringKeys.sixthKey] = mapOf(
                ScanMode.value() to 0,
                PowerProbe.value() to language
            )
        }
        if (timezone.isNullOrEmpty()) {
            body[StringKeys.fifthKey] = mapOf(
                ScanMode.value() to -1
            )
        } else {
            body[StringKeys.fifthKey] = mapOf(
                ScanMode.value() to 0,
                PowerProbe.value() to timezone
            )
        }

        // These three keys are present only when set; debug false, an empty path or an empty
        // header map leaves the key out entirely.
        if (debug) {
            body[StringKeys.eighthKey] = 1
        }
        if (path.isNotEmpty()) {
            body[StringKeys.ninthKey] = path
        }
        if (headers.isNotEmpty()) {
            body[StringKeys.secondKey] = headers
        }

        // Each item's own key becomes a top-level body key written after the fixed ones, so an
        // item whose key matches a fixed key overwrites it, and a later duplicate item replaces an
        // earlier one.
        items.forEach { (key, value, template) ->
            body[key] = JSONObject(
                mapOf(
                    ScanMode.value() to value.value,
                    PowerProbe.value() to template
                )
            )
        }

        return body
    }

    override fun getDefaults(): Map<String, String> {
        return defaultEntries
    }
}
