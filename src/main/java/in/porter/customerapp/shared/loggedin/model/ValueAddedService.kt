/*
 * Sealed serializable base; its subclasses are encoded polymorphically with a type discriminator.
 */
package `in`.porter.customerapp.shared.loggedin.model

import kotlinx.serialization.Serializable

@Serializable
sealed class ValueAddedService
