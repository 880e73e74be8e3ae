package app.verifyotp2

import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams

/**
 * Both methods are suspending: they complete once the error child is attached or detached.
 */
interface CalnoTorHandler {
    suspend fun attachCalnoTor(calnoTorActions: CalnoTorActions, calnoTorParams: CalnoTorParams)

    suspend fun detachCalnoTor()
}
