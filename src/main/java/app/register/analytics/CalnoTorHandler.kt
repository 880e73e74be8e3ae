/*
 * Declares three attach/detach pairs, each attach taking its own listener or actions plus params.
 * Only the CalnoTor pair suspends, so only those two calls need a coroutine. The other four calls
 * return without suspending, and nothing in the contract stops a caller from detaching without
 * having attached.
 */
package app.register.analytics

import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams

import app.analytics.zalviria.RegisterEventListener
import app.analytics.zalviria.ZalviRiaParams
import app.auth2.RetryListener
import app.auth2.SessionExpiredParams

interface CalnoTorHandler {
    /**
     * Suspends until the error child is attached. Pair with
     * detachCalnoTor.
     */
    suspend fun attachCalnoTor(actions: CalnoTorActions, params: CalnoTorParams)

    suspend fun detachCalnoTor()

    fun attachSessionExpired(listener: RetryListener, params: SessionExpiredParams)

    fun detachSessionExpired()

    fun attachZalviRia(listener: RegisterEventListener, params: ZalviRiaParams)

    fun detachZalviRia()
}
