/*
 * Kotlinx-serialization models that decode a list of recommended places, each item nesting a
 * contact, a place, its address and coordinates.
 */
package `in`.porter.customerapp.shared.places.recommendation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendedPlacesResponse(
    val places: List<RecommendedPlacesItem>,
) {

    /**
     * The uuid is read from the address_uuid key and defaults to null, so an item without that key
     * still decodes.
     */
    @Serializable
    data class RecommendedPlacesItem(
        @SerialName("address_uuid")
        val uuid: String? = null,
        val kind: RecommendedPlacesKind,
        val type: RecommendedPlacesType,
        val priority: Int,
        val contact: RecommendedPlacesContact,
        val place: RecommendedPlacesPlace,
    )

    @Serializable
    enum class RecommendedPlacesKind {
        /**
         * Enum values are matched by constant name, so the JSON must carry exactly FAVORITE or
         * RECENT unless the decoder is configured otherwise.
         */
        FAVORITE,
        RECENT,
    }

    @Serializable
    data class RecommendedPlacesContact(
        val name: String,
        val number: String,
    )

    @Serializable
    data class RecommendedPlacesPlace(
        val name: String?,
        val pincode: String?,
        val location: RecommendedPlacesLocation,
        val address: RecommendedPlacesAddress,
    )

    /**
     * The doorstep address is read from the doorstep_address key and may be null, but title and
     * subtitle must be non-null strings.
     */
    @Serializable
    data class RecommendedPlacesAddress(
        val title: String,
        val subtitle: String,
        @SerialName("doorstep_address")
        val doorstepAddress: String?,
    )

    @Serializable
    data class RecommendedPlacesLocation(
        val lat: Double,
        val lng: Double,
    )
}
