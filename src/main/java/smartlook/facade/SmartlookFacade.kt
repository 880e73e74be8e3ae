/*
 * Puts the recording SDK's collaborators behind one API. Setup runs initialize once, which writes
 * options to SdkPreferences, starts crash, ANR and connection tracking, hooks screen lifecycle
 * monitoring and picks the server environment from the API key. Recording starts after that. Most
 * event and session-property calls pass through checkInitialized and then go to the EventTracker,
 * while masking and class calls go to SessionManager2 and identity calls go to IdentifyManager.
 * The initialized flag lives in the companion object, so every instance shares it. Rendering mode
 * changes go through applyRenderingMode, which stores the mode and notifies the session handler.
 */
package smartlook.facade

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import app.chat.provider.SessionManager2
import app.check.PlaySession
import app.core.ServiceLocator
import app.core.apiEnvironment
import app.lifecycle4.LifecycleMonitor
import app.util4.ActivityProvider
import app.util4.CouponsVM
import app.util4.EventFiles
import app.util4.JsonUtils
import app.util4.Logger2
import app.util4.SdkPreferences
import app.util4.SessionController
import analytics11.EventTracker
import com.smartlook.sdk.smartlook.IntegrationListener
import com.smartlook.sdk.smartlook.LogListener
import com.smartlook.sdk.smartlook.RenderingMode
import com.smartlook.sdk.smartlook.RenderingModeOption
import com.smartlook.sdk.smartlook.Smartlook
import com.smartlook.sdk.smartlook.analytics.event.annotations.EventTrackingMode
import com.smartlook.sdk.smartlook.analytics.identify.UserProperties
import com.smartlook.sdk.smartlook.analytics.video.model.annotation.ViewState
import com.smartlook.sdk.smartlook.analytics.video.model.annotation.ViewType
import environment.ServerEnvironment
import fps.FpsController
import identify.IdentifyManager
import lifecycle2.SensitiveViewMasker
import org.json.JSONException
import org.json.JSONObject
import point.DialogImageType
import point.TrackingModeEvent

abstract class SmartlookFacade {

    /**
     * Each collaborator is fetched from ServiceLocator on first use, not at construction, so
     * creating the facade resolves none of them. A method that never reaches a handler, such as
     * isSetUp, leaves it unresolved.
     */
    private val crashTrackingHandler by lazy { ServiceLocator.crashTrackingHandler2 }
    private val anrTrackingHandler by lazy { ServiceLocator.anrTrackingHandler2 }
    private val connectionTrackingHandler by lazy { ServiceLocator.connectionTrackingHandler2 }
    private val screenLifecycleHandler: LifecycleMonitor by lazy { ServiceLocator.screenLifecycleHandler2 }
    private val tracker: EventTracker by lazy { ServiceLocator.tracker2 }
    private val sessionHandler: SessionManager2 by lazy { ServiceLocator.sessionHandler3 }
    private val identifyHandler: IdentifyManager by lazy { ServiceLocator.identifyHandler2 }
    private val visitorUtils: SessionController by lazy { ServiceLocator.visitorUtils3 }

    /**
     * Holds the mode read at pauseRendering time. It is non-null from a pause until the next
     * resumeRendering, which is what isSetUp reports.
     */
    private var savedRenderingMode: String? = null

    fun setFps(fps: Int) {}

    /*
     Sets up Smartlook and starts recording.
     smartlookAPIKey - Smartlook api key
     activity - current activity, may be null
     experimental - is experimental mode enabled
     fps - frames per second
     renderingMode - rendering mode
     renderingModeOption - sub option for the wireframe rendering mode
     */
    open fun setup2(smartlookAPIKey: String, activity: Activity?, experimental: Boolean, fps: Int?, @RenderingMode renderingMode: String?, @RenderingModeOption renderingModeOption: String?) {
        // setupWithDefaults is open, so an override changes what setup2 does. The default path
        // passes false for both new-session flags before recording starts.
        setupWithDefaults(smartlookAPIKey, activity, experimental, fps, renderingMode, renderingModeOption)
        startRecording()
    }

    fun maskView(view: View) {
        // Delegates to sessionHandler.removeMaskedView; maskViews reaches this for each list
        // element.
        sessionHandler.removeMaskedView(view)
    }

    //Stops recording and creates new vid if needed.
    fun restart(createNewVid: Boolean) {
        // Order matters: recording stops before the stored init response is cleared, and a new
        // visitor id, when requested, exists before startRecording runs. Unlike initialize, this
        // checks neither the initialized flag nor the API key.
        stopRecording()
        SdkPreferences.clearInitResponse()
        if (createNewVid) visitorUtils.createVid()
        startRecording()
    }

    //Returns true if we are able to record(ie. setup was done and record is enabled) otherwise false.
    fun isRecordingActive(): Boolean {
        // All three must hold: the shared setup flag, the lifecycle monitor's monitoring flag and
        // an open session. For example, after setup but before a session opens, this returns
        // false.
        return initialized &&
                screenLifecycleHandler.monitoring.get() &&
                sessionHandler.isSessionOpen
    }

    fun trackScreen(name: String, @ViewType viewType: String, @ViewState viewState: String) {
        // Before setup this only logs through checkInitialized and drops the view event.
        if (checkInitialized()) {
            sessionHandler.onViewEvent(name, viewType, viewState)
        }
    }

    fun cancelEvent(eventId: String) {
        if (checkInitialized()) {
            // Forwards the id to stopTimedCustomEvent2 only after setup; before it the call is
            // logged and dropped.
            tracker.stopTimedCustomEvent2(eventId)
        }
    }

    //Saves the current rendering mode and switches to no rendering.
    fun pauseRendering() {
        // Remembers the current mode before overwriting it, so resumeRendering can put it back.
        // The switch itself goes through applyRenderingMode like any other mode change.
        savedRenderingMode = SdkPreferences.getRenderingMode()
        applyRenderingMode("no_rendering")
    }

    fun applyRenderingMode(newRenderingMode: String?) {
        // The argument is stored as the internal mode, and the event is built from the value
        // getRenderingMode reads back afterwards, not from the argument. A null argument is stored
        // as is; setRenderingMethod2 relies on this for every rejected input.
        SdkPreferences.setInternalRenderingMode(newRenderingMode)
        sessionHandler.onEvent(DialogImageType(SdkPreferences.getRenderingMode()))
    }

    //Tells Smartlook to stop recording.
    fun stopRecording() {
        // Static SDK call with no initialized check, so it runs even before setup.
        Smartlook.stopRecording()
    }

    //Sets up Smartlook from setupOptions and starts recording.
    open fun setup3(setupOptions: Smartlook.SetupOptions) {
        // Unlike setup2, this passes startNewSession and startNewSessionAndUser through, so a
        // caller can reset the stored init response or the visitor id during setup.
        initialize(setupOptions.smartlookAPIKey, setupOptions.activity,
                setupOptions.experimental, setupOptions.fps, setupOptions.renderingMode,
                setupOptions.renderingModeOption, setupOptions.startNewSession, setupOptions.startNewSessionAndUser)
        startRecording()
    }

    @Throws(JSONException::class)
    fun identifyUser(userIdentifier: String, userPropertiesAsString: String) {
        // The identifier is set before the properties, which are parsed from a string with
        // forceMerge false. There is no initialized check here: identify calls reach
        // IdentifyManager whether or not setup ran.
        identifyHandler.setUserIdentifier2(userIdentifier)
        identifyHandler.setUserPropertiesFromString(userPropertiesAsString, false)
    }

    fun trackEventWithProperties(eventName: String, eventProperties: String) {
        if (checkInitialized()) {
            try {
                // If eventProperties is not valid JSON, the JSONObject constructor throws, the
                // catch takes it and no event is tracked; the caller gets no signal.
                tracker.trackCustomEvent(eventName, JSONObject(eventProperties))
            } catch (e: Exception) {
            }
        }
    }

    fun flush() {
        if (checkInitialized()) {
            tracker.flush2()
        }
    }

    fun trackEvent(eventName: String) {
        if (checkInitialized()) {
            tracker.trackCustomEvent(eventName)
        }
    }

    //Sets custom tracking mode.
    fun setEventTrackingMode(@EventTrackingMode eventTrackingMode: String) {
        // Only these three exact strings are accepted. Any other value leaves the stored mode
        // unchanged and is only logged; for example, "FULL_TRACKING" fails because the comparison
        // is case-sensitive.
        if (eventTrackingMode == "ignore_user_interaction" ||
                eventTrackingMode == "full_tracking" ||
                eventTrackingMode == "no_tracking") {
            // Preferences are written before the event is posted, so anything that reads
            // SdkPreferences while handling TrackingModeEvent sees the new mode.
            SdkPreferences.setEventTrackingMode(eventTrackingMode)
            sessionHandler.onEvent(TrackingModeEvent(eventTrackingMode))
        } else {
            Logger2.log(0, "Smartlook", "Invalid event tracking mode: $eventTrackingMode!")
        }
    }

    fun setColor(@ColorInt color: Int) {
        SensitiveViewMasker.setOverlayColor(color)
    }


    fun setUserIdentifier(userIdentifier: String) {
        identifyHandler.setUserIdentifier2(userIdentifier)
    }

    fun startEvent(eventName: String): String? {
        // Returns the id from startTimedCustomEvent2, or null before setup. That id is what
        // cancelEvent and the endTimedEvent variants take.
        return if (checkInitialized()) tracker.startTimedCustomEvent2(eventName) else null
    }

    fun unmaskViews(viewList: List<View>) {
        // Each view goes through unmaskView, one at a time in list order.
        viewList.forEach { unmaskView(it) }
    }

    @Throws(JSONException::class)
    fun setSessionProperty(key: String, value: String, applyImmediately: Boolean) {
        // The set* session-property methods go straight to IdentifyManager without
        // checkInitialized, whereas the send* variants further down require setup and go through
        // the tracker.
        identifyHandler.setUserProperty(key, value, applyImmediately)
    }

    //True while rendering is paused by pauseRendering().
    fun isSetUp(): Boolean {
        return savedRenderingMode != null
    }

    @Throws(JSONException::class)
    fun trackEventWithProperty(eventName: String, key: String, value: String) {
        // Builds a one-entry object, for example key "plan" and value "pro" give {"plan":"pro"},
        // and hands it to trackEventWithObject, which does the setup check.
        val eventPropertiesMap = JSONObject()
        eventPropertiesMap.put(key, value)
        trackEventWithObject(eventName, eventPropertiesMap)
    }

    @Throws(JSONException::class)
    fun setSessionPropertiesObject(sessionProperties: JSONObject, forceMerge: Boolean) {
        identifyHandler.setProperties(sessionProperties, forceMerge)
    }

    fun unmaskView(view: View) {
        sessionHandler.removeUnmaskedView(view)
    }


    /**
     * Logs on every call made before setup, so each dropped request produces its own message. The
     * return value is the shared companion flag.
     */
    fun checkInitialized() : Boolean {
        if (!initialized) {
            Logger2.log(0,
                    "Smartlook", "Smartlook setup not called or failed! Did you call setup() with correct Smartlook api key?")
        }
        return initialized
    }

    @Throws(JSONException::class)
    fun setSessionBundle(sessionProperties: Bundle, forceMerge: Boolean) {
        // Bundle properties go to IdentifyManager with the caller's forceMerge and no setup check.
        identifyHandler.setUserPropertiesFromBundle(sessionProperties, forceMerge)
    }

    @Throws(JSONException::class)
    fun startTimedEventWithProperty(eventName: String, key: String, value: String): String? {
        // The properties object is built only after the check passes, so before setup nothing is
        // created and null is returned.
        return if (checkInitialized()) {
            val eventPropertiesJsonObject = JSONObject()
            eventPropertiesJsonObject.put(key, value)
            tracker.startTimedCustomEvent3(eventName, eventPropertiesJsonObject)
        } else {
            null
        }
    }

    fun trackEventWithBundle(eventName: String, bundle: Bundle?) {
        if (checkInitialized()) {
            tracker.trackCustomEvent(eventName, bundle)
        }
    }

    @Throws(JSONException::class)
    fun setSessionProperties(sessionProperties: String, forceMerge: Boolean) {
        identifyHandler.setUserPropertiesFromString(sessionProperties, forceMerge)
    }

    fun endTimedEventWithProperties(eventId: String, eventProperties: String) {
        if (checkInitialized()) {
            try {
                // If the string does not parse, the exception is caught and
                // cancelTimedCustomEvent2 is not called, so this call does not end the timed
                // event.
                tracker.cancelTimedCustomEvent2(eventId, JSONObject(eventProperties))
            } catch (e: Exception) {
            }
        }
    }

    fun trackEventForResult(eventName: String, bundle: Bundle?): String? {
        // Starts a timed event with Bundle properties, which may be null, and returns its id; it
        // returns null before setup.
        return if (checkInitialized()) tracker.startTimedCustomEvent3(eventName, bundle) else null
    }

    fun endTimedEvent(eventId: String, bundle: Bundle?) {
        if (checkInitialized()) {
            // Ends the event through cancelTimedCustomEvent3 with an optional Bundle, only after
            // setup.
            tracker.cancelTimedCustomEvent3(eventId, bundle)
        }
    }

    fun trackEventWithObject(eventName: String, eventProperties: JSONObject) {
        if (checkInitialized()) {
            tracker.trackCustomEvent(eventName, eventProperties)
        }
    }

    //Calls maskView() for every view in viewList.
    fun maskViews( viewList: List<View>) {
        viewList.forEach { maskView(it) }
    }

    //Calls excludeClass() for every class in classList.
    fun excludeClasses(classList: List<Class<*>>) {
        classList.forEach { excludeClass(it) }
    }

    open fun setupWithDefaults(smartlookAPIKey: String, activity: Activity?, experimental: Boolean, fps: Int?, @RenderingMode renderingMode: String?, @RenderingModeOption renderingModeOption: String?) {
        // With both new-session flags false, default setup keeps the stored init response and
        // visitor id as they are.
        initialize(smartlookAPIKey, activity, experimental, fps, renderingMode, renderingModeOption, false, false)
    }

    fun trackEventWithReasonObject(eventName: String, eventProperties: JSONObject) :String?{
        // Same as trackEventForResult, but the properties are a JSONObject, so there is no parsing
        // step to fail.
        return if (checkInitialized()) tracker.startTimedCustomEvent3(eventName, eventProperties) else null
    }

    fun endTimedEventWithObject(eventId: String, eventProperties: JSONObject) {
        if (checkInitialized()) {
            tracker.cancelTimedCustomEvent2(eventId, eventProperties)
        }
    }

    fun trackEventForResultWithJson(eventName: String, eventProperties: String): String? {
        if (checkInitialized()) {
            try {
                // The return is inside the try, so a parse failure falls through to the final
                // null. A null result therefore means either no setup or invalid JSON.
                return tracker.startTimedCustomEvent3(eventName, JSONObject(eventProperties))
            } catch (e: Exception) {
            }
        }
        return null
    }

    open fun initialize(smartlookAPIKey: String, activity: Activity?, experimental: Boolean, fps: Int?,
           @RenderingMode renderingMode: String?, @RenderingModeOption renderingModeOption: String?,
           startNewSession: Boolean, startNewSessionAndUser: Boolean) {
        // One-shot: once the shared flag is true, later calls from any instance do nothing, even
        // with a different key or options. An empty key is logged and leaves the flag false, so
        // setup can be retried with a valid key.
        if (!initialized && isApiKeyValid(smartlookAPIKey)) {
            // startNewSessionAndUser implies a new session: it also clears the init response, then
            // creates a new visitor id as well. For example, (true, false) only clears, and
            // (false, true) clears and creates.
            if (startNewSession || startNewSessionAndUser) {
                SdkPreferences.clearInitResponse()
                if (startNewSessionAndUser) {
                    visitorUtils.createVid()
                }
            }

            // Event storage is prepared before any tracking handler starts below.
            EventFiles.prepare()

            val sdkPrefs = SdkPreferences

            sdkPrefs.setLastKnownSdkVersion(CouponsVM.getSdkVersion())

            // Compares a fixed framework name against engine names; the result, OR-ed with
            // experimental, decides whether GL surface capture is enabled.
            val unity = "nativeapp" == "unreal" ||
                    "nativeapp" == "unity" ||
                    "nativeapp" == "unityLite" ||
                    "nativeapp" == "cocos" ||
                    "nativeapp" == "flutter"

            sdkPrefs.setExperimental(experimental)
            sdkPrefs.setGlSurfaceCapture(unity || experimental)

            // FpsController receives fps even when it is null. A rendering mode is applied only
            // when one is given; otherwise the stored mode is left as it is.
            FpsController.setFps(fps)
            if (renderingMode != null) {
                setRenderingMethod2(renderingMode, renderingModeOption)
            }
            crashTrackingHandler.start()
            anrTrackingHandler.start()
            connectionTrackingHandler.start()
            // A local copy shadows the parameter so the fallback can be assigned. If neither the
            // caller nor ActivityProvider supplies an activity, lifecycle callbacks are registered
            // instead of restarting monitoring on a specific activity.
            var activity = activity
            if (activity == null) {
                activity = ActivityProvider.currentActivity
            }
            if (activity != null) {
                screenLifecycleHandler.restartMonitoring(activity)
            } else {
                screenLifecycleHandler.registerLifecycleCallbacks()
            }
            // The key prefix picks the environment: "alfa_" gives ServerEnvironment(0) and "beta_"
            // gives ServerEnvironment(1), and the prefix is removed from the stored key, so
            // "beta_abc123" is stored as "abc123". replace removes every occurrence, not just the
            // leading one. A key with neither prefix is stored unchanged and apiEnvironment is not
            // touched.
            if (smartlookAPIKey.startsWith("alfa_")) {
                apiEnvironment = ServerEnvironment(0)
                sdkPrefs.setSettingKey(smartlookAPIKey.replace("alfa_", ""))
            } else if (smartlookAPIKey.startsWith("beta_")) {
                apiEnvironment = ServerEnvironment(1)
                sdkPrefs.setSettingKey(smartlookAPIKey.replace("beta_", ""))
            } else {
                sdkPrefs.setSettingKey(smartlookAPIKey)
            }
            // Set last, so if any step above throws, the flag stays false and checkInitialized
            // keeps rejecting calls.
            initialized = true
        }
    }

    fun removeSessionProperty(key: String) {
        if (checkInitialized()) {
            // The property is removed through the tracker, and only after setup.
            tracker.removeUserProperty(key)
        }
    }

    var paused: Boolean = false

    @Throws(JSONException::class)
    fun endTimedEventWithProperty(eventId: String, key: String, value: String) {
        if (checkInitialized()) {
            // Builds a single-entry object from key and value and ends the timed event with it,
            // only after setup.
            val timedCustomEventPropertiesJsonObject = JSONObject()
            timedCustomEventPropertiesJsonObject.put(key, value)
            tracker.cancelTimedCustomEvent2(eventId, timedCustomEventPropertiesJsonObject)
        }
    }

    fun sessionId(): String? {
        // Returns the dashboard visitor URL stored in preferences, with no setup check.
        return SdkPreferences.getDashboardVisitorUrl()
    }

    fun getPlayUrl(passCurrentTimestamp: Boolean): String? {
        // vidUrl stays null when no init response is stored, for example right after
        // clearInitResponse.
        var vidUrl: String? = null
        val pr: PlaySession? = SdkPreferences.getInitResponse()
        if (pr != null) {
            vidUrl = pr.getPlayUrl()
        }

        // The offset is milliseconds since the session start time; for example, a start 10,000 ms
        // ago appends "?time=10000". The query is added only when the URL is non-empty, the offset
        // is positive and the caller asked for it; otherwise the URL is returned as read.
        val currentTimestamp = System.currentTimeMillis() - sessionHandler.getSessionStartTime()
        if (vidUrl != null && vidUrl.isNotEmpty() &&
                currentTimestamp > 0 && passCurrentTimestamp
        ) {
            vidUrl += "?time=$currentTimestamp"
        }

        return vidUrl
    }

    fun setAdvancedDataEnabled(advancedDataEnabled: Boolean) {
        if (checkInitialized()) {
            // The flag is stored through setCrashlyticsEnabled, and only after setup.
            SdkPreferences.setCrashlyticsEnabled(advancedDataEnabled)
        }
    }

    fun setRenderingMethod2(@RenderingMode renderingMode: String?, @RenderingModeOption renderingModeOption: String?) {
        if (renderingMode == "wireframe" &&
                "nativeapp" != "nativeapp" && "nativeapp" != "nativeappTest" &&
                "nativeapp" != "react" && "nativeapp" != "reactLite"
        ) {
            Logger2.log(0, "Smartlook", "setRenderingMethod(): Wireframe rendering mode only allowed on Native and React!")
            return
        }

        // When server options exist and forbid switching, a wireframe request returns with no
        // change and keeps the current mode. With no options stored, the request goes on.
        val settings = SdkPreferences.options
        if (settings != null && !settings.canSwitchRenderingMode && renderingMode == "wireframe") {
            Logger2.log(0, "Smartlook", "setRenderingMethod(): Only POWER users can change rendering mode!")
            return
        }

        // A null mode is logged and stored as null rather than left unchanged.
        if (renderingMode == null) {
            Logger2.log(0, "Smartlook", "setRenderingMethod(): You have entered invalid rendering method!")
            applyRenderingMode(null)
            return
        }
        when (renderingMode) {
            "wireframe" -> {

                // The option picks the wireframe variant, and a null option defaults to
                // "wireframe". For example, ("wireframe", "blueprint") stores "blueprint" and
                // ("wireframe", "x") stores null.
                when (renderingModeOption) {
                    "wireframe", null -> applyRenderingMode("wireframe")
                    "icon_blueprint" -> applyRenderingMode("icon_blueprint")
                    "blueprint" -> applyRenderingMode("blueprint")
                    else -> {
                        Logger2.log(0, "Smartlook", "setRenderingMethod(): You have entered invalid rendering method!")
                        applyRenderingMode(null)
                    }
                }
            }
            "native", "no_rendering" -> if (renderingModeOption != null) {
                Logger2.log(0, "Smartlook", "setRenderingMethod(): Invalid combination of renderingMode and renderingModeOption!")
                applyRenderingMode(null)
            } else {
                applyRenderingMode(renderingMode)
            }
            else -> {
                Logger2.log(0, "Smartlook", "setRenderingMethod(): You have entered invalid rendering method!")
                applyRenderingMode(null)
            }
        }
    }

    fun setUserMetadata(sdkFramework: String?, sdkFrameworkVersion: String?, sdkFrameworkPluginVersion: String?) {
        // All three values are written as given, nulls included, with no setup check, so this can
        // run before setup.
        val sdkPreferences = SdkPreferences

        sdkPreferences.setSdkFramework(sdkFramework)
        sdkPreferences.setSdkFrameworkVersion(sdkFrameworkVersion)
        sdkPreferences.setSdkFrameworkPluginVersion(sdkFrameworkPluginVersion)
    }

    //Calls includeClass() for every class in classList.
    fun includeClasses(classList: List<Class<*>>) {
        classList.forEach { includeClass(it) }
    }

    fun includeView(view: View) {
        // Delegates to sessionHandler.addMaskedView; includeViews reaches this for each list
        // element.
        sessionHandler.addMaskedView(view)
    }

    fun includeClass(eventClass: Class<*>) {
        // Delegates to sessionHandler.trackClass; includeClasses reaches this for each class.
        sessionHandler.trackClass(eventClass)
    }

    @Throws(JSONException::class)
    fun identifyUserWithObject(userIdentifier: String, userProperties: JSONObject) {
        identifyHandler.setUserIdentifier2(userIdentifier)
        // Same order as identifyUser: identifier first, then the JSONObject properties with
        // forceMerge false.
        identifyHandler.setProperties(userProperties, false)
    }

    @Throws(JSONException::class)
    fun identifyUserWithBundle(userIdentifier: String, userProperties: Bundle) {
        identifyHandler.setUserIdentifier2(userIdentifier)
        identifyHandler.setUserPropertiesFromBundle(userProperties, false)
    }

    @Throws(JSONException::class)
    fun setUserProperties(userProperties: UserProperties) {
        identifyHandler.setUserProperties2(userProperties)
    }

    fun trackEventWithReason(eventId: String, reason: String) {
        if (checkInitialized()) {
            // Forwards the id and reason to tracker.trackEvent, only after setup.
            tracker.trackEvent(eventId, reason)
        }
    }

    fun trackEventWithReasonBundle(eventId: String, reason: String, bundle: Bundle?) {
        if (checkInitialized()) {
            tracker.trackEvent(eventId, reason, bundle)
        }
    }

    fun trackEventWithReasonObject(eventId: String, reason: String, eventProperties: JSONObject) {
        if (checkInitialized()) {
            tracker.trackEvent(eventId, reason, eventProperties)
        }
    }

    fun trackEventWithReasonJson(eventId: String, reason: String, eventProperties: String) {
        if (checkInitialized()) {
            try {
                // Invalid JSON is caught here and no event is sent, with nothing returned to the
                // caller.
                tracker.trackEvent(eventId, reason, JSONObject(eventProperties))
            } catch (e: Exception) {
            }
        }
    }

    @Throws(JSONException::class)
    fun trackEventWithReasonProperty(eventId: String, reason: String, key: String, value: String) {
        if (checkInitialized()) {
            val eventPropertiesJsonObject = JSONObject()
            eventPropertiesJsonObject.put(key, value)
            tracker.trackEvent(eventId, reason, eventPropertiesJsonObject)
        }
    }

    @Throws(JSONException::class)
    fun sendSessionProperties(eventProperties: JSONObject, forceMerge: Boolean) {
        if (checkInitialized()) {
            // Unlike setSessionPropertiesObject, this goes through the tracker's
            // applyUserProperties and needs setup.
            tracker.applyUserProperties(eventProperties, forceMerge)
        }
    }

    @Throws(JSONException::class)
    fun sendSessionBundle(bundle: Bundle, forceMerge: Boolean) {
        if (checkInitialized()) {
            // The Bundle is converted by JsonUtils first, then takes the same tracker path as
            // sendSessionProperties.
            val json = JsonUtils.toJson(bundle)
            tracker.applyUserProperties(json, forceMerge)
        }
    }

    fun sendSessionJson(properties: String, forceMerge: Boolean) {
        if (checkInitialized()) {
            try {
                // A string that does not parse is caught and nothing is applied.
                tracker.applyUserProperties(JSONObject(properties), forceMerge)
            } catch (e: Exception) {
            }
        }
    }

    @Throws(JSONException::class)
    fun sendSessionProperty(key: String, value: String, forceMerge: Boolean) {
        if (checkInitialized()) {
            val sessionPropertiesJsonObject = JSONObject()
            sessionPropertiesJsonObject.put(key, value)
            tracker.applyUserProperties(sessionPropertiesJsonObject, forceMerge)
        }
    }


    fun isApiKeyValid(smartlookAPIKey: String): Boolean {
        var apiKeyValid = true
        // Only a zero-length key fails this check; any other key passes.
        if (TextUtils.isEmpty(smartlookAPIKey)) {
            apiKeyValid = false
            Logger2.log(0, "Smartlook", "Smartlook api key cannot be empty!")
        }
        return apiKeyValid
    }

    fun setDebugAspects(debugAspects: List<Int>) {
        // Logger2 is configured statically, so this and setLogListener work before setup.
        Logger2.setDebugAspects(debugAspects)
    }

    fun setLogListener(logListener: LogListener) {
        Logger2.setLogListener(logListener)
    }

    fun setIntegrationListener(integrationListener: IntegrationListener) {
        // The listener is handed to the session handler; clearIntegrationListener removes it by
        // passing null.
        sessionHandler.setIntegrationListener(integrationListener)
    }

    fun startRecording() {
        Smartlook.startRecording()
    }

    fun resumeRendering() {
        // Without an earlier pause nothing is restored and the mode stays as it is. The saved
        // value is cleared either way, so isSetUp returns false afterwards.
        if (savedRenderingMode != null) {
            applyRenderingMode(savedRenderingMode)
        }
        savedRenderingMode = null
    }

    fun clearIntegrationListener() {
        sessionHandler.setIntegrationListener(null)
    }

    fun clearLogListener() {
        Logger2.setLogListener(null)
    }

    fun getIdentifyHandler3() : IdentifyManager{
        // Returns the lazily fetched handler, so calling this resolves it from ServiceLocator if
        // it was not yet used.
        return identifyHandler
    }

    fun getSessionHandler5(): SessionManager2 {
        return sessionHandler
    }

    fun getTracker3(): EventTracker {
        return tracker
    }



    fun excludeView(view: View) {
        // Delegates to sessionHandler.addUnmaskedView; excludeViews reaches this for each list
        // element.
        sessionHandler.addUnmaskedView(view)
    }

    fun excludeClass(eventClass: Class<*>) {
        // Delegates to sessionHandler.untrackClass; excludeClasses reaches this for each class.
        sessionHandler.untrackClass(eventClass)
    }

    //Calls excludeView() for every view in viewList.
    fun excludeViews(viewList: List<View>) {
        viewList.forEach { excludeView(it) }
    }

    fun includeViews(viewList: List<View>) {
        viewList.forEach { includeView(it) }
    }

    companion object {
        /**
         * One flag shared by all SmartlookFacade instances. It is set only by initialize and
         * nothing in this class sets it back to false; isInitialized reads it without needing an
         * instance.
         */
        private var initialized = false
        fun isInitialized(): Boolean {
            return initialized
        }
    }
}
