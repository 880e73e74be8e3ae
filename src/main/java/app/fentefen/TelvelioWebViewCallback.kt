/*
 * Logs a fixed info message under the TelvelioWebView tag whenever a JavaScript evaluation result
 * arrives.
 */
package app.fentefen

import android.webkit.ValueCallback
import app.logger2.Logger2
import app.logger2.logger

internal class TelvelioWebViewCallback: ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        logger().info(message = { "Javascript evaluation result received" }, tag = "TelvelioWebView")
    }
}
