/*
 * Runs, by its kind, either one static helper on a ConnectionStateManager or a web-socket event on
 * the manager's current socket state. Kinds 0 to 5 call helpers, kind 6 reports the socket opened,
 * and every other kind reports an unexpected close.
 */
package app.dispatch2

import com.sendbird.android.internal.network.connection.ConnectionStateManager
import com.sendbird.android.internal.network.connection.state.SocketConnectionState

internal class ConnectionStateRunnable(
    private val manager: ConnectionStateManager,
    private val kind: Int,
) : java.lang.Runnable {
    override fun run() {
        return when (kind) {
            0 -> ConnectionStateManager.f(manager)
            1 -> ConnectionStateManager.k(manager)
            2 -> ConnectionStateManager.c(manager)
            3 -> ConnectionStateManager.j(manager)
            4 -> ConnectionStateManager.g(manager)
            5 -> ConnectionStateManager.d(manager)
            // The socket state is read when run() executes, not when the runnable is built.
            6 -> (manager.currentSocketState.get() as SocketConnectionState).onWebSocketOpened(manager)
            else -> (manager.currentSocketState.get() as SocketConnectionState).onWebSocketClosedUnexpectedly(manager)
        }
    }
}
