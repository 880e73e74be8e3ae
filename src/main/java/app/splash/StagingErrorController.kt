/*
 * Declares operations that attach or detach CalnoTor with its actions listener and params, and
 * attach a staging picker with params and a submit listener.
 */
package app.splash

import app.flashinfo.FlashInfoSubmitListener
import app.flashinfo.StagingPickerParams

import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams

/**
 * All three are suspend calls.
 */
interface StagingErrorController {
    suspend fun attachCalnoTor(
            listener: CalnoTorActions,
            params: CalnoTorParams
    )

    /**
     * Counterpart of attachCalnoTor and takes no arguments.
     */
    suspend fun detachCalnoTor()

    /**
     * The argument order is params then listener, the reverse of attachCalnoTor.
     */
    suspend fun attachStagingPicker(
            params: StagingPickerParams,
            listener: FlashInfoSubmitListener
    )
}
