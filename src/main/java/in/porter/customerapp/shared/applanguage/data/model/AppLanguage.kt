/*
 * Serializable wrapper that nests a PreferredLanguage under the JSON key preferred_language.
 */
package `in`.porter.customerapp.shared.applanguage.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppLanguage(
    @SerialName("preferred_language")
    val preferredLanguage: PreferredLanguage
)
