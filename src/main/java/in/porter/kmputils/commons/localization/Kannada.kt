/*
 * Stateless singleton Locale subtype for Kannada, serialized as a sealed variant.
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.Serializable

@Serializable
object Kannada : Locale()
