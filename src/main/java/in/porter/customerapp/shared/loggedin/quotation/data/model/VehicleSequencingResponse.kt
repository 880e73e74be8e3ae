/*
 * Describes a vehicle-sequencing JSON response for kotlinx.serialization, pairing lists of vehicle
 * ids, optionally grouped into titled sections, with nullable selected, last-used and most-used
 * vehicle ids.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleSequencingResponse(
    @SerialName("sequences")
    val sequencingData: SequencingData,
    @SerialName("additional_info")
    val additionalInfo: AdditionalInfo
) {
    @Serializable
    data class Section(
        val title: String?,
        val sequence: List<Int>
    )

    /**
     * sections defaults to an empty list, so input without it still decodes, while recommended and
     * others must be present.
     */
    @Serializable
    data class SequencingData(
        val recommended: List<Int>,
        val others: List<Int>,
        val sections: List<Section> = emptyList()
    )

    /**
     * Only selectedVehicleId lacks a default, so it must appear in the input, though its value may
     * be null.
     */
    @Serializable
    data class AdditionalInfo(
        @SerialName("selected_vehicle_id") val selectedVehicleId: Int?,
        @SerialName("last_used_vehicle_id") val lastUsedVehicleId: Int? = null,
        @SerialName("most_used_vehicle_id") val mostUsedVehicleId: Int? = null
    )
}
