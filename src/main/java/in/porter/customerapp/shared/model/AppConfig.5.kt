package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No default value, so JSON without "is_breakup_details_v2_enabled" fails to decode.
 */
@Serializable
data class AppConfig(

    @SerialName("is_breakup_details_v2_enabled")
    val isEldaRenV2Enabled: Boolean,

)
