/*
 * Persists SDK state in a private SharedPreferences file: flags, strings, longs and
 * JSON-serialized settings objects, each under its own key. Typed getters and setters go through a
 * few private read and write helpers, and objects pass through jsonService to and from JSON.
 * Writes use apply, so they are queued asynchronously rather than committed before a setter
 * returns. saveCheckResponse spreads one server response over several keys, and isConsistent
 * checks the stored JSON of those objects against each model's key list. Every access reads prefs
 * through ContextExtractor.appContext.
 */
package app.util4

import android.content.Context
import android.content.SharedPreferences
import app.check.CheckResponse
import app.check.PlaySession
import app.core.jsonService
import app.render.SessionToVidTable
import com.smartlook.sdk.smartlook.analytics.event.annotations.EventTrackingMode
import json.JsonKeyValidator
import lifecycle2.VideoSize
import org.json.JSONObject

object SdkPreferences {

    /**
     * Reads false until setExperimental stores a value, because readBoolean defaults to false.
     */
    @JvmStatic
    val experimental: Boolean
        get() = readBoolean("SDK_EXPERIMENTAL")

    @JvmStatic
    val dashboardVisitorUrl: String?
        get() = readString("SDK_DASHBOARD_VISITOR_URL")

    @JvmStatic
    val initResponse: PlaySession?
        get() = readObject("SDK_INIT_RESPONSE", PlaySession::class.java)

    val vidHashTable: SessionToVidTable?
        get() = readObject("SDK_SETTING_VID_HASH_TABLE", SessionToVidTable::class.java)

    /**
     * Fetched on every access rather than kept in a field, so this object holds no reference to
     * the preferences between calls.
     */
    val prefs: SharedPreferences
        get() = ContextExtractor.appContext.getSharedPreferences("SMART_LOOK_SDK", Context.MODE_PRIVATE)

    val settingKey: String
        get() {
            // Falls back to the literal "NOT_DEFINED" when no key was saved; the default is
            // non-null, so the !! does not fire on a missing key.
            return prefs
                    .getString("SDK_SETTING_KEY", "NOT_DEFINED")!!
        }

    val latestVidHash: String?
        get() = readString("SDK_SETTING_LATEST_VID_HASH")

    @JvmStatic
    @EventTrackingMode
    val eventTrackingMode: String
        get() {
            // Gives "full_tracking" until setEventTrackingMode stores a value.
            val value = readString("EVENT_TRACKING_MODE")
            return value ?: "full_tracking"
        }

    // A rendering mode set locally takes precedence over the one provided by the server.
    @JvmStatic
    val renderingMode: String
        get() {
            var mode = readString("INTERNAL_RENDERING_MODE")
            if (mode == null) {
                mode = readString("SERVER_INTERNAL_RENDERING_MODE")
            }
            // Example: local unset and server "wireframe" gives "wireframe"; both unset gives
            // "native", so this getter never returns null.
            if (mode == null) {
                mode = "native"
            }
            return mode
        }


    /* region [Inconsistencies]*/

    fun isConsistent(): Boolean {
        // Each stored JSON string is checked against its model's key list, and && stops at the
        // first object that fails.
        return isValueConsistent("FOLDER_SIZE", ViewRoot.Companion.consistencyList) &&
                isValueConsistent("SDK_VIDEO_SIZE", VideoSize.Companion.consistencyList) &&
                isValueConsistent("SDK_INIT_RESPONSE", PlaySession.Companion.CONSISTENCY_LIST) &&
                isValueConsistent("SDK_ANALYTICS_SETTINGS", CheckResponse.AnalyticsSettings.CONSISTENCY_LIST) &&
                isValueConsistent("SDK_RECORDING_SETTINGS", CheckResponse.RecordingSettings.CONSISTENCY_LIST) &&
                isValueConsistent("SDK_OPTIONS", CheckResponse.SdkOptions.CONSISTENCY_LIST) &&
                isValueConsistent("SDK_CONSENT", CheckResponse.Consent2.CONSISTENCY_LIST)
    }

    /**
     * Sets the flag that isSettingsStale checks; until then isConsistencyChecked reads false.
     */
    fun markConsistencyChecked() {
        writeBoolean(true, "CONSISTENCY_CHECKED")
    }

    fun isConsistencyChecked(): Boolean {
        return readBoolean("CONSISTENCY_CHECKED")
    }

    private fun isValueConsistent(prefsKey: String, keyList: List<String>): Boolean {
        // A missing key reads as an empty string, which is passed on to the validator unchanged.
        val folderSizeJson = prefs.getString(prefsKey, "")
        return JsonKeyValidator.isConsistentWith(folderSizeJson, keyList)
    }

    fun isSettingsStale(): Boolean {
        val serviceabilityChecker = CouponsVM.serviceabilityChecker
        val sdkVersion = serviceabilityChecker.sdkVersion
        val lastKnownVersion = lastKnownSdkVersion

        // A version difference also counts when no version was stored, because a null
        // lastKnownVersion differs from any non-null sdkVersion; a version match still counts as
        // stale until markConsistencyChecked has run.
        val versionChanged = sdkVersion != lastKnownVersion
        return versionChanged || !isConsistencyChecked()
    }

    /*endregion */

    /* region [Session User Name & its properties or Global Properties]*/
    val userProps: JSONObject?
        get() {
            var result: JSONObject? = null
            try {
                val str = readString("SESSION_USER_PROPS")
                // Stored text that JSONObject cannot parse is caught below and gives null, just
                // like an absent key.
                result = if (str == null) null else JSONObject(str)
            } catch (e: Exception) {
            }
            return result
        }

    val userImmutableProps: JSONObject?
        get() {
            var result: JSONObject? = null
            try {
                // Same parse-or-null handling as userProps, for the immutable set.
                val str = readString("SESSION_USER_IMMUTABLE_PROPS")
                result = if (str == null) null else JSONObject(str)
            } catch (e: Exception) {
            }
            return result
        }

    val sessionUserIdentifier: String?
        get() = readString("SESSION_USER_IDENTIFIER")

    val globalProps: String?
        get() = readString("ANALYTICS_GLOBAL_PROPS")

    val globalImmutableProps: String?
        get() = readString("ANALYTICS_GLOBAL_IMMUTABLE_PROPS")


    /* region [IDENTIFY] */
    fun setSessionUserIdentifier(identifier: String) {
        writeString(identifier, "SESSION_USER_IDENTIFIER")
    }

    fun setUserProps(props: JSONObject?) {
        // A null props stores null, which SharedPreferences treats as removing the key, so
        // userProps then reads null.
        writeString(props?.toString(), "SESSION_USER_PROPS")
    }

    fun setSessionUserImmutableProps(props: JSONObject?) {
        writeString(props?.toString(), "SESSION_USER_IMMUTABLE_PROPS")
    }
    /* endregion */

    /* region [GLOBAL PROPERTIES] */
    fun setGlobalProps(globalProperties: String) {
        writeString(globalProperties, "ANALYTICS_GLOBAL_PROPS")
    }

    fun setGlobalImmutableProps(globalImmutableProperties: String) {
        writeString(globalImmutableProperties, "ANALYTICS_GLOBAL_IMMUTABLE_PROPS")
    }

    fun clearGlobalProps() {
        // Removes both global property keys in one editor and one apply.
        removeKeys("ANALYTICS_GLOBAL_PROPS", "ANALYTICS_GLOBAL_IMMUTABLE_PROPS")
    }
    /* endregion */

    /* endregion */

    /* region [EVENT TRACKING MODE]*/
    fun setEventTrackingMode(@EventTrackingMode eventTrackingMode: String) {
        writeString(eventTrackingMode, "EVENT_TRACKING_MODE")
    }
    /*endregion */

    /* region [VERSION]*/
    val lastKnownSdkVersion: String?
        get() = readString("LAST_KNOWN_SDK_VERSION")

    fun setLastKnownSdkVersion(version: String) {
        writeString(version, "LAST_KNOWN_SDK_VERSION")
    }
    /*endregion */

    /* region [REFERRER]*/
    val referrerValue: String?
        get() = readString("REFERRER_VALUE")

    fun setReferrerValue(key: String) {
        writeString(key, "REFERRER_VALUE")
    }

    val referrerSource: String?
        get() = readString("REFERRER_SOURCE")

    fun setReferrerSource(key: String) {
        writeString(key, "REFERRER_SOURCE")
    }

    val isReferrerUpdateForce: Boolean
        get() = readBoolean("REFERRER_UPDATE_FORCE")

    @JvmStatic
    fun setReferrer(referrer: String, source: String) {
        // Raises the force flag before storing the value and source. The three writes are separate
        // apply calls, not one atomic edit.
        setReferrerUpdateForce(true)
        setReferrerValue(referrer)
        setReferrerSource(source)
    }

    fun setReferrerUpdateForce(forceUpdate: Boolean) {
        writeBoolean(forceUpdate, "REFERRER_UPDATE_FORCE")
    }
    /*endregion */

    /* region [SETTING KEY]*/
    fun setSettingKey(key: String) {
        writeString(key, "SDK_SETTING_KEY")
    }
    /*endregion */

    /* region [IDENTIFY]*/
    val isIdentifyDone: Boolean
        get() = readBoolean("IDENTIFY_ALREADY_DONE")

    fun setIdentifyDone(done: Boolean) {
        writeBoolean(done, "IDENTIFY_ALREADY_DONE")
    }
    /*endregion */

    /* region [OPTIONS]*/
    fun setOptions(options: CheckResponse.SdkOptions?) {
        // A null options leaves both the stored options and the server rendering mode unchanged.
        // Otherwise the server mode is overwritten, and a null mobileRenderingMode removes it, so
        // renderingMode falls back to the local mode or "native".
        if (options != null) {
            writeObject(options, "SDK_OPTIONS")
            setServerInternalRenderingMode(options.mobileRenderingMode)
        }
    }

    val options: CheckResponse.SdkOptions?
        get() = readObject("SDK_OPTIONS", CheckResponse.SdkOptions::class.java)

    /*endregion */

    val recordingSettings: CheckResponse.RecordingSettings?
        get() = readObject(
            "SDK_RECORDING_SETTINGS",
            CheckResponse.RecordingSettings::class.java
        )

    /* region [gl surface capture]*/
    fun setGlSurfaceCapture(value: Boolean) {
        writeBoolean(value, "GL_SURFACE_CAPTURE")
    }
    /*endregion */

    /* region [FRAMEWORK] */
    fun setSdkFramework(framework: String?) {
        writeString(framework, "SDK_FRAMEWORK")
    }

    fun setSdkFrameworkVersion(version: String?) {
        writeString(version, "SDK_FRAMEWORK_VERSION")
    }

    fun setSdkFrameworkPluginVersion(version: String?) {
        writeString(version, "SDK_FRAMEWORK_PLUGIN_VERSION")
    }

    val sdkFramework: String?
        get() = readString("SDK_FRAMEWORK")

    val sdkFrameworkVersion: String?
        get() = readString("SDK_FRAMEWORK_VERSION")

    val frameworkPluginVersion: String?
        get() = readString("SDK_FRAMEWORK_PLUGIN_VERSION")
    /* endregion */

    /* region [RENDERING] */
    fun setExperimental(value: Boolean) {
        writeBoolean(value, "SDK_EXPERIMENTAL")
    }

    @JvmStatic
    val isGlSurfaceCapture: Boolean
        get() = readBoolean("GL_SURFACE_CAPTURE")

    fun setInternalRenderingMode(mode: String?) {
        writeString(mode, "INTERNAL_RENDERING_MODE")
    }

    fun setServerInternalRenderingMode(mode: String?) {
        writeString(mode, "SERVER_INTERNAL_RENDERING_MODE")
    }
    /* endregion */

    /* region [SETTING ANN ENABLED BOOLEAN]*/
    fun saveCheckResponse(checkResponse: CheckResponse) {
        // The enabled flag is always overwritten. The visitor URL, analytics and recording
        // settings are written only when present, so values stored earlier survive a response that
        // omits them.
        val isEnabled = checkResponse.ok
        writeBoolean(isEnabled, "SDK_SETTING_ENABLED")
        if (checkResponse.visitorUrl != null) {
            writeString(checkResponse.visitorUrl, "SDK_DASHBOARD_VISITOR_URL")
        }

        setAnalyticsSettings(checkResponse.analytics)
        val recordingSettings = checkResponse.recording
        if (recordingSettings != null) {
            writeObject(recordingSettings, "SDK_RECORDING_SETTINGS")
        }
        // Goes through setOptions so the server rendering mode is updated together with the stored
        // options.
        setOptions(checkResponse.options)
        setConsent(checkResponse.consent)
    }
    /*endregion */

    /* region [CONSENT]*/
    fun setConsent(consent: CheckResponse.Consent2) {
        // Consent is non-null here, so every saved check response replaces the stored consent.
        writeObject(consent, "SDK_CONSENT")
    }

    val consent: CheckResponse.Consent2?
        get() = readObject("SDK_CONSENT", CheckResponse.Consent2::class.java)

    /*endregion */

    fun setAnalyticsSettings(settings: CheckResponse.AnalyticsSettings?) {
        if (settings != null) {
            writeObject(settings, "SDK_ANALYTICS_SETTINGS")
        }
    }

    /* region [CRASHLYTICS]*/
    fun setCrashlyticsEnabled(value: Boolean) {
        writeBoolean(value, "CRASHLYTICS_ENABLED")
    }

    val isCrashlyticsEnabled: Boolean
        get() = readBoolean("CRASHLYTICS_ENABLED")

    /*endregion */

    /* region [VIDEO SIZE]*/
    @JvmStatic
    val videoSize: VideoSize?
        get() = readObject("SDK_VIDEO_SIZE", VideoSize::class.java)

    fun setVideoSize(videoSize: VideoSize) {
        writeObject(videoSize, "SDK_VIDEO_SIZE")
    }
    /*endregion */

    /* region [FOLDER SIZE]*/
    val folderSize: ViewRoot?
        get() = readObject("FOLDER_SIZE", ViewRoot::class.java)

    fun setFolderSize(folderSize: ViewRoot) {
        writeObject(folderSize, "FOLDER_SIZE")
    }
    /*endregion */

    /* region [FRAME RATE & BIT RATE]*/
    @JvmStatic
    fun getFrameRate(): Int{
        // Gives 2 when no frame rate has been stored.
        return prefs.getInt("SDK_FRAME_RATE", 2)
    }

    @JvmStatic
    fun setFrameRate(fps: Int) {
        prefs.edit().putInt("SDK_FRAME_RATE", fps).apply()
    }

    @JvmStatic
    fun getLastCheckBitrate(): Int? {
        val bitrate = prefs.getInt("LAST_CHECK_BITRATE", -1)
        // -1 marks "never stored", so a bitrate that was actually saved as -1 also reads back as
        // null.
        return if (bitrate == -1) null else bitrate
    }

    @JvmStatic
    fun setLastCheckBitrate(bitrate: Int) {
        prefs.edit().putInt("LAST_CHECK_BITRATE", bitrate).apply()
    }

    @JvmStatic
    fun getLastCheckFramerate(): Int? {
        val framerate = prefs.getInt("LAST_CHECK_FRAMERATE", -1)
        // Same -1 sentinel as the bitrate: unset reads as null.
        return if (framerate == -1) null else framerate
    }

    @JvmStatic
    fun setLastCheckFramerate(framerate: Int) {
        prefs.edit().putInt("LAST_CHECK_FRAMERATE", framerate).apply()
    }
    /*endregion */

    /* region [LAST VIDEO HASH & VID HASH TABLE]*/
    fun setLatestVidHash(vidHash: String) {
        writeString(vidHash, "SDK_SETTING_LATEST_VID_HASH")
    }

    fun setVidHashTable(sessionToVidTable: SessionToVidTable) {
        writeObject(sessionToVidTable, "SDK_SETTING_VID_HASH_TABLE")
    }
    /*endregion */

    /* region [TIMESTAMPS & DURATION]*/
    val applicationStartTimestamp: Long?
        get() = readLong("APPLICATION_START_TIMESTAMP")

    fun setApplicationStartTimestamp(epoch: Long) {
        writeLong(epoch, "APPLICATION_START_TIMESTAMP")
    }

    fun setApplicationDurationInBackground(duration: Long) {
        writeLong(duration, "APPLICATION_DURATION_IN_BACKGROUND")
    }

    val lastApplicationSettleTimestamp: Long?
        get() = readLong("LAST_APPLICATION_SETTLE_TIMESTAMP")

    /**
     * Reads the same key as lastApplicationSettleTimestamp.
     */
    val lastSettleTimestamp: Long?
        get() = readLong("LAST_APPLICATION_SETTLE_TIMESTAMP")

    fun setLastApplicationSettleTimestamp(timestamp: Long) {
        writeLong(timestamp, "LAST_APPLICATION_SETTLE_TIMESTAMP")
    }

    fun resetLastSettleTimestamp() {
        // Stores the -1 sentinel instead of removing the key; readLong turns it into null.
        writeLong(-1, "LAST_APPLICATION_SETTLE_TIMESTAMP")
    }
    /*endregion */

    /* region [INIT RESPONSE]*/
    @JvmStatic
    fun setInitResponse(recordingSettings: PlaySession) {
        writeObject(recordingSettings, "SDK_INIT_RESPONSE")
    }

    @JvmStatic
    fun clearInitResponse() {
        // Only the init response key is removed; the other settings stay.
        removeKeys("SDK_INIT_RESPONSE")
    }
    /*endregion */

    fun clearAll() {
        // Wipes every key in the file, including CONSISTENCY_CHECKED, so isSettingsStale returns
        // true afterwards.
        prefs.edit().clear().apply()
    }

    fun clearLastSettleTimestamp() {
        writeLong(-1, "LAST_APPLICATION_SETTLE_TIMESTAMP")
    }

    /**
     * A null data value removes the key rather than storing an empty string.
     */
    private fun writeString(data: String?, key: String) {
        val editor = prefs.edit()
        editor.putString(key, data)
        editor.apply()
    }

    private fun writeBoolean(data: Boolean, key: String) {
        val editor = prefs.edit()
        editor.putBoolean(key, data)
        editor.apply()
    }

    private fun writeLong(data: Long, key: String) {
        val editor = prefs.edit()
        editor.putLong(key, data)
        editor.apply()
    }

    /**
     * Serializes through jsonService and stores the result as a string; readObject reverses this
     * using the class passed in.
     */
    fun writeObject(data: Any, key: String) {
        val editor = prefs.edit()
        editor.putString(key, jsonService.get().toJson(data))
        editor.apply()
    }

    private fun readString(key: String): String? {
        return prefs.getString(key, null)
    }

    private fun readBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    // -1 marks a timestamp that is not set.
    private fun readLong(key: String): Long? {
        // Example: after clearLastSettleTimestamp stores -1, lastApplicationSettleTimestamp reads
        // null.
        val res = prefs.getLong(key, -1L)
        return if (res == -1L) null else res
    }

    fun <T> readObject(key: String, clazz: Class<T>): T? {
        // A missing key is handed to fromJson with an empty-string default; the caller supplies
        // the target class.
        return jsonService.get()
            .fromJson(prefs.getString(key, ""), clazz)
    }

    fun removeKeys(vararg keys: String) {
        // All the given keys are removed in one editor, applied once at the end.
        val editor = prefs.edit()
        for (s in keys) {
            editor.remove(s)
        }
        editor.apply()
    }
}
