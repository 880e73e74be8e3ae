/*
 * Stateless singleton Locale subtype for English, serialized as a sealed variant.
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.Serializable

@Serializable
object English : Locale()
