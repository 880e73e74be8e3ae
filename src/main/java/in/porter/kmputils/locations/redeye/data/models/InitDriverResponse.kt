/*
 * Serializable driver-init response flags; @SerialName maps the shorter JSON keys onto the
 * "is"-prefixed property names.
 */
package `in`.porter.kmputils.locations.redeye.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first three flags must be present when decoding, while vicinityUpdatesEnabled falls back to
 * false when absent.
 */
@Serializable
data class InitDriverResponse(
    @SerialName("enabled")
    private val isEnabled: Boolean,
    @SerialName("inAppNavigationEnabled")
    private val isInAppNavigationEnabled: Boolean,
    @SerialName("customFLPEnabled")
    private val isCustomFLPEnabled: Boolean,
    @SerialName("vicinityUpdatesEnabled")
    private val isVicinityUpdatesEnabled: Boolean = false,
)
