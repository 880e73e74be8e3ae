/*
 * Receives timeout events from a scheduler and passes each one to one of two static methods on the
 * connection state manager given at construction. The event object passed to onTimeout is not
 * used.
 */
package app.dispatch2;

import com.sendbird.android.internal.network.connection.ConnectionStateManager;
import com.sendbird.android.internal.utils.TimeoutScheduler;

public final class ConnectionTimeoutHandler implements TimeoutScheduler.TimeoutEventHandler {
    public final int kind;
    public final ConnectionStateManager connectionStateManager;

    public ConnectionTimeoutHandler(ConnectionStateManager connectionStateManager, int kind) {
        this.kind = kind;
        this.connectionStateManager = connectionStateManager;
    }

    @Override // com.sendbird.android.internal.utils.TimeoutScheduler.TimeoutEventHandler
    public final void onTimeout(Object obj) {
        // One class serves two timeouts; kind picks which one this instance reports.
        switch (this.kind) {
            // Kind 0 goes to i and any other value goes to a, so an unexpected kind takes the
            // second path without error.
            case 0:
                ConnectionStateManager.i(connectionStateManager);
                return;
            default:
                ConnectionStateManager.a(connectionStateManager);
                return;
        }
    }
}
