package playservices

import app.rx.callable.ComputationSingle

/**
 * Tells whether Google Play services can be used.
 */
interface PlayServices {
    fun isAvailable(): ComputationSingle<Boolean>
}
