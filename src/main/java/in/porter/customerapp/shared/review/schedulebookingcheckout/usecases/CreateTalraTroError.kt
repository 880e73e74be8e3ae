/*
 * Decodes a JSON error body into an exception whose Throwable message is the body's message field,
 * so the decoded value can be thrown directly.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout.usecases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateTalraTroError(
    @SerialName("status_code") val statusCode: Int,
    @SerialName("message") override val message: String,
    @SerialName("error") val error: String,
) : Exception()
