/*
 * Serializable config pairing a standard and a custom assignment option, each read from snake_case
 * JSON keys. It also holds an optional auto-selected choice and optional excluded vehicle ids,
 * which decode as null when their keys are absent.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZenriNixConfig(
    @SerialName("standard_option")
    val standardAssignmentOption: AssignmentTimeOption.StandardAssignmentOption,
    @SerialName("custom_option")
    val customAssignmentOption: AssignmentTimeOption.CustomAssignmentOption,
    @SerialName("auto_selected_option")
    val autoSelectedOption: AutoSelectedOption? = null,
    @SerialName("excluded_vehicles")
    val excludedVehicles: List<Int>? = null
) {

    /**
     * Names which option is auto-selected. The JSON carries the lowercase strings standard, custom
     * or none, mapped to these constants by SerialName.
     */
    @Serializable
    enum class AutoSelectedOption {
        @SerialName("standard")
        STANDARD,

        @SerialName("custom")
        CUSTOM,

        @SerialName("none")
        NONE
    }
}
