/*
 * Stateless singleton Locale subtype for Bangla, serialized as a sealed variant.
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.Serializable

@Serializable
object Bangla : Locale()
