/*
 * Models the assignment time choices offered to a customer, each with display text and an integer
 * time estimate, as a sealed hierarchy serialized by kotlinx.serialization. Each concrete option
 * is told apart in encoded form by its SerialName value. toType returns that same string for an
 * instance, passing custom options on to toCustomType.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class AssignmentTimeOption {
    abstract val title: String
    abstract val subtitle: String
    abstract val description: String
    /**
     * Each concrete subclass reads and writes this from the key "time_estimate".
     */
    abstract val timeEstimate: Int

    /**
     * The when needs no else branch because the hierarchy is sealed, so a new subclass fails to
     * compile until it is mapped here or in toCustomType.
     */
    fun toType(): String = when (this) {
        is StandardAssignmentOption -> "standard"
        is CustomAssignmentOption -> toCustomType()
    }

    @Serializable
    @SerialName("standard")
    data class StandardAssignmentOption(
        override val title: String,
        override val subtitle: String,
        override val description: String,
        @SerialName("time_estimate")
        override val timeEstimate: Int,
    ) : AssignmentTimeOption()

    @Serializable
    sealed class CustomAssignmentOption : AssignmentTimeOption() {

        @Serializable
        @SerialName("rewards_coupon")
        data class RewardsCouponOption(
            override val title: String,
            override val subtitle: String,
            override val description: String,
            @SerialName("time_estimate")
            override val timeEstimate: Int,
        ) : CustomAssignmentOption()

        @Serializable
        @SerialName("rewards_cashback")
        data class RewardsCashbackOption(
            override val title: String,
            override val subtitle: String,
            override val description: String,
            @SerialName("time_estimate")
            override val timeEstimate: Int,
        ) : CustomAssignmentOption()

        @Serializable
        @SerialName("eco_friendly")
        data class EcoFriendlyOption(
            override val title: String,
            override val subtitle: String,
            override val description: String,
            @SerialName("time_estimate")
            override val timeEstimate: Int,
        ) : CustomAssignmentOption()

        /**
         * Each returned string matches that class's SerialName, so it stays consistent with the
         * encoded type.
         */
        fun toCustomType(): String = when (this) {
            is RewardsCouponOption -> "rewards_coupon"
            is RewardsCashbackOption -> "rewards_cashback"
            is EcoFriendlyOption -> "eco_friendly"
        }
    }
}
