/*
 * Serializable error body that reads the JSON keys status and error into code and message.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class ErrorResponse(
    @SerialName("status") val code: Int,
    @SerialName("error") val message: String
)
