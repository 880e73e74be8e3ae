/*
 * Saves a consignment note PDF into the public Downloads folder through the system
 * DownloadManager, naming it after the crn. The app only enqueues the request; the transfer itself
 * runs in the system service.
 */
package app.trips3

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.compose.runtime.internal.StabilityInferred
import app.orders.screen.FileDownloader

@StabilityInferred(parameters = 0)
internal class ConsignmentNoteDownloader(private val activity: Activity) : FileDownloader {
    /**
     * Resolved lazily on the first download, so the activity must still be usable at that point.
     */
    private val downloadManager by lazy { activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }
    override fun download(fileUrl: String, crn: String) {
        val uri = Uri.parse(fileUrl)
        val request = DownloadManager.Request(uri)
        // Wi-Fi or mobile data are both allowed, and the notification stays visible after
        // completion; the file name repeats the title plus .pdf.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setTitle("Acme Consignment Note (${crn})")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDescription("Downloading...")
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "Acme Consignment Note (${crn}).pdf"
            )

        downloadManager.enqueue(request)
    }
}
