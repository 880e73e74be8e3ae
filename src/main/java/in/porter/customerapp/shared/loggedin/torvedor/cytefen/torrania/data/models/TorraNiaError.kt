/*
 * Serializable error body with message and error code fields; it extends Exception, so it can also
 * be thrown.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TorraNiaError(
    @SerialName("message")
    override val message: String,
    @SerialName("error")
    val errorCode: String
) : Exception(message)
