/*
 * Opens a URL with an ACTION_VIEW intent from a weakly held context, so this opener does not keep
 * that context alive.
 */
package app.webview3

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.lang.ref.WeakReference
import servicetype.HandleUrlNatively

class WebViewUrlOpener(private val context: WeakReference<Context>) : HandleUrlNatively {
    override fun invoke(url: String) {
        // If the context has already been garbage-collected, the call does nothing.
        context.get()?.apply {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }
}
