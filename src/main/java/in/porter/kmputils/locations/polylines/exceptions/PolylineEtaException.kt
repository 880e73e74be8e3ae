/*
 * Sealed base for polyline ETA errors: each subclass supplies a status code, which withStatusCode
 * wraps into an ErrorWithStatusCode.
 */
package `in`.porter.kmputils.locations.polylines.exceptions

import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import app.retry3.withStatusCode

@Suppress("unused")
sealed class PolylineEtaException(message: String) : Exception(message) {

    abstract val statusCode: Int

    fun withStatusCode(): ErrorWithStatusCode = withStatusCode(statusCode)

    companion object
}
