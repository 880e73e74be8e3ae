/*
 * Singleton ValueAddedService variant, serialized polymorphically alongside the other sealed
 * subclasses.
 */
package `in`.porter.customerapp.shared.loggedin.model

import kotlinx.serialization.Serializable

@Serializable
object UnknownVAS : ValueAddedService()
