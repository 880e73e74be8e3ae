/*
 * Downloads a URL into the public Downloads directory through the system DownloadManager and
 * suspends until it finishes. It returns the file's content URI on the left, or a
 * DownloadFileException on the right. Each call registers a fresh completion receiver that pushes
 * ids into a flow owned by this instance. The call then waits for the id of its own enqueued
 * request and unregisters the receiver.
 */
package app.resources.download

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import app.fileshare.result.Either2
import app.localization2.LocaleStringProvider
import `in`.porter.kmputils.instrumentation.fileutility.downloadfile.exceptions.DownloadFileException
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

class FileDownloadManagerImpl(
    private val context: Context,
    private val stringProvider: LocaleStringProvider,
) : FileDownloader {
    private val downloadManager: DownloadManager? = context.getSystemService()
    /**
     * With replay = 1 the latest id is kept, so a completion that arrives after enqueue but before
     * first() subscribes is still seen; ids of other concurrent downloads are skipped by the
     * filter below.
     */
    private val downloadedFileIdStream = MutableSharedFlow<Long>(replay = 1)

    override suspend fun download(
        url: String,
        mimeType: String,
        name: String?,
    ): Either2<String, DownloadFileException> {
        if (downloadManager == null) {
            return Either2.right(DownloadFileException.DownloadServiceException())
        }

        val receiver = DownloadCompleteReceiver(downloadedFileIdStream = downloadedFileIdStream)
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

        // The given name serves as both notification title and file name; without one, a localized
        // title and a random UUID file name are used.
        val request =
            DownloadManager.Request(Uri.parse(url))
                .setMimeType(mimeType)
                .setTitle(name ?: stringProvider.getString(AppStrings.eWayNotificationTitle))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    name ?: UUID.randomUUID().toString(),
                )

        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        try {
            val downloadId = downloadManager.enqueue(request)

            // Suspend until the completion broadcast for this download arrives
            downloadedFileIdStream.first { it == downloadId }
            val uri = downloadManager.getUriForDownloadedFile(downloadId)
                ?: return Either2.right(DownloadFileException.DownloadServiceException())
            return Either2.left(uri.toString())
        } finally {
            // Runs on success, early return and cancellation alike, so each call's receiver is
            // removed.
            context.unregisterReceiver(receiver)
        }
    }
}
