/*
 * Exposes two methods that JavaScript in a web view can call. The first reports whether the
 * fingerprint SDK class can be touched without an exception. The second sets the SDK up with the
 * caller's contact details and passes the generated fingerprint back through a callback named by
 * the page.
 */
package `in`.dortarix.hypersimpl

import android.webkit.JavascriptInterface
import com.simpl.android.fingerprint.SimplFingerprint
import `in`.dortarix.hyper.bridge.HyperBridge
import `in`.dortarix.hyper.core.BridgeComponents

public class SimplBridge(bridgeComponents: BridgeComponents) :
    HyperBridge(bridgeComponents) {

    @JavascriptInterface
    public fun doesSimplExist(): Boolean {
        return try {
            // Touching the SDK class tells whether it is on the classpath
            val probe = SimplFingerprint.a;
            true;
        } catch (_: Exception) {
            false;
        }
    }

    @JavascriptInterface
    public fun getSimplFingerPrint(
        mobile: String?, email: String?, mid: String?, cb: String?,
    ) {
        // Sets up the SDK before getInstance is called; a null mobile or email is passed as an
        // empty string.
        SimplFingerprint.init(bridgeComponents.getContext(), mobile ?: "", email ?: "");
        val fingerprint = SimplFingerprint.getInstance();
        // The result is handed to this lambda and forwarded to the web view callback named by cb,
        // so the method returns nothing to JavaScript.
        fingerprint.generateFingerprint { result ->
            bridgeComponents.getCallbackInvoker()
                .invokeCallbackInDUIWebview(cb, result);
        }
    }
}
