/*
 * Serializable app-update payload in which "required" must be present, while type, title, message
 * and link fall back to null when absent.
 */
package `in`.porter.customerapp.shared.repos.accounthistory.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateDataAM(
    @SerialName("required") val isRequired: Boolean,
    val type: TypeAM? = null,
    val title: String? = null,
    val message: String? = null,
    val link: String? = null
) {
    /**
     * The JSON values are the lowercase strings "soft" and "hard"; by default, any other string
     * makes decoding fail.
     */
    @Serializable
    enum class TypeAM {
        @SerialName("soft") Soft,
        @SerialName("hard") Hard
    }
}
