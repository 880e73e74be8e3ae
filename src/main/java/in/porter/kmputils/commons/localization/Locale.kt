/*
 * Sealed serializable root whose subclasses are the stateless language singletons.
 */
package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.Serializable

@Serializable
sealed class Locale
