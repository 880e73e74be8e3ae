/*
 * Serializable exception read from a payload whose "error" key holds an object with an integer
 * status and a message.
 */
package `in`.porter.kmputils.localization.appstringsrepo.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class AppStringsApiException(
    @SerialName("error")
    val apiError: ApiError
) : Exception() {

    @Serializable
    data class ApiError(
        val status: Int,
        val message: String
    )
}
