package `in`.porter.kmputils.commons.entities

import geometry.toRadian
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The longitude is read and written under the key "long". A missing provider decodes as null.
 */
@Serializable
data class PorterLatLong(
    val lat: Double,
    @SerialName("long")
    val lng: Double,
    val provider: String? = null
) {
    /**
     * Computed once at construction. Being outside the constructor, these are left out of equals,
     * hashCode and copy.
     */
    val latRadian: Double = lat.toRadian()
    val lngRadian: Double = lng.toRadian()
}
