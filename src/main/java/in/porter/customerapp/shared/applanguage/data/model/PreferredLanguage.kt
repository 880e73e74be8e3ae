/*
 * Serializable holder of one required app_language string, nested inside AppLanguage.
 */
package `in`.porter.customerapp.shared.applanguage.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreferredLanguage(
    @SerialName("app_language")
    val appLanguage: String
)
