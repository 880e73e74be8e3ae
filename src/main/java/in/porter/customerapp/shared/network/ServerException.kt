package `in`.porter.customerapp.shared.network

import kotlinx.serialization.Serializable

/**
 * Error returned by the backend, with its status code and error message.
 */
@Serializable
class ServerException(
    private val status: Int,
    private val error: String
) : Exception() {
    /**
     * Exception() gets no message, so this makes callers see the server's error text.
     */
    override val message: String get() = error
}
