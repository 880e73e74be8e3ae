package app.booking.presenter

import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams

/**
 * Suspending attach and detach of the error screen.
 */
interface CalnoTorHandler {
    suspend fun attachCalnoTor(params: CalnoTorParams, actions: CalnoTorActions)

    suspend fun detachCalnoTor()
}
