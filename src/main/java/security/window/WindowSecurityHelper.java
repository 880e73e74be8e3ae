/*
 * Offers two unrelated static wrappers over platform calls. One stops the system enforcing status
 * bar contrast on a window; the other turns on TLS session tickets for a socket.
 */
package security.window;

import android.net.ssl.SSLSockets;
import android.view.Window;

import javax.net.ssl.SSLSocket;

public final class WindowSecurityHelper {

    public WindowSecurityHelper() {}

    public static void disableStatusBarContrast(final Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableSessionTickets(final SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

}
