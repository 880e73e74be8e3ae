/*
 * Connects WebView file-input requests to a system picker activity. Each request stores the
 * WebView's callback and launches the picker intent under a fixed request code. A main-thread
 * coroutine then waits for the first matching result on the activity-result stream and passes the
 * parsed URIs to the callback. Only one callback is held at a time, so a newer request answers the
 * older one with null first. If the picker cannot be launched, the error is logged, recorded and
 * shown as a toast, and the callback gets null.
 */
package app.brarerix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import activity.ActivityResultSource
import app.logger2.logger
import app.ui.res.recordException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal class AppWebChromeClient(
    private val activity: Activity,
    private val activityResultStream: ActivityResultSource
) : WebChromeClient(), CoroutineScope {
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Answering the pending callback with null before replacing it releases the earlier
        // file-input request instead of leaving it waiting.
        fileChooserCallback?.let {
            it.onReceiveValue(null)
            fileChooserCallback = null
        }
        fileChooserCallback = filePathCallback
        // When the params are null, no picker starts and the stored callback stays pending, yet
        // true is still returned.
        fileChooserParams?.let {
            val filePickerIntent: Intent = it.createIntent()
            try {
                // request code for the file chooser result
                activity.startActivityForResult(filePickerIntent, 10003)
                // The picked files, or null when the picker is cancelled, answer the stored callback.
                launch {
                    // firstOrNull finishes after the first result carrying code 10003, so each
                    // coroutine serves one result. If the stream ends without such a result, the
                    // callback is left unanswered.
                    activityResultStream.activityResults.firstOrNull { result -> result.requestCode == 10003 }?.let { result ->
                        fileChooserCallback?.onReceiveValue(FileChooserParams.parseResult(result.resultCode, result.data))
                        fileChooserCallback = null
                    }
                }
            } catch (exception: Exception) {
                logger().error(exception) { exception.message.orEmpty() }
                recordException(exception)
                Toast.makeText(activity, "Cannot Open File Chooser", Toast.LENGTH_LONG).show()
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = null
            }
        }
        // Returning true tells WebView that this client has taken over the callback.
        return true
    }

    internal companion object
}
