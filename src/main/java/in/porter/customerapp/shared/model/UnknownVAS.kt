/*
 * Data-free singleton subtype of the sealed value-added service type.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.Serializable

@Serializable
object UnknownVAS : AllowedValueAddedService()
