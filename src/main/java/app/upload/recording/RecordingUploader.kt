/*
 * Builds and sends two kinds of upload for a stored session: a multipart recording (video, events
 * and record data) and a batch of custom events. Both paths first check the network policy with
 * isNetworkUnavailable. They then build a bundle of URL, body and query values from files on disk
 * and session lookups. A failed build aborts the upload and leads to local cleanup or a
 * cacheHandler2 call. After a successful build, sendSessionEnd runs before the REST call, and the
 * callbacks hand off to companion functions that delete uploaded files and report success,
 * completion or fallback.
 */
package app.upload.recording

import android.os.Handler
import api.ResponseCallback
import api.RestHandler
import app.check.EventsBatch
import app.check.UploadResponse
import app.common.SessionProvider
import app.core.ServiceLocator
import app.timeout.executor.UrlResolver
import app.util4.EventFiles
import app.util4.Logger2
import app.util4.SdkPreferences
import app.util4.isWifiConnected
import event.CustomEvent
import http.Query
import multipart.FilePart
import multipart.Part
import multipart.StringPart
import org.json.JSONObject
import point.RecordData
import java.io.File

class RecordingUploader : SessionProvider() {
    /**
     * Collaborators are lazy, so each one is resolved on first use rather than when the uploader
     * is constructed.
     */
    private val server by lazy { app.core.server }
    private val recorderApiHandler by lazy { ServiceLocator.instance.recorderApiHandler2 }
    private val restHandler by lazy { app.core.handlers.restHandler() }
    private val jsonConversionHandler by lazy { app.core.handlers.jsonConversionHandler() }
    private val visitorUtils by lazy { ServiceLocator.instance.visitorUtils3 }

    /**
     * The bundles keep building separate from sending, so the build methods can be called and
     * checked on their own.
     */
    data class RecordingDataBundle(val url: String, val parts: List<Part>, val queries: List<Query>)
    data class EventsBatchBundle(val url: String, val events: List<CustomEvent>, val queries: List<Query>)

    /**
     * Callers catch Exception broadly, so these types, parse errors and null assertions all take
     * the same abort path.
     */
    abstract class UploadException : Exception()
    class MissingResponseException : UploadException()
    class EmptyDurationException : UploadException()
    class MissingIdsException : UploadException()

    fun removeSession(sessionId: String) {
        /**
         * The whole session path is deleted only when both the session folder and its video folder
         * are empty; otherwise nothing is removed.
         */
        if (EventFiles.isEmpty(EventFiles.getSessionFolder(true, false, sessionId)) &&
            EventFiles.isEmpty(EventFiles.getVideoFolder(true, false, sessionId))) {
            EventFiles.delete(EventFiles.getSessionPath(true, false, sessionId))
            // Visitor data is dropped only together with the path deletion, so it stays while any
            // file of the session remains.
            visitorUtils.removeSession(sessionId)
        }
    }

    fun uploadRecording(sessionName: String, fallback: Boolean, recordingOrder: String) {
        // No files are touched on this early return; in fallback mode isNetworkUnavailable has
        // already called cacheHandler2.fallback.
        if (isNetworkUnavailable(fallback)) return

        val data = try {
            buildRecordingData(sessionName, recordingOrder, fallback)
        } catch (e: Exception) {
            // Outside fallback, the session is only removed if both its folders are already empty;
            // in fallback the recording is finished with true.
            if (!fallback) removeSession(sessionName)
            else cacheHandler2.finishRecording(true)
            return
        }

        // Session end is sent only once the bundle is complete, and before the POST, so it is sent
        // even if the upload later fails.
        recorderApiHandler.sendSessionEnd()
        restHandler.postMultipart(data.url, data.parts, data.queries, object : RestHandler.Callback<Void?> {
            override fun onSuccess(code: Int, value: Void?) {
                // Handler() binds to the Looper of the thread running onSuccess, so the file
                // cleanup runs in a later message instead of inside the callback.
                Handler().post { onRecordingUploadFinished(this@RecordingUploader, sessionName, fallback, recordingOrder) }
            }

            override fun onFailure(exception: Exception) {
                // The recording files stay on disk on failure; only fallback mode reports
                // anything.
                onRecordingUploadFailed(this@RecordingUploader, fallback)
            }
        })
    }

    fun buildRecordingData(sessionName: String, recordingOrder: String, fallback: Boolean): RecordingDataBundle {
        val eventsPath = EventFiles.batches.getEventsFile(false, sessionName, recordingOrder)
        // A missing events file aborts the build; the same text is later sent raw and parsed as
        // JSON.
        val responseStr = EventFiles.readText(eventsPath) ?: throw MissingResponseException()

        val durationPath = EventFiles.getDurationFile(false, sessionName, recordingOrder)
        val durationTxt = EventFiles.readText(durationPath)
        if (durationTxt.isNullOrEmpty()) throw EmptyDurationException()
        // Leading and trailing whitespace is trimmed first, so "1500\n" gives 1500; non-numeric
        // text throws NumberFormatException.
        val duration = durationTxt.trim().toLong()

        val sessionCache2 = getSessionByName(fallback, sessionName)
        val recordingData = getRecordingForSession(fallback, recordingOrder, sessionName)
        if (sessionCache2 == null || recordingData == null) throw MissingIdsException()

        // The non-null assertion throws when the session has no recording settings, which callers
        // treat like any other build failure.
        val recordingSettings = sessionCache2.recording!!
        val url = UrlResolver.resolveRecordingUrl(recordingSettings.writerHost)

        val videoFile = EventFiles.getVideoFile(false, sessionName, recordingOrder)

        // Parsing responseStr with JSONObject throws on malformed event text, so an invalid events
        // file aborts the upload.
        val parts = listOf(
            FilePart("video_data", videoFile),
            StringPart("event_data", responseStr),
            StringPart(
                "record_data",
                jsonConversionHandler.convert(
                    RecordData.factory.fromRecordJSON(recordingOrder, JSONObject(responseStr))
                )
            )
        )

        val group = sessionCache2.options.storeGroup
        // A null rid or visitor id throws in the middle of building the list, so no partial query
        // list is ever returned.
        val queries = listOf(
            Query("group", group),
            Query("rid", recordingData.rid ?: throw MissingIdsException()),
            Query("vid", visitorUtils.getSessionData(sessionName) ?: throw MissingIdsException()),
            Query("serverHost", server.host),
            Query("duration", duration)
        )
        return RecordingDataBundle(url, parts, queries)
    }

    fun uploadEventsBatch(batchFile: File?, files: Array<File>?,
                          eventsRequest: EventsBatch, fallback: Boolean,
                          recordingOrder: String, sessionName: String) {
        if (isNetworkUnavailable(fallback)) return

        val data = try {
            buildEventsBatch(eventsRequest, fallback, recordingOrder, sessionName)
        } catch (e: Exception) {
            try {
                // The nested catch swallows delete errors so that cacheHandler2.success still
                // runs; the unbuildable batch is discarded, not retried.
                if (batchFile != null) EventFiles.delete(batchFile)
            } catch (nested: Exception) {
            }
            cacheHandler2.success()
            return
        }

        recorderApiHandler.sendSessionEnd()
        restHandler.postEvents(data.url, data.events, data.queries, ResponseCallback(object : ResponseCallback.Listener<UploadResponse> {
                override fun onFailure() {
                    onEventsUploadFailed(this@RecordingUploader, fallback)
                }

                override fun onSuccess(responseBody: UploadResponse) {
                    // This path always passes true, so it deletes only batchFile and ignores the
                    // files array.
                    onEventsUploadResponse(this@RecordingUploader, true, batchFile, files)
                }
            }))
    }

    fun buildEventsBatch(eventsRequest: EventsBatch, fallback: Boolean, recordingOrder: String, sessionName: String): EventsBatchBundle {
        val checkResponse = getCurrentSession(fallback)
        val playSession = getRecordingForOrder(fallback, recordingOrder)
        // Both the current session and the recording for this order must exist; otherwise the
        // batch is dropped by the caller.
        if (checkResponse == null || playSession == null) throw MissingIdsException()

        // The non-null assertion throws when analytics settings are absent, which also ends in the
        // caller's cleanup.
        val writerUrl = UrlResolver.resolveWriterUrl(checkResponse.analytics!!.writerHost)
        val events: List<CustomEvent> = eventsRequest.events

        // Unlike the recording upload, this request also carries sid and the stored settings key.
        val queries = listOf(
            Query("rid", playSession.rid ?: throw MissingIdsException()),
            Query("sid", playSession.sid ?: throw MissingIdsException()),
            Query("vid", visitorUtils.getSessionData(sessionName) ?: throw MissingIdsException()),
            Query("key", SdkPreferences.instance.settingKey),
            Query("group", checkResponse.options.storeGroup)
        )
        return EventsBatchBundle(writerUrl, events, queries)
    }

    // Uploads are allowed on WiFi, or on mobile data when the options permit it.
    fun isNetworkUnavailable(fallback: Boolean): Boolean {
        val sdkOptions = SdkPreferences.instance.options
        // Cellular with mobileData true is allowed; null options or mobileData false block every
        // upload unless WiFi is connected.
        if ((sdkOptions == null || !sdkOptions.mobileData) && !isWifiConnected()) {
            Logger2.logError(-1, tag, "Cannot upload recording data -> no WIFI && mobile not allowed")
            if (fallback) cacheHandler2.fallback()
            return true
        }
        return false
    }

    companion object {
        private val tag = RecordingUploader::class.java.simpleName

        fun onEventsUploadFailed(uploader: RecordingUploader, fallback: Boolean) {
            Logger2.logWarning(-1, tag, "Upload events batch rest call failed -> fallback")
            if (fallback) uploader.cacheHandler2.fallback()
        }

        /**
         * On success the files array is ignored; on failure it is deleted only when no batchPath
         * was given.
         */
        fun onEventsUploadResponse(uploader: RecordingUploader, success: Boolean, batchPath: File?, files: Array<File>?) {
            if (success) {
                if (batchPath != null) EventFiles.delete(batchPath)
                uploader.cacheHandler2.success()
            } else {
                Logger2.logError(-1, tag, "Upload events batch response batchPath=[$batchPath]")
                if (batchPath != null) EventFiles.delete(batchPath)
                else EventFiles.batches.deleteFiles(files)
            }
        }

        /**
         * Only this recording order's video and batch folders are deleted, so the session's other
         * recordings stay on disk.
         */
        fun onRecordingUploadFinished(uploader: RecordingUploader, sessionName: String, fallback: Boolean, recordingOrder: String) {
            val videoFolderPath = EventFiles.getVideoFolder(true, false, sessionName, recordingOrder)
            val path = EventFiles.batches.getBatchFolder(
                true, false, sessionName, arrayOf(recordingOrder)
            )
            EventFiles.delete(videoFolderPath)
            EventFiles.delete(path)
            Logger2.logError(-1, tag, "videoFolderPath=[${videoFolderPath.path}]")
            if (!fallback) {
                // removeSession deletes the session only when both its folders are empty.
                uploader.removeSession(sessionName)
                // Visitor data still present means removeSession found files left and kept the
                // session, so completion is reported.
                if (uploader.visitorUtils.getSessionData(sessionName) != null) {
                    uploader.cacheHandler2.complete()
                }
            } else {
                // Finishing with false here contrasts with the true passed when the build failed.
                uploader.cacheHandler2.finishRecording(false)
            }
        }

        fun onRecordingUploadFailed(uploader: RecordingUploader, fallback: Boolean) {
            // Outside fallback, a failed upload leaves no trace beyond the kept files.
            if (fallback) uploader.cacheHandler2.fallback()
        }
    }
}
