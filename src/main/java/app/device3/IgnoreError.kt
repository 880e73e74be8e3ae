/*
 * Error handler that accepts a RequestError and does nothing with it.
 */
package app.device3

import app.errors.RequestError

object IgnoreError : (RequestError) -> Unit {
    override fun invoke(error: RequestError) {
    }
}
