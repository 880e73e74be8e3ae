/*
 * Records the screen as a series of still frames grouped into time-bounded batches, and turns each
 * finished batch into files that are queued for upload or deleted. A batch starts in
 * startNewRecording2, called directly or through endBatchAsync on the save executor. It keeps the
 * current batch if that batch is younger than the batch interval. Otherwise setupNewBatch2
 * finalizes the previous batch and startVideoSequence schedules repeating FrameCaptureTask runs at
 * the configured frame rate. captureFrame writes one bitmap per frame and addBatchChunk records
 * its timing, and stopAndCreateVideo writes the collected chunks out. The frame counter, batch
 * start time and chunk list are shared by these steps and reset by cancelVideoCapture2 and
 * setupNewBatch2.
 */
package app.lifecycle4

import android.util.Log
import android.view.Window
import app.chat.provider.SessionManager2
import app.core.ServiceLocator
import app.core.jsonProvider
import app.helpers.ProviderUtils
import app.util.threads.ExecutorFactory
import app.util4.Diagnostics
import app.util4.EventFiles
import app.util4.Logger2
import app.util4.SdkPreferences
import app.util4.ViewWindowUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import drarenor.FrameMetricsTracker
import graphicsutil.JsonArrayUtils
import json.JsonFactory
import json.JsonName
import json.JsonSerializable
import lifecycle2.SensitiveViewMasker
import lifecycle2.VideoSize
import org.json.JSONArray
import org.json.JSONObject
import r.TaskQueue2
import screenshot.RootViewHandler
import screenshot.ScreenshotTaker
import smartlook.facade.DeviceCapability
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class VideoCaptureManager {

    /**
     * Each collaborator is looked up from the service locator only on first use, not when the
     * manager is constructed.
     */
    private val trackerLazy = lazy { ServiceLocator.instance.getTracker2() }
    private val uploadApiLazy = lazy { ServiceLocator.instance.getUploadApiHandler2() }
    private val ssHandlerLazy = lazy { ServiceLocator.instance.getNativeScreenshotHandler2() }
    private val sessionHandlerLazy = lazy { ServiceLocator.instance.getSessionHandler3() }
    private val screenLifecycleLazy = lazy { ServiceLocator.instance.getScreenLifecycleHandler2() }
    private val taskQueueLazy = lazy { TaskQueue2() }

    private fun getScreenshotHandler() = ssHandlerLazy.value
    private fun getSessionHandler9() : SessionManager2 = sessionHandlerLazy.value

    /**
     * One captured frame inside a batch, with how long it was shown and the wall-clock time at
     * which it was recorded.
     */
    class VideoChunk(val fileName: String, val duration: Long, val generalTime: Long) :
        JsonSerializable {

        /**
         * Names the frame file after its counter, so frame 7 becomes "7.jpg", matching the counter
         * value passed to createFrameFile in captureFrame.
         */
        constructor(frameNumber: Int, duration: Long, generalTime: Long) :
            this("$frameNumber.jpg", duration, generalTime)

        override fun toJson(): JSONObject = JSONObject().apply {
            put(FIELD_FILE_NAME, fileName)
            put(FIELD_DURATION, duration)
            put(FIELD_GENERAL_TIME, generalTime)
        }

        companion object : JsonFactory<VideoChunk> {

            private const val FIELD_FILE_NAME = "fileName"
            private const val FIELD_DURATION = "duration"
            private const val FIELD_GENERAL_TIME = "generalTime"

            val fieldDescriptors =
                listOf(
                    JsonName("fileName", reading = false),
                    JsonName("duration", reading = false),
                    JsonName("generalTime", reading = false)
                )

            /**
             * Converts every object in the array in order; an empty array yields an empty list.
             */
            @JvmStatic
            fun fromJsonArray(jsonArray: JSONArray): List<VideoChunk> {
                val result: MutableList<VideoChunk> = ArrayList()

                for (obj in JsonArrayUtils.toJsonObjectList(jsonArray)) {
                    result.add(fromJson(obj))
                }

                return result
            }

            /**
             * JSONObject.getString and getLong throw JSONException when a field is missing, so one
             * incomplete entry fails the whole fromJsonArray call.
             */
            override fun fromJson(json: JSONObject): VideoChunk {
                return VideoChunk(
                    json.getString(FIELD_FILE_NAME),
                    json.getLong(FIELD_DURATION),
                    json.getLong(FIELD_GENERAL_TIME)
                )
            }
        }

    }

    /**
     * Maximum frame size, filled lazily in captureFrame and refreshed on every startVideoSequence.
     */
    private var videoSize: VideoSize? = null

    /**
     * The output frame size is fixed by the first frame captured while either value is zero, and
     * is kept until both are nonzero.
     */
    private var videoWidth = 0
    private var videoHeight = 0

    /**
     * A var because cancelVideoCapture2 shuts it down and startVideoSequence builds a replacement;
     * saveExecutor is never replaced.
     */
    private var captureExecutor : ScheduledThreadPoolExecutor = ExecutorFactory.newScheduledThreadPool(2, "vcapture")
    private val saveExecutor : ScheduledThreadPoolExecutor = ExecutorFactory.newScheduledThreadPool(2, "vsave")

    /**
     * Screen name of the running batch; the empty string means no batch has been recorded yet,
     * which stops setupNewBatch2 from finalizing anything.
     */
    private val currentScreenName = AtomicReference("")

    private val captureInProgress = AtomicBoolean(false)
    /**
     * Index of the next frame file and chunk; it is reset to 0 whenever capture is cancelled or a
     * batch is set up.
     */
    private val frameCounter = AtomicInteger(0)
    private val batchStartTime = AtomicLong(0)
    /**
     * Replaced with a fresh list rather than cleared, because stopAndCreateVideo works on a copy
     * of the old contents.
     */
    private var batchChunks = ArrayList<VideoChunk>()
    private var scheduledFutures = ArrayList<Future<*>>()

    /**
     * Number of scheduled capture sequences; isCapturing is true while it is nonzero, and
     * cancelVideoCapture2 sets it back to 0.
     */
    private val activeCaptureCount = AtomicInteger(0)
    val isCapturing get() = activeCaptureCount.get() != 0

    private val lastSaveTime = AtomicLong(0)

    private val pendingSaves = AtomicInteger(0)

    /**
     * Screen name to use for the next batch decision, read under the lock in startNewRecording2.
     */
    private val requestedScreenName = AtomicReference("")

    fun setScreenName(screenName: String) {
        requestedScreenName.set(screenName)
    }

    /**
     * Runs the batch decision on the save executor, so it does not run on the caller's thread.
     */
    fun endBatchAsync(forceNewBatch: Boolean) {
        saveExecutor.execute { startNewRecording2(forceNewBatch) }
    }

    /**
     * Serializes startNewRecording2 so that two batch decisions cannot set up batches at the same
     * time.
     */
    private val lock = Any()

    fun getPendingSaves() = pendingSaves

    fun getCaptureInProgress() = captureInProgress

    /**
     * Runs only when the Crashlytics preference is on and the init response has a play URL. In
     * that case it stores the URL as a Crashlytics custom key.
     */
    fun reportSessionUrl() {
        if (SdkPreferences.instance.isCrashlyticsEnabled()) {
            val sessionResponse = SdkPreferences.getInitResponse()
            if (sessionResponse != null) {
                sessionResponse.getPlayUrl()?.let {
                    try {
                        // Get the Crashlytics instance using reflection
                        val crashlyticsClass = FirebaseCrashlytics::class.java
                        // Both methods are looked up by reflection; any lookup or invocation
                        // failure is caught below and only logged.
                        val getInstanceMethod = crashlyticsClass.getMethod("getInstance")
                        val crashlyticsInstance = getInstanceMethod.invoke(null)

                        // Call setCustomKey method using reflection
                        val setCustomKeyMethod =
                            crashlyticsClass.getMethod(
                                "setCustomKey",
                                String::class.java,
                                String::class.java
                            )
                        setCustomKeyMethod.invoke(
                            crashlyticsInstance,
                            "Smartlook session URL: ",
                            SdkPreferences.getInitResponse()!!.getPlayUrl()
                        )
                    } catch (e: Exception) {
                        Diagnostics.logException(-1, logTag, e)
                    }
                }
            }
        }
    }

    fun getVideoHeight() = videoHeight
    fun getVideoWidth() = videoWidth

    // A window counts as recently started when its start time is unknown or younger than the touch window.
    private fun getRecentlyTouchedFlags(windows : List<Window>) : BooleanArray {
        // Returns one flag per window, in input order. For example, a window started 1 s ago gives
        // true, and one started 5 s ago gives false against the 3 s window.
        val currentTime = System.currentTimeMillis()
        val result = mutableListOf<Boolean>()

        for (window in windows) {
            val startTime = FrameMetricsTracker.instance.getWindowStartTime(window)
            if (startTime == null || currentTime - startTime < recentTouchWindowMillis){
                result.add(true)
            } else {
                result.add(false)
            }
        }

        return result.toBooleanArray()
    }

    /**
     * Adds a null for a root without a window, so position i in the result still matches
     * viewRoots[i].
     */
    private fun toWindows(viewRoots: List<RootViewHandler.ViewRoot>): MutableList<Window?> {
        val windows = mutableListOf<Window?>()

        for (viewRoot in viewRoots) {
            val window = ViewWindowUtils.getWindow(viewRoot.view)

            if (window != null) {
                windows.add(window)
            } else {
                windows.add(null)
            }
        }

        return windows
    }

    val batchStartTime2 get() = batchStartTime

    /**
     * Writes one frame to a file named from the session, recording status and current
     * frameCounter. The counter itself is advanced separately, by addBatchChunk.
     */
    private fun captureFrame(viewRoots: List<RootViewHandler.ViewRoot>, windowsFlags: BooleanArray) {
        val frameFile = EventFiles.instance
            .createFrameFile(true, getSessionHandler9().getSessionName(), getSessionHandler9().getRecordingStatus(), frameCounter.get())
        Logger2.log(-1, logTag, String.format("captureFrameAndStoreIt(): path=[%s]", frameFile.getPath()))

        val recordingState = getSessionHandler9().getRecordingState()

        if (videoSize == null) {
            videoSize = SensitiveViewMasker.getMaxVideoSize()
        }

        // The output size is derived from the combined size of the view roots, the maximum video
        // size and the recording state.
        val originalSize = SensitiveViewMasker.calculateViewRootsSize(viewRoots)
        val specificSize = SensitiveViewMasker.calculateVideoSize(videoSize!!, recordingState, originalSize)

        // The first computed size is also persisted in preferences, so later frames of different
        // size do not change the stored dimensions.
        if (videoHeight == 0 || videoWidth == 0) {
            videoWidth = specificSize.getWidth()
            videoHeight = specificSize.getHeight()
            SdkPreferences.instance.setVideoSize(specificSize)
        }

        val perfStart = System.currentTimeMillis()
        val bitmap = ScreenshotTaker.instance.capture(viewRoots, originalSize, specificSize, windowsFlags, getSessionHandler9().getMaskedViews(), getSessionHandler9().getUnmaskedViews(), getSessionHandler9().getTrackedClasses())
        Logger2.logPerformance(4, logTag, "[PERFORMANCE] Frame capture took: ${System.currentTimeMillis() - perfStart}")

        // The frame is rotated according to the recording state before it is written to frameFile.
        val underRotatedBitmap = SensitiveViewMasker.rotateFrame(bitmap, recordingState)
        EventFiles.instance.saveBitmap(underRotatedBitmap, 100, frameFile)
    }

    /**
     * A chunk's duration is measured from the batch start for the first frame, and from the
     * previous chunk otherwise. With batchStartTime 1000, a call at 1400 adds "0.jpg" lasting 400;
     * a call at 1650 then adds "1.jpg" lasting 250.
     */
    fun addBatchChunk() {
        val currentTime = System.currentTimeMillis()
        if (batchChunks.isEmpty()) {
            batchChunks.add(
                VideoChunk(frameCounter.get(), currentTime - batchStartTime.get(), currentTime)
            )
        } else {
            batchChunks.add(
                VideoChunk(
                    frameCounter.get(),
                    currentTime - batchChunks[batchChunks.size - 1].generalTime,
                    currentTime
                )
            )
        }

        frameCounter.incrementAndGet()
    }

    /**
     * Hands a batch to the task queue; stopAndCreateVideo makes the same call with force false.
     */
    fun enqueueTask(sessionKey: String, force: Boolean, batchIndex: Int) {
        taskQueueLazy.value.enqueue(sessionKey, force, batchIndex)
    }

    /**
     * Cancels capture first so no frame task keeps writing into the batch being closed.
     */
    fun setupNewBatch2(screenName: String, forceNewBatch: Boolean) {
        Logger2.log(
            Log.INFO,
            logTag,
            "setupNewBatch(): screenName=[" + screenName + "] forceNewBatch=[" + forceNewBatch + "]"
        )
        cancelVideoCapture2()
        captureInProgress.set(false)
        val startTime = System.currentTimeMillis()
        frameCounter.set(0)
        batchStartTime.set(startTime)
        // Finalizes the previous batch only when one exists and either the screen name changed or
        // a new batch is forced. That happens before batchChunks is replaced, so the old chunks
        // are still there to write out.
        if ((currentScreenName.get() != "" && currentScreenName.get() != screenName)
            || (forceNewBatch && currentScreenName.get() != "")
        ) {
            Logger2.log(Log.INFO, logTag, "setupNewBatch(): stop video capture and create video")
            stopAndCreateVideo(false, getSessionHandler9().getSessionName(), false)
        }
        getSessionHandler9().setSessionTime(startTime)

        batchChunks = ArrayList<VideoChunk>()
        currentScreenName.set(screenName)
    }

    fun getLastSaveTime(): AtomicLong {
        return lastSaveTime
    }

    /**
     * Ends the batch asynchronously once it has run longer than the allowed duration.
     */
    fun rotateBatchIfExpired() {
        val options = SdkPreferences.instance.getOptions()

        var maxRecordDurationNullable: Long? = null

        if (options != null) {
            maxRecordDurationNullable = options.getMaxRecordDuration().toLong()
        }

        // A missing option, or one outside the device minimum and maximum, falls back to the
        // device default.
        val maxRecordDuration: Long =
            if ((maxRecordDurationNullable == null || (maxRecordDurationNullable < DeviceCapability.instance.getMinRecordDuration() || maxRecordDurationNullable > DeviceCapability.instance.getMaxRecordDuration()))) {
                DeviceCapability.instance.getDefaultRecordDuration()
            } else {
                maxRecordDurationNullable
            }

        if (System.currentTimeMillis() - batchStartTime.get() > maxRecordDuration) {
            endBatchAsync(true)
        }
    }

    /**
     * Sets up a new batch of video recording and starts capturing it,
     * unless the current batch started less than the batch interval ago.
     */
    fun startNewRecording2(forceNewBatch: Boolean) {
        synchronized(lock) {
            Logger2.log(
                Log.INFO, logTag, "startNewRecording(): currentRecordedScreen=[" + currentScreenName.get() + "] screenName=["
                        + requestedScreenName.get() + "]"
            )
            // A zero start time means nothing has been recorded yet, so the start is stamped and a
            // batch is set up at once.
            if (batchStartTime.get() == 0L) {
                batchStartTime.set(System.currentTimeMillis())
            } else {
                // Inside the batch interval the batch is kept and only its screen name changes;
                // capture is not restarted.
                if (System.currentTimeMillis() - batchStartTime.get() < DeviceCapability.instance.getBatchInterval()) {
                    val batchScreenName = requestedScreenName.get()
                    Logger2.log(Log.INFO, logTag, "keepSameBatch(): screenName=[$batchScreenName]")
                    currentScreenName.set(batchScreenName)
                    return
                }
            }
            setupNewBatch2(requestedScreenName.get(), forceNewBatch)
            startVideoSequence()
        }
    }

    /**
     * Cancellation happens only while the executor is still running, so repeated calls leave
     * scheduledFutures and activeCaptureCount alone. The state below is reset on every call.
     */
    fun cancelVideoCapture2() {
        Logger2.log(Log.INFO, logTag, "cancelVideoCapture()")
        if (!captureExecutor.isShutdown) {
            captureExecutor.shutdownNow()

            for (task in scheduledFutures) {
                task.cancel(true)
            }
            activeCaptureCount.set(0)
            scheduledFutures = ArrayList<Future<*>>()
        }

        // Clearing this flag lets the next startVideoSequence schedule capture again.
        captureInProgress.set(false)
        frameCounter.set(0)
        batchStartTime.set(System.currentTimeMillis())
    }

    /**
     * Deletes every file of the session, while discardSessionFrames deletes only the files of one
     * batch index.
     */
    fun discardSession(sessionKey: String){
        EventFiles.deleteFiles(EventFiles.getSessionFiles(true, false, sessionKey ))
    }

    fun discardSessionFrames(sessionKey: String, batchIndex: Int) {
        EventFiles.deleteFiles(
            EventFiles.getSessionFiles(true, false, sessionKey, batchIndex.toString())
        )
    }

    /**
     * Declined batches are deleted and the session removed. Otherwise the batch is uploaded if the
     * session allows it, or the whole session is discarded if it may be. If neither is allowed,
     * nothing happens.
     */
    fun uploadSession(sessionKey: String, shouldUpload: Boolean, batchIndex: Int) {
        if (!shouldUpload) {
            discardSessionFrames(sessionKey, batchIndex)
            uploadApiLazy.value.removeSession(sessionKey)
        } else if (getSessionHandler9().getSession(sessionKey).canUpload(batchIndex)) {
            uploadApiLazy.value.uploadRecording(sessionKey, false, batchIndex.toString())
        } else if (getSessionHandler9().getSession(sessionKey).canDiscard(batchIndex)) {
            discardSession(sessionKey)
            uploadApiLazy.value.removeSession(sessionKey)
        }
    }

    /**
     * Closes the current batch. A session with a recording gets its size set, a concat list and a
     * JSON batch file written, and is queued. A session without a recording has all its files
     * deleted.
     */
    fun stopAndCreateVideo(handleCrash: Boolean, sessionKey: String, isFinal: Boolean) {
        Logger2.log(
            Log.INFO, logTag, String.format(
                ("stopVideoCaptureAndCreateVideo(): "
                        + "handleCrash=[%b] sessionKey=[%s] isFinal=[%b]"),
                handleCrash, sessionKey, isFinal
            )
        )
        cancelVideoCapture2()

        if (getSessionHandler9().getSession(sessionKey).hasRecording()) {
            // The tracker is flushed only for non-final batches.
            if (!isFinal) {
                trackerLazy.value.flush2(isFinal, handleCrash, sessionKey)
            }
            Logger2.log(Log.INFO, logTag, "stopVideoCaptureAndCreateVideo(): going to save record")

            val session = getSessionHandler9().getSession(sessionKey)
            // A missing screen size is stored as 0 by 0.
            val recordingWidth = screenLifecycleLazy.value.getScreenSize()?.x?.toFloat() ?: 0.0f
            val recordingHeight = screenLifecycleLazy.value.getScreenSize()?.y?.toFloat() ?: 0.0f

            session.setRecordingSize(
                isFinal, recordingWidth, recordingHeight
            )

            Logger2.log(
                Log.INFO, logTag,
                "stopVideoCaptureAndCreateVideo(): going to write configuration"
            )

            // Copies the chunks and replaces the field, so new chunks cannot change the list being
            // written.
            var frameList = ArrayList<VideoChunk>(batchChunks)

            batchChunks = ArrayList<VideoChunk>()

            var fileName = ""
            // Each chunk contributes its file name and a duration in seconds; for example, 250 ms
            // becomes "0.25".
            for (chunk in frameList) {
                val seconds = (chunk.duration.toFloat() / 1000).toString()
                fileName = ProviderUtils.newBuilderOf(fileName, "\nfileName '")
                    .append(chunk.fileName).append("'\n").append("duration ").append(seconds)
                    .append(" \n")
                    .toString()
            }

            // The files are written under the session's last batch index, so a batch count of 3
            // stores them as batch 2.
            val batchIndex = getSessionHandler9().getSession(sessionKey).getBatchCount() - 1
            val concatFile = EventFiles.instance.getConcatListFile(true, sessionKey, batchIndex)
            EventFiles.writeText(fileName, concatFile)

            val jsonText = jsonProvider.getJsonHandler().toJsonString(frameList)
            val batchFile = EventFiles.getBatchFile(true, sessionKey, batchIndex)
            EventFiles.writeText(jsonText, batchFile)

            // When handling a crash, the batch files are written but not queued.
            if (!handleCrash) {
                taskQueueLazy.value.enqueue(sessionKey, false, getSessionHandler9().getSession(sessionKey).getBatchCount() - 1)
            }
        } else {
            discardSession(sessionKey)
        }
    }

    /**
     * Schedules periodic capturing of video frames on a background thread.
     */
    fun startVideoSequence() {
        Logger2.log(Log.INFO, logTag, "captureVideoSequenceIfPossible()")

        // Returns when capture is already scheduled or the session is closed, so a second sequence
        // is never stacked on the first.
        if (captureInProgress.get() || !getSessionHandler9().isSessionOpen()) {
            return
        }

        captureInProgress.set(true)

        // A new executor is needed because cancelVideoCapture2 shut the previous one down.
        if (captureExecutor.isShutdown()) {
            captureExecutor = ExecutorFactory.newScheduledThreadPool(2, "vcapture")
        }

        videoSize = SensitiveViewMasker.getMaxVideoSize()

        Logger2.log(-1, "TAG", "Going to capture new sequence with videoSize: " + videoSize!!.getWidth() + "x" + videoSize!!.getHeight() + "]")

        activeCaptureCount.incrementAndGet()
        // The period in milliseconds comes from frames per second; 4 fps gives 250 ms between
        // runs, starting with no delay.
        val repeatPeriodMillis = (1000L / SdkPreferences.getFrameRate())
        scheduledFutures.add(captureExecutor.scheduleAtFixedRate(FrameCaptureTask(this), 0, repeatPeriodMillis, TimeUnit.MILLISECONDS))
    }

    companion object {

        val logTag: String = VideoCaptureManager::class.java.simpleName

        /**
         * Age below which getRecentlyTouchedFlags marks a window as recently started.
         */
        private val recentTouchWindowMillis = TimeUnit.SECONDS.toMillis(3)

        /**
         * Two minutes, exposed through getMaxBatchDuration.
         */
        private val maxBatchDuration = TimeUnit.MINUTES.toMillis(2)

        fun getMaxBatchDuration() = maxBatchDuration
    }
}
