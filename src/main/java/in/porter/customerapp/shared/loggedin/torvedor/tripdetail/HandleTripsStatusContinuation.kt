/*
 * Passes the connection state unchanged to the stream handler's handleStatus, suspending until it
 * finishes.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

import app.status.ConnectionState

internal suspend fun handleTripStatusContinuation(state: ConnectionState, streamHandler: TripDetailInteractor.TripsStreamHandler) {
    streamHandler.handleStatus(state)
}
