package analytics11

import android.os.Bundle
import app.check.EventBatch
import app.core.ServiceLocator
import app.util.threads.ExecutorFactory
import app.util4.Diagnostics
import app.util4.EventFiles
import app.util4.JsonUtils
import app.util4.Logger2
import app.util4.RandomStrings
import app.util4.SdkPreferences
import com.smartlook.sdk.smartlook.analytics.video.model.annotation.ViewState
import com.smartlook.sdk.smartlook.analytics.video.model.annotation.ViewType
import events.CrashEvent
import events.CustomEvent
import events.SelectorEvent
import events.TimedCustomEvent
import events.TraceStartEvent
import events.ViewEvent
import org.json.JSONException
import org.json.JSONObject
import point.ViewSelector
import java.io.File
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Tracks custom, timed, view, selector and crash events, stores them in cache files
 * and hands them over for upload.
 */
class EventTracker {

    /**
     * Timed custom event
     *
     * Holds information about timed event and its
     * start time stamp to compute duration when event ends.
     */
    class TimedEvent(val eventName: String, val properties: JSONObject?) {
        /**
         * Set at construction, so the duration runs from startTimedCustomEvent to the matching
         * stop or cancel.
         */
        val startTime: Long

        init {
            startTime = System.currentTimeMillis()
        }
    }

    /**
     * List of events that were tracked but are still waiting to be flushed.
     */
    private var pendingEvents: ArrayList<CustomEvent> = ArrayList()

    /**
     * List of timed events keyed by event id.
     */
    private val timedEvents: MutableMap<String, TimedEvent> = HashMap()

    /**
     * Global properties sent within each event, stored in the preferences.
     */
    private var persistentProperties: JSONObject? = null

    /**
     * Immutable global properties sent within each event, stored in the preferences.
     */
    private var sessionProperties: JSONObject? = null

    /**
     * A convenience property that contains a merge between [persistentProperties] and [sessionProperties]
     * which make sense to send with each event.
     */
    private var cachedMergedProperties: JSONObject? = null

    /**
     * When [true], no more events are tracked.
     */
    private var sessionFinished = false

    /**
     * Executor instance used to schedule periodic flushing
     * of pending events. [null] until the first event is queued.
     */
    private var flushExecutor: ScheduledThreadPoolExecutor? = null

    /**
     * Lazily created upload handler.
     */
    private val uploadApiHandler by lazy {
        ServiceLocator.instance.getUploadApiHandler2()
    }

    /**
     * Lazily created session handler.
     */
    private val sessionHandler by lazy {
        ServiceLocator.instance.getSessionHandler3()
    }

    /**
     * Is event tracking enabled?
     */
    private val isInteractionTrackingEnabled: Boolean
        get() = when (SdkPreferences.eventTrackingMode) {
            "full_tracking", "ignore_user_interaction" -> true
            else -> false
        }

    /**
     * Is full event tracking enabled?
     */
    private val isFullTrackingEnabled: Boolean
        get() = SdkPreferences.eventTrackingMode == "full_tracking"

    /**
     * Starts tracking custom timed event with given [eventName].
     * Returns random eventId that is used later to stop the same event.
     *
     * @param eventName Custom event name.
     * @param properties Optional properties associated with this event.
     * @return Generates and returns eventId that is used as a reference for stopping this event.
     */
    fun startTimedCustomEvent(eventName: String, properties: Bundle?): String? {
        return startTimedCustomEvent(eventName, JsonUtils.toJsonObject(properties))
    }

    /**
     * Stops timed custom event with given [eventId].
     *
     * @param eventId EventId used as a reference to specific event.
     * @param properties Optional properties associated with this event.
     */
    fun stopTimedCustomEvent(eventId: String, properties: Bundle?) {
        stopTimedCustomEvent(eventId, JsonUtils.toJsonObject(properties))
    }

    /**
     * Tracks given [eventName].
     *
     * @param eventName Custom event name.
     * @param properties Optional properties associated with this event.
     */
    fun track(eventName: String, properties: Bundle?) {
        track(eventName, JsonUtils.toJsonObject(properties))
    }

    /**
     * Stops timed custom event with given [eventId].
     *
     * @param eventId EventId used as a reference to specific event.
     * @param properties Optional properties associated with this event.
     */
    fun stopTimedCustomEvent(eventId: String, properties: JSONObject?) {
        Logger2.log(
            -1,
            TAG,
            "stopTimedCustomEvent(): eventId=[" + eventId + "] canTrack=[" + canTrack() + "]"
        )
        if (canTrack()) {
            // An unknown or already stopped id does nothing. The entry is removed, so a second
            // stop or cancel with the same id is ignored.
            if (timedEvents.containsKey(eventId)) {
                val editedEvent: TimedEvent = timedEvents.remove(eventId)!!
                val mergedProperties: JSONObject? = JsonUtils.mergeJsonObjects(
                    listOf(
                        editedEvent.properties,
                        properties,
                        getMergedProperties()
                    ), false
                )
                val stopTimeStamp = System.currentTimeMillis()
                // Duration is wall-clock milliseconds, e.g. started at 1,000 and stopped at 4,500
                // gives 3,500. A clock change between start and stop changes the result.
                val duration = (stopTimeStamp - editedEvent.startTime)
                enqueueEvent(
                    TimedCustomEvent(
                        editedEvent.eventName,
                        duration,
                        mergedProperties
                    )
                )
            }
        }
    }

    /**
     * Tracks given [eventName].
     *
     * @param eventName Custom event name.
     * @param properties Optional properties associated with this event.
     */
    fun track(eventName: String, properties: JSONObject?) {
        Logger2.log(
            -1,
            TAG,
            "track(): eventName=[" + eventName + "] canTrack=[" + canTrack() + "]"
        )
        if (canTrack()) {
            val mergedProperties: JSONObject? =
                JsonUtils.mergeJsonObjects(listOf(properties, getMergedProperties()), false)
            enqueueEvent(CustomEvent(eventName, mergedProperties))
        }
    }

    fun trackStartTrace(startTrace: String) {
        if (canTrack()) {
            enqueueEvent(TraceStartEvent(startTrace, getMergedProperties()))
        }
    }

    /**
     * Starts tracking custom timed event with given [eventName].
     * Returns random eventId that is used later to stop the same event.
     *
     * @param eventName Custom event name.
     * @param properties Optional properties associated with this event.
     * @return Generates and returns eventId that is used as a reference for stopping this event.
     */
    fun startTimedCustomEvent(eventName: String, properties: JSONObject?): String? {
        Logger2.log(
            -1,
            TAG,
            "startTimedCustomEvent(): eventName=[" + eventName + "] canTrack=[" + canTrack() + "]"
        )
        if (canTrack()) {
            val eventId: String = RandomStrings.instance.randomUuid()
            timedEvents[eventId] = TimedEvent(eventName, properties)
            return eventId
        }
        // Callers get null when tracking is off; no timed event is stored in that case.
        return null
    }

    /**
     * Stops timed custom event with given [eventId].
     *
     * @param eventId EventId used as a reference to specific event.
     */
    fun stopTimedCustomEvent(eventId: String) {
        stopTimedCustomEvent(eventId, null as JSONObject?)
    }

    /**
     * Starts tracking custom timed event with given [eventName] and no properties.
     *
     * @param eventName Custom event name.
     * @return Generates and returns eventId that is used as a reference for stopping this event.
     */
    fun startTimedCustomEvent(eventName: String): String? {
        return startTimedCustomEvent(eventName, null as JSONObject?)
    }

    /**
     * Cancels timed custom event with [eventId].
     * Timed custom event will not be tracked.
     *
     * @param eventId EventId used as a reference to specific event.
     * @param reason Reason for canceling this event.
     * @param properties Optional properties associated with this event.
     */
    fun cancelTimedCustomEvent(eventId: String, reason: String, properties: Bundle?) {
        cancelTimedCustomEvent(eventId, reason, JsonUtils.toJsonObject(properties))
    }

    /**
     * Cancels timed custom event with [eventId].
     * Timed custom event will not be tracked.
     *
     * @param eventId EventId used as a reference to specific event.
     * @param reason Reason for canceling this event.
     */
    fun cancelTimedCustomEvent(eventId: String, reason: String) {
        cancelTimedCustomEvent(eventId, reason, null as JSONObject?)
    }

    /**
     * Cancels timed custom event with [eventId].
     * Timed custom event will not be tracked.
     *
     * @param eventId EventId used as a reference to specific event.
     * @param reason Reason for canceling this event.
     * @param properties Optional properties associated with this event.
     */
    fun cancelTimedCustomEvent(
        eventId: String,
        reason: String,
        properties: JSONObject?
    ) {
        Logger2.log(
            -1,
            TAG,
            "cancelTimedCustomEvent(): eventId=[" + eventId + "]canTrack=[" + canTrack() + "]"
        )
        if (canTrack()) {
            if (timedEvents.containsKey(eventId)) {
                // Unlike a stop, a cancel still enqueues the event with its duration, but also
                // passes the reason.
                val editedEvent: TimedEvent = timedEvents.remove(eventId)!!
                val mergedProperties: JSONObject? = JsonUtils.mergeJsonObjects(
                    listOf(
                        editedEvent.properties,
                        properties,
                        getMergedProperties()
                    ), false
                )
                val stopTimeStamp = System.currentTimeMillis()
                val duration = (stopTimeStamp - editedEvent.startTime)
                enqueueEvent(
                    TimedCustomEvent(
                        editedEvent.eventName,
                        duration,
                        mergedProperties,
                        reason
                    )
                )
            }
        }
    }

    /**
     * Clears both property sets in memory and in preferences; pending and timed events are kept.
     */
    fun reset() {
        cachedMergedProperties = null
        persistentProperties = null
        sessionProperties = null
        SdkPreferences.instance.clearGlobalProps()
    }

    /**
     * Returns 'true' if event tracker is able to track events at the time
     * of invoking.
     */
    fun canTrack(): Boolean {
        // Because && binds tighter than ||, this is true whenever no session has started, whatever
        // sessionFinished or the tracking mode say. Once a session has started, it must be
        // recording, not finished, and in "full_tracking" or "ignore_user_interaction" mode.
        return (!sessionHandler.isSessionStarted
                || sessionHandler.isSessionRecording
                && !sessionFinished
                && isInteractionTrackingEnabled)
    }

    fun trackCrash(
        crashStackTrace: String,
        screenName: String,
        crashProperties: JSONObject
    ) {
        if (canTrack()) {
            // Crash events merge the two property sets directly rather than through the cached
            // merge.
            val mergedProperties = JsonUtils.mergeJsonObjects(
                listOf(
                    crashProperties,
                    getPersistentProperties(),
                    getSessionProperties()
                ), false
            )
            enqueueEvent(CrashEvent(crashStackTrace, screenName, mergedProperties))
        }
    }

    /**
     * Saves the given events for the cached session with the given [key].
     */
    fun saveSessionEvents(
        key: String,
        pendingEvents: ArrayList<CustomEvent>
    ) {
        val sessionName = sessionHandler.getMemoryCachedSession(key).sessionName
        val file = EventFiles.getCachedEventsFileOrCreate(
            true,
            sessionName,
            sessionHandler.getMemoryCachedSession(key).sessionKey
        )
        EventFiles.saveEvents(file, pendingEvents)
    }

    /** Cancels all [TimedEvent]s. */
    fun cancelAllTimedEvents(reason: String) {
        Logger2.log(
            -1,
            TAG,
            "Canceling all timed events because of: $reason"
        )
        // Iterates over a copy of the ids because canceling removes entries from the map.
        for (eventId in ArrayList(timedEvents.keys)) {
            cancelTimedCustomEvent(eventId, reason)
        }
    }

    /** Clears the session finished flag so events can be tracked again. */
    fun resetSessionFinished() {
        sessionFinished = false
    }

    fun removeProperty(propertyKey: String) {
        // These calls load both sets from preferences first. Otherwise a set not yet loaded would
        // still be null here, and the key would stay in storage.
        getPersistentProperties()
        getSessionProperties()
        val persistentProps = persistentProperties
        if (persistentProps != null) {
            persistentProps.remove(propertyKey)
            // The merged cache must be dropped after any change to either set, or later events
            // would still carry the removed key.
            cachedMergedProperties = null
            SdkPreferences.instance.setGlobalProps(persistentProperties.toString())
        }
        val sessionProps = sessionProperties
        if (sessionProps != null) {
            sessionProps.remove(propertyKey)
            cachedMergedProperties = null
            SdkPreferences.instance.setGlobalImmutableProps(sessionProperties.toString())
        }
    }

    fun trackSelectorEvent(type: String, selector: ViewSelector) {
        if (canTrack()) {
            enqueueEvent(SelectorEvent(type, selector, getMergedProperties()))
        }
    }

    fun trackView(
        id: String,
        screenName: String,
        timestamp: Long,
        @ViewType viewType: String,
        @ViewState viewState: String
    ) {
        if (canTrack()) {
            val eventType = ViewEvent.helper.viewStateToEventType(viewState)
            val viewTypeProps = ViewEvent.helper.generateViewTypeJson(
                viewType
            )
            val mergedProperties = JsonUtils.mergeJsonObjects(
                listOf(
                    viewTypeProps,
                    getMergedProperties()
                ), false
            )
            enqueueEvent(ViewEvent(id, screenName, timestamp, eventType, mergedProperties))
        }
    }

    fun enqueueEvent(event: CustomEvent) {
        synchronized(this) { pendingEvents.add(event) }
        val flushRunnable = Runnable { flushPendingEvents() }
        // The executor is created only once, by the first enqueued event; later calls build a
        // runnable that is never scheduled. With FLUSH_INTERVAL of 20,000 ms, the first timed
        // flush runs 20 s after that event, then every 20 s.
        if (flushExecutor == null) {
            val executor = ExecutorFactory.newScheduledThreadPool(2, "event")
            executor.scheduleAtFixedRate(
                flushRunnable,
                FLUSH_INTERVAL,
                FLUSH_INTERVAL,
                TimeUnit.MILLISECONDS
            )
            flushExecutor = executor
        }
        // The threshold is checked after the add, so the 101st pending event triggers a flush
        // right away, on the caller's thread, without waiting for the timer.
        if (pendingEvents.size > 100) {
            flushPendingEvents()
        }
    }

    /**
     * Saves pending events, then loads and deletes the cached events of the given record
     * and returns the custom events among them and the pending ones.
     */
    fun getWholeSessionEventsStack(sessionKey: String, recordOrder: Int): ArrayList<CustomEvent> {
        Logger2.log(
            -1,
            TAG,
            "getWholeSessionEventsStack(): sessionKey=[$sessionKey] recordOrder=[$recordOrder]"
        )
        // Pending events are written to the session's cache file and also appended to the returned
        // list, so they appear in both places.
        val currentEvents = drainPendingEvents()
        saveEventsToFile(sessionKey, currentEvents)
        val recordingFileName =
            EventFiles.getRecordingEventsFile(
                true,
                false,
                sessionKey,
                recordOrder.toString()
            )
        val cacheEvents = EventFiles.loadEvents(recordingFileName)
        // The record's events file is deleted after loading, so a later call for the same record
        // returns only events saved after this one.
        EventFiles.deleteFolder(recordingFileName)
        cacheEvents.addAll(currentEvents)
        var customEvents = ArrayList<CustomEvent>()
        for (event in cacheEvents) {
            // Only events that report isCustomEvent are returned; the rest are dropped here.
            if (event.isCustomEvent) {
                customEvents.add(event)
            }
        }

        customEvents = ArrayList(customEvents)
        return customEvents
    }

    /**
     * Saves pending events and uploads the cached events of each record of the current session.
     * @param forceStackCompleted true when the session has finished; stops periodic flushing.
     * @param cachedEventsOnly when true, no cached events are uploaded.
     * @param key session key used to store the pending events.
     * */
    fun flush(forceStackCompleted: Boolean, cachedEventsOnly: Boolean, key: String) {
        Logger2.log(
            -1,
            TAG,
            String.format("Flushing events: isSessionFinished=[%b]", forceStackCompleted)
        )
        // A finished stack stops the periodic flush and sets sessionFinished, which blocks
        // tracking only while a session is started. The next enqueueEvent creates a fresh
        // executor.
        if (forceStackCompleted) {
            sessionFinished = true
            flushExecutor?.shutdown()
            flushExecutor = null
        }
        val currentEvents: ArrayList<CustomEvent> = drainPendingEvents()

        if (currentEvents.isNotEmpty()) {
            // An open session also gets the events in its cached events file; they are always
            // written by saveEventsToFile below as well.
            if (sessionHandler.isSessionOpen) {
                saveSessionEvents(key, currentEvents)
            }
            saveEventsToFile(key, currentEvents)
        }

        val sessionName = sessionHandler.sessionName
        val sessionAnalyticsFiles = EventFiles.getSessionFolder(
            true,
            true,
            sessionName
        ).listFiles() ?: emptyArray()
        for (i in sessionAnalyticsFiles.indices) {
            val recordOrder = sessionAnalyticsFiles[i].name
            val analyticsFolderPath = EventFiles.getSessionFolder(
                true, true, sessionHandler.sessionName,
                recordOrder
            )
            val isSessionFinished = forceStackCompleted
            val cachedAnalyticsEvents = EventFiles.loadEvents(analyticsFolderPath)
            val cachedEventsFiles = ArrayList<File>()
            cachedEventsFiles.addAll(sessionAnalyticsFiles[i].listFiles())
            Logger2.log(
                -1,
                TAG,
                "flush(): just before loadAnalyticsEventsFromFolder: isSessionFinished=[$isSessionFinished]"
            )
            // Records without events are skipped. With cachedEventsOnly nothing is uploaded, but
            // the pending events above have already been saved.
            if (cachedAnalyticsEvents.isEmpty() || cachedEventsOnly) continue
            Logger2.log(
                -1,
                TAG,
                String.format("flush(): analyticsFolderPath=[%s]", analyticsFolderPath.path)
            )
            Diagnostics.logWithFiles(
                -1,
                TAG,
                cachedEventsFiles,
                "flush(): cachedEventsFiles=[%s]"
            )
            // Uploads only for allowed record keys while recording. The folder is passed only when
            // the session has finished.
            if (sessionHandler.isKeyAllowed(sessionAnalyticsFiles[i].name) && sessionHandler.isSessionRecording) {
                uploadApiHandler.uploadEventsBatch(
                    if (isSessionFinished) analyticsFolderPath else null,
                    cachedEventsFiles.toTypedArray<File>(),
                    EventBatch(cachedAnalyticsEvents),
                    false,
                    sessionAnalyticsFiles[i].name,
                    sessionHandler.sessionName
                )
            }
        }

    }

    /** Deletes the cached analytics folders of the current session and drops pending events. */
    fun clearSessionData() {
        val sessionName = sessionHandler.sessionName

        // deleting the session's analytics folder
        val eventTrackFolder = EventFiles.getSessionFolder(
            true,
            false,
            sessionName
        )
        EventFiles.deleteFolder(eventTrackFolder)

        // deleting the session's recording events
        val file = EventFiles.getRecordingEventsFile(
            true,
            false,
            sessionName
        )
        EventFiles.deleteFolder(file)
        // Pending events are dropped without being saved.
        pendingEvents = ArrayList()
    }

    fun saveEventsToFile(key: String, events: ArrayList<CustomEvent>): File? {
        val sessionName = sessionHandler.getMemoryCachedSession(key).sessionName
        val file = EventFiles.getCachedEventsFile(
            true,
            sessionName,
            sessionHandler.getMemoryCachedSession(key).sessionKey
        )
        EventFiles.saveEvents(file, events)
        return file
    }

    @Throws(JSONException::class)
    fun setProperties(properties: JSONObject?, session: Boolean) {
        if (properties != null) {
            val propertiesCopy = JsonUtils.toJsonCopy(properties)
            if (session) {
                sessionProperties = JsonUtils.mergeProperties(
                    getSessionProperties(),
                    propertiesCopy,
                    session
                )
                // Clears the merged cache so the next getMergedProperties rebuilds it with the new
                // values.
                cachedMergedProperties = null
                // The stored string is rewritten on each change, so the preferences always match
                // the in-memory set.
                SdkPreferences.instance.setGlobalImmutableProps(sessionProperties.toString())
            } else {
                persistentProperties = JsonUtils.mergeProperties(
                    getPersistentProperties(),
                    propertiesCopy,
                    session
                )
                cachedMergedProperties = null
                SdkPreferences.instance.setGlobalProps(persistentProperties.toString())
            }
        }
    }

    fun trackEvent(eventName: String) {
        track(eventName, null as JSONObject?)
    }

    fun getSessionProperties(): JSONObject? {
        if (sessionProperties == null) {
            try {
                // The stored JSON is parsed only while the field is null. A parse failure is
                // logged and leaves it null, so every later call retries.
                val immutableProps: String? = SdkPreferences.instance.globalImmutableProps
                if (immutableProps != null) {
                    sessionProperties = JSONObject(immutableProps)
                }
            } catch (e: Exception) {
                Diagnostics.logError(-1, TAG, e)
            }
        }
        return sessionProperties
    }

    fun getPersistentProperties(): JSONObject? {
        if (persistentProperties == null) {
            try {
                val props: String? = SdkPreferences.instance.globalProps
                if (props != null) {
                    persistentProperties = JSONObject(props)
                }
            } catch (e: Exception) {
                Diagnostics.logError(-1, TAG, e)
            }
        }
        return persistentProperties
    }

    fun getMergedProperties(): JSONObject? {
        // Built once and reused until setProperties, removeProperty or reset clears it. Any new
        // way of changing properties must clear it too.
        if (cachedMergedProperties == null) {
            cachedMergedProperties = JsonUtils.mergeJsonObjects(
                listOf(
                    getPersistentProperties(),
                    getSessionProperties()
                ), false
            )
        }
        return cachedMergedProperties
    }

    /**
     * Drains internal stack of cached events and returns it.
     *
     * @return Drained stack of pending events.
     */
    fun drainPendingEvents(): ArrayList<CustomEvent> {
        synchronized(this) {
            // Copies, then swaps in a new list, so events added after the drain go to the new list
            // and are not included in the returned copy.
            val drained: ArrayList<CustomEvent> = ArrayList(pendingEvents)
            pendingEvents = ArrayList()
            return drained
        }
    }

    fun flushPendingEvents() {
        // Returning early means no empty event files are written and no empty batch is uploaded.
        if (pendingEvents.isEmpty()) {
            return
        }
        val pendingEventsStack: ArrayList<CustomEvent> = drainPendingEvents()
        if (sessionHandler.isSessionOpen()) {
            saveSessionEvents(sessionHandler.getMemoryCachedSession("").sessionName, pendingEventsStack)
        }
        val bulkOfEventsFile = saveEventsToFile(
            sessionHandler.getMemoryCachedSession("").sessionName,
            pendingEventsStack
        )
        // Batches are uploaded from here only while the session is paused and recording. Otherwise
        // the saved file waits for flush().
        if (sessionHandler.isSessionPaused && sessionHandler.isSessionRecording) {
            uploadApiHandler.uploadEventsBatch(
                bulkOfEventsFile,
                null,
                EventBatch(pendingEventsStack),
                false,
                sessionHandler.recordingStatus.toString(),
                sessionHandler.sessionName
            )
        }
    }

    companion object {
        private val TAG = EventTracker::class.java.simpleName
        private val FLUSH_INTERVAL = TimeUnit.SECONDS.toMillis(20)
    }
}
