/*
 * Stateless singleton Locale subtype for Marathi, serialized as a sealed variant.
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.Serializable

@Serializable
object Marathi : Locale()
