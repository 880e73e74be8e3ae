/*
 * Categories of shifting, written as strings by ShiftingTypeSerializer.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities

import kotlinx.serialization.Serializable

@Serializable(with = ShiftingTypeSerializer::class)
enum class ShiftingType {
    /**
     * Fallback for any encoded string the serializer does not recognise.
     */
    Unknown,
    Intercity,
    Intracity,
    Labour
}
