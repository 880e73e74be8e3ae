/*
 * Defines a kotlinx-serializable config holding required standard and custom assignment-time
 * options plus an optional auto-selected choice and excluded vehicle list.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys come from the snake_case SerialName values; the last two fields default to null, so
 * payloads may omit them.
 */
@Serializable
data class DemandElasticityConfig(
    @SerialName("standard_option")
    val standardAssignmentOption: AssignmentTimeOption.StandardAssignmentOption,
    @SerialName("custom_option")
    val customAssignmentOption: AssignmentTimeOption.CustomAssignmentOption,
    @SerialName("auto_selected_option")
    val autoSelectedOption: AutoSelectedOption? = null,
    @SerialName("excluded_vehicles")
    val excludedVehicles: List<Int>? = null,
) {
    /**
     * Each constant is encoded as its lowercase SerialName string, not its Kotlin name.
     */
    @Serializable
    enum class AutoSelectedOption {
        @SerialName("standard")
        STANDARD,

        @SerialName("custom")
        CUSTOM,

        @SerialName("none")
        NONE,
    }
}
