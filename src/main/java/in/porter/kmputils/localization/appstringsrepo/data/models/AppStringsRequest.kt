/*
 * Serializable request body that carries only a locale, which must itself be serializable.
 */
package `in`.porter.kmputils.localization.appstringsrepo.data.models

import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.serialization.Serializable

@Serializable
internal data class AppStringsRequest(
    val locale: Locale
)
