/*
 * Models the response to a check request and converts it to and from org.json objects. The outer
 * companion's fromJson reads the nested recording, analytics, options and consent objects and
 * passes each to its own nested factory. It copies the inherited ok flag only after construction,
 * so only objects built through fromJson get ok from the JSON. toJson walks the same tree in
 * reverse, with each nested type writing its own keys. Every type compares and hashes field by
 * field, and the two permission flags read nested sections that may be absent.
 */
package app.check

import json.JsonFactory
import json.JsonName
import json.JsonSerializable
import org.json.JSONObject

class CheckResponse(
    val vid: String?,
    val visitorUrl: String?,
    val recording: RecordingSettings?,
    val analytics: AnalyticsSettings?,
    val options: SdkOptions,
    val consent: Consent,
) : BaseResponse(), JsonSerializable {
    /**
     * False whenever the recording section was absent from the parsed JSON, so callers can test
     * permission without a null check; otherwise it takes the section's own ok value.
     */
    val isRecordingAllowed: Boolean
        inline get() {
            val recording = this.recording
            if (recording != null) {
                return recording.ok
            } else {
                return false
            }
        }

    /**
     * Follows the same rule as isRecordingAllowed: an absent analytics section counts as not
     * allowed.
     */
    val isAnalyticsAllowed: Boolean
        inline get() {
            val analytics = this.analytics
            if (analytics != null) {
                return analytics.ok
            } else {
                return false
            }
        }

    /**
     * Recording section: ok and writerHost must be present when parsing, while sensitive is read
     * leniently.
     */
    class RecordingSettings(
        val ok: Boolean,
        val writerHost: String,
        val sensitive: Boolean?,
    ) : JsonSerializable {
        companion object : JsonFactory<RecordingSettings> {
            /**
             * Lists the three keys that fromJson reads and toJson writes, in constructor order,
             * each paired with a flag; only sensitive is flagged true.
             */
            val CONSISTENCY_LIST: List<JsonName> = listOf<JsonName>(JsonName("ok", false), JsonName("writerHost", false), JsonName("sensitive", true))

            override fun fromJson(json: JSONObject): RecordingSettings {
                // getBoolean and getString throw JSONException when the key is missing or cannot
                // be read as that type, so a recording object without ok or writerHost fails the
                // whole CheckResponse parse.
                val ok = json.getBoolean("ok")
                val writerHost = json.getString("writerHost")
                // optBoolean gives false for a missing key, so a parsed instance never holds null
                // here; null can only come from direct construction.
                val sensitive: Boolean? = json.optBoolean("sensitive")
                return RecordingSettings(ok, writerHost, sensitive)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RecordingSettings) {
                return false
            }
            val it: RecordingSettings = other
            if (!(ok == it.ok)) {
                return false
            }
            if (!(writerHost == it.writerHost)) {
                return false
            }
            if (!(sensitive == it.sensitive)) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Booleans enter as 1 or 0, and each later field is folded in as 31 * result + hash
            // over the same fields equals compares, so equal instances hash alike.
            var result: Int = if (ok) 1 else 0
            result = 31 * result + writerHost.hashCode()
            result = 31 * result + (sensitive?.hashCode() ?: 0)
            return result
        }

        override fun toJson(): JSONObject {
            val json: JSONObject = JSONObject()
            json.put("ok", this.ok)
            json.put("writerHost", this.writerHost)
            // A null sensitive is written as false, so null and false serialize the same way and
            // both read back as false.
            json.put("sensitive", this.sensitive ?: false)
            return json
        }

        override fun toString(): String {
            return "RecordingSettings(ok=" + this.ok + ", writerHost=" + this.writerHost + ", sensitive=" + this.sensitive + ")"
        }
    }

    /**
     * Analytics section: both keys are required and are read with the same throwing getters as
     * RecordingSettings.
     */
    class AnalyticsSettings(
        val ok: Boolean,
        val writerHost: String,
    ) : JsonSerializable {
        companion object : JsonFactory<AnalyticsSettings> {
            /**
             * Lists the two keys that fromJson reads and toJson writes, both flagged false.
             */
            val CONSISTENCY_LIST: List<JsonName> = listOf<JsonName>(JsonName("ok", false), JsonName("writerHost", false))

            override fun fromJson(json: JSONObject): AnalyticsSettings {
                val ok = json.getBoolean("ok")
                val writerHost = json.getString("writerHost")
                return AnalyticsSettings(ok, writerHost)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AnalyticsSettings) {
                return false
            }
            val it: AnalyticsSettings = other
            if (!(ok == it.ok)) {
                return false
            }
            if (!(writerHost == it.writerHost)) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result: Int = if (ok) 1 else 0
            result = 31 * result + writerHost.hashCode()
            return result
        }

        override fun toJson(): JSONObject {
            val json: JSONObject = JSONObject()
            json.put("ok", this.ok)
            json.put("writerHost", this.writerHost)
            return json
        }

        override fun toString(): String {
            return "AnalyticsSettings(ok=" + this.ok + ", writerHost=" + this.writerHost + ")"
        }
    }

    class SdkOptions(
        val storeGroup: String,
        val mobileFramerate: Int,
        val mobileBitrate: Int,
        val mobileTargetHeight: Int,
        val maxRecordDuration: Int,
        val mobileData: Boolean,
        val recordNetwork: Boolean,
        val canSwitchRenderingMode: Boolean,
        val mobileRenderingMode: String?,
    ) : JsonSerializable {
        companion object : JsonFactory<SdkOptions> {
            /**
             * Lists all nine keys that fromJson reads and toJson writes, in constructor order;
             * only the last two are flagged true.
             */
            val CONSISTENCY_LIST: List<JsonName> = listOf<JsonName>(
                JsonName("storeGroup", false),
                JsonName("mobileFramerate", false),
                JsonName("mobileBitrate", false),
                JsonName("mobileTargetHeight", false),
                JsonName("maxRecordDuration", false),
                JsonName("mobileData", false),
                JsonName("recordNetwork", false),
                JsonName("canSwitchRenderingMode", true),
                JsonName("mobileRenderingMode", true),
            )

            override fun fromJson(json: JSONObject): SdkOptions {
                // The four numeric values, storeGroup and mobileData use throwing getters, so a
                // missing one fails the parse; the last three fall back to defaults instead.
                val storeGroup = json.getString("storeGroup")
                val mobileFramerate = json.getInt("mobileFramerate")
                val mobileBitrate = json.getInt("mobileBitrate")
                val mobileTargetHeight = json.getInt("mobileTargetHeight")
                val maxRecordDuration = json.getInt("maxRecordDuration")
                val mobileData = json.getBoolean("mobileData")
                // An absent key gives recordNetwork false but canSwitchRenderingMode true, so a
                // payload without the switch key still permits switching.
                val recordNetwork = json.optBoolean("recordNetwork", false)
                val canSwitchRenderingMode = json.optBoolean("canSwitchRenderingMode", true)
                // With a null fallback, an absent key gives null, {"mobileRenderingMode": null}
                // gives "null" and becomes null on the next step, and "x" stays "x".
                val renderingMode: String? = json.optString("mobileRenderingMode", null as String?)
                // A JSON null may come back as the text "null".
                val mobileRenderingMode = if (renderingMode != "null") renderingMode else null
                return SdkOptions(
                    storeGroup,
                    mobileFramerate,
                    mobileBitrate,
                    mobileTargetHeight,
                    maxRecordDuration,
                    mobileData,
                    recordNetwork,
                    canSwitchRenderingMode,
                    mobileRenderingMode,
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SdkOptions) {
                return false
            }
            val it: SdkOptions = other
            if (!(storeGroup == it.storeGroup)) {
                return false
            }
            if (!(mobileFramerate == it.mobileFramerate)) {
                return false
            }
            if (!(mobileBitrate == it.mobileBitrate)) {
                return false
            }
            if (!(mobileTargetHeight == it.mobileTargetHeight)) {
                return false
            }
            if (!(maxRecordDuration == it.maxRecordDuration)) {
                return false
            }
            if (!(mobileData == it.mobileData)) {
                return false
            }
            if (!(recordNetwork == it.recordNetwork)) {
                return false
            }
            if (!(canSwitchRenderingMode == it.canSwitchRenderingMode)) {
                return false
            }
            if (!(mobileRenderingMode == it.mobileRenderingMode)) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result: Int = storeGroup.hashCode()
            result = 31 * result + mobileFramerate.hashCode()
            result = 31 * result + mobileBitrate.hashCode()
            result = 31 * result + mobileTargetHeight.hashCode()
            result = 31 * result + maxRecordDuration.hashCode()
            result = 31 * result + (if (mobileData) 1 else 0)
            result = 31 * result + (if (recordNetwork) 1 else 0)
            result = 31 * result + (if (canSwitchRenderingMode) 1 else 0)
            result = 31 * result + (mobileRenderingMode?.hashCode() ?: 0)
            return result
        }

        override fun toJson(): JSONObject {
            val json: JSONObject = JSONObject()
            json.put("storeGroup", this.storeGroup)
            json.put("mobileFramerate", this.mobileFramerate)
            json.put("mobileBitrate", this.mobileBitrate)
            json.put("mobileTargetHeight", this.mobileTargetHeight)
            json.put("maxRecordDuration", this.maxRecordDuration)
            json.put("mobileData", this.mobileData)
            json.put("recordNetwork", this.recordNetwork)
            json.put("canSwitchRenderingMode", this.canSwitchRenderingMode)
            // put with a null value removes the key instead of writing JSON null, so a missing
            // rendering mode is left out and fromJson reads it back as null.
            json.put("mobileRenderingMode", this.mobileRenderingMode)
            return json
        }

        override fun toString(): String {
            return "SDKOptions(storeGroup=" +
                    this.storeGroup +
                    ", " +
                    "mobileFramerate=" +
                    this.mobileFramerate +
                    ", " +
                    "mobileBitrate=" +
                    this.mobileBitrate +
                    ", " +
                    "mobileTargetHeight=" +
                    this.mobileTargetHeight +
                    ", " +
                    "maxRecordDuration=" +
                    this.maxRecordDuration +
                    ", " +
                    "mobileData=" +
                    this.mobileData +
                    ", " +
                    "recordNetwork=" +
                    this.recordNetwork +
                    ", " +
                    "canSwitchRenderingMode=" +
                    this.canSwitchRenderingMode +
                    ", " +
                    "mobileRenderingMode=" +
                    this.mobileRenderingMode +
                    ")"
        }
    }

    /**
     * Consent: every flag defaults to false, both in the constructor and when its key is absent
     * from the JSON.
     */
    class Consent(
        val ip: Boolean = false,
        val api: Boolean = false,
        val forms: Boolean = false,
    ) : JsonSerializable {
        companion object : JsonFactory<Consent> {
            val CONSISTENCY_LIST: List<JsonName> = listOf<JsonName>(JsonName("ip", true), JsonName("api", true), JsonName("forms", true))

            override fun fromJson(json: JSONObject): Consent {
                // Because every read falls back to false, an empty consent object parses to
                // all-false instead of failing.
                return Consent(json.optBoolean("ip", false), json.optBoolean("api", false), json.optBoolean("forms", false))
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Consent) {
                return false
            }
            val it: Consent = other
            if (!(ip == it.ip)) {
                return false
            }
            if (!(api == it.api)) {
                return false
            }
            if (!(forms == it.forms)) {
                return false
            }
            return true
        }

        /**
         * Worked example: ip=true, api=false, forms=true gives 1, then 31*1+0 = 31, then 31*31+1 =
         * 962.
         */
        override fun hashCode(): Int {
            var result: Int = if (ip) 1 else 0
            result = 31 * result + (if (api) 1 else 0)
            result = 31 * result + (if (forms) 1 else 0)
            return result
        }

        override fun toJson(): JSONObject {
            val json: JSONObject = JSONObject()
            json.put("ip", this.ip)
            json.put("api", this.api)
            json.put("forms", this.forms)
            return json
        }

        override fun toString(): String {
            return "Consent(ip=" + this.ip + ", api=" + this.api + ", forms=" + this.forms + ")"
        }
    }

    companion object : JsonFactory<CheckResponse> {
        override fun fromJson(json: JSONObject): CheckResponse {
            // recording and analytics are optional and become null when absent or not objects.
            // options and consent use getJSONObject, which throws JSONException when the key is
            // missing, failing the whole parse.
            val recording = json.optJSONObject("recording")
            val analytics = json.optJSONObject("analytics")
            val options = json.getJSONObject("options")
            val consent = json.getJSONObject("consent")
            // vid and visitorUrl fall back to null when their keys are missing.
            val checkResponse =
                CheckResponse(
                    json.optString("vid", null as String?),
                    json.optString("visitorUrl", null as String?),
                    (if (recording != null)
                        RecordingSettings.fromJson(recording)
                    else
                        null),
                    (if (analytics != null)
                        AnalyticsSettings.fromJson(analytics)
                    else
                        null),
                    SdkOptions.fromJson(options),
                    consent = Consent.fromJson(consent)
                )
            // ok belongs to the base type rather than the constructor, so it is assigned after
            // construction; a missing ok reads as false.
            checkResponse.ok = json.optBoolean("ok", false)
            return checkResponse
        }
    }

    /**
     * Compares only the six constructor fields; the inherited ok takes no part, so two responses
     * that differ only in ok are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CheckResponse) {
            return false
        }
        val it: CheckResponse = other
        if (!(vid == it.vid)) {
            return false
        }
        if (!(visitorUrl == it.visitorUrl)) {
            return false
        }
        if (!(recording == it.recording)) {
            return false
        }
        if (!(analytics == it.analytics)) {
            return false
        }
        if (!(options == it.options)) {
            return false
        }
        if (!(consent == it.consent)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int
        // Null fields contribute 0, in step with the null-safe comparisons in equals.
        if (vid != null) { result = vid.hashCode() } else { result = 0 }
        result = 31 * result + (visitorUrl?.hashCode() ?: 0)
        result = 31 * result + (recording?.hashCode() ?: 0)
        result = 31 * result + (analytics?.hashCode() ?: 0)
        result = 31 * result + options.hashCode()
        result = 31 * result + consent.hashCode()
        return result
    }

    override fun toJson(): JSONObject {
        val json: JSONObject = JSONObject()
        json.put("ok", this.ok)
        // put with a null vid removes the key and putOpt skips a null visitorUrl, so both come out
        // absent and fromJson reads them back as null; the same holds for a null recording or
        // analytics section on the next lines.
        json.put("vid", this.vid)
        json.putOpt("visitorUrl", this.visitorUrl)
        json.put("recording", this.recording?.toJson())
        json.put("analytics", this.analytics?.toJson())
        json.put("options", this.options.toJson())
        json.put("consent", this.consent.toJson())
        return json
    }

    override fun toString(): String {
        return "CheckResponse(vid=" +
                this.vid +
                ", " +
                "visitorUrl=" +
                this.visitorUrl +
                ", " +
                "recording=" +
                this.recording +
                ", " +
                "analytics=" +
                this.analytics +
                ", " +
                "options=" +
                this.options +
                ", " +
                "consent=" +
                this.consent +
                ")"
    }
}
