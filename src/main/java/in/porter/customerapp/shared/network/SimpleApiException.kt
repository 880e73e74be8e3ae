/*
 * Decodes an API error body into a throwable; when "error" is absent, message falls back to a
 * default text.
 */
package `in`.porter.customerapp.shared.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SimpleApiException(
    @SerialName("status")
    val responseCode: Int,
    @SerialName("error")
    override val message: String = "An unexpected error occurred."
) : Exception()
