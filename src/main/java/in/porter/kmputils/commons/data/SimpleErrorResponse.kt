/*
 * Serializable error body whose JSON "error" field becomes the exception message.
 */
package `in`.porter.kmputils.commons.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimpleErrorResponse(
    val status: Int,
    @SerialName("error")
    override val message: String
) : Exception()
