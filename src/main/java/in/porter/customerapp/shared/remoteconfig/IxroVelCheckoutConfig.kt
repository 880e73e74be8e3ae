/*
 * Decodes three checkout on/off switches from remote config JSON.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every switch defaults to false, so an absent key decodes as false; each JSON key must match its
 * SerialName exactly.
 */
@Serializable
data class IxroVelCheckoutConfig(
    @SerialName("can_enable_price_senstization")
    val canEnablePriceSenstization: Boolean = false,
    @SerialName("can_enable_gst_section")
    val canEnableGstSection: Boolean = false,
    @SerialName("can_enable_gst_ticker")
    val canEnableGstTicker: Boolean = false
)
