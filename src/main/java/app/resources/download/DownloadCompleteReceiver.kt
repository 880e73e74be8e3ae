/*
 * Relays download-completion broadcasts into a shared flow of download ids, which a waiting
 * downloader filters for its own id.
 */
package app.resources.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.MutableSharedFlow

class DownloadCompleteReceiver(
    private val downloadedFileIdStream: MutableSharedFlow<Long>,
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        // A missing extra is emitted as -1, and a null intent emits nothing.
        intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)?.let(downloadedFileIdStream::tryEmit)
    }
}
