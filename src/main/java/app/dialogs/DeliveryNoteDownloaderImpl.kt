/*
 * Starts a file download through the system DownloadManager and, only for the receiving copy,
 * waits for that download to finish and reports SUCCESS or FAILURE into the caller's shared flow.
 * A DownloadCompleteReceiver pushes finished download ids into downloadEvents, and
 * handleDownloadedFile collects that flow, ignoring every id except its own. Receivers are kept in
 * a map by download id, so the success path and the finally block in monitorDownloadSuccess can
 * both try to unregister, but the receiver is unregistered only once. startDownloading suspends
 * for as long as the collection runs.
 */
package app.dialogs

import android.app.Activity
import android.app.DownloadManager
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import java.util.concurrent.ConcurrentHashMap
import app.orderdetails.analytics2.FileDownloader
import app.resources.download.DownloadCompleteReceiver
import app.ui.res.newMutableReplaySharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import result.ResultStatus

class DeliveryNoteDownloaderImpl(
    private val activity: Activity,
) : FileDownloader {

    private var downloadReceiver: DownloadCompleteReceiver? = null

    /**
     * Maps each enqueued download id to its receiver; remove returns null on a second call, which
     * makes unregistering happen at most once per id.
     */
    private val downloadReceivers = ConcurrentHashMap<Long, DownloadCompleteReceiver>()

    /**
     * Resolved on first use; the !! throws if the activity cannot supply a DownloadManager.
     */
    private val downloadManager = lazy {
        activity.getSystemService<DownloadManager>()!!
    }

    /**
     * Ids of finished downloads, fed by every registered receiver and shared across all downloads
     * started by this instance.
     */
    private val downloadEvents = newMutableReplaySharedFlow<Long>()

    private suspend fun handleDownloadedFile(
        downloadId: Long,
        downloadDocumentResult: MutableSharedFlow<ResultStatus>,
    ) {
        // Completions of other downloads are skipped, e.g. while watching id 9, an event for id 7
        // triggers no query.
        downloadEvents.collect { downloadedId ->
            if (downloadedId == downloadId) {
                val query = DownloadManager.Query().setFilterById(downloadId)
                val cursor = downloadManager.value.query(query)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val columnIndex = it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                        // Any status other than successful or failed emits nothing, and the
                        // receiver is still unregistered below.
                        when (it.getInt(columnIndex)) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                downloadDocumentResult.tryEmit(ResultStatus.SUCCESS)
                            }

                            DownloadManager.STATUS_FAILED -> {
                                downloadDocumentResult.tryEmit(ResultStatus.FAILURE)
                            }
                        }
                    }
                }
                // Removing the entry after unregistering stops the finally block from
                // unregistering the same receiver again.
                with(activity) {
                    downloadReceivers.remove(downloadId)?.let { unregisterReceiver(it) }
                }
                downloadReceiver = null
            }
        }
    }

    private suspend fun monitorDownloadSuccess(
        downloadId: Long,
        downloadDocumentResult: MutableSharedFlow<ResultStatus>,
    ) {
        // The finally block also runs when the waiting coroutine is cancelled, so the receiver is
        // unregistered even if no completion ever arrives.
        try {
            handleDownloadedFile(downloadId, downloadDocumentResult)
        } finally {
            with(activity) {
                downloadReceivers.remove(downloadId)?.let { unregisterReceiver(it) }
            }
            downloadReceiver = null
        }
    }

    override suspend fun startDownloading(
        fileUrl: String,
        isSkipInvoice: Boolean,
        downloadFileResult: MutableSharedFlow<ResultStatus>,
    ) {
        val uri = Uri.parse(fileUrl)
        val request = DownloadManager.Request(uri).apply {
            this.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setTitle(if (isSkipInvoice) "Carrio Receiving Copy" else "Carrio e-Delivery Note")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDescription("Downloading...")
            // The file is saved in the public Downloads folder, named after the last segment of
            // the URL path.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment)
        }

        // Only the receiving-copy download is watched; the e-delivery note is enqueued and the
        // call returns without emitting a result.
        if (isSkipInvoice) {
            val receiver = DownloadCompleteReceiver(downloadEvents)
            downloadReceiver = receiver
            // The receiver is registered before enqueueing so a completion broadcast sent soon
            // after enqueue is not missed.
            ContextCompat.registerReceiver(
                activity,
                receiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED,
            )
            val downloadId = downloadManager.value.enqueue(request)
            // The id exists only after enqueue, so the map entry is added here rather than at
            // registration.
            downloadReceivers[downloadId] = receiver
            monitorDownloadSuccess(downloadId, downloadFileResult)
        } else {
            downloadManager.value.enqueue(request)
        }
    }
}
