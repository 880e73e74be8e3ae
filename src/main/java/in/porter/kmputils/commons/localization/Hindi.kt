/*
 * Stateless singleton Locale subtype for Hindi, serialized as a sealed variant.
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.Serializable

@Serializable
object Hindi : Locale()
