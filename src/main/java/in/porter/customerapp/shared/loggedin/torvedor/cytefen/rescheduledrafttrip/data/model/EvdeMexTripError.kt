/*
 * A throwable error payload whose JSON error field decodes into errorCode and whose message
 * becomes the exception message.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EvdeMexTripError(
    override val message: String,
    @SerialName("error")
    val errorCode: String,
) : Exception()
