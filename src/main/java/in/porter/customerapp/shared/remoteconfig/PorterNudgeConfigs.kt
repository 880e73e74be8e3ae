package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If can_use_ixtelin_sdk is missing, it decodes as true, leaving the SDK enabled.
 */
@Serializable
data class PorterNudgeConfigs internal constructor(
        @SerialName("can_use_ixtelin_sdk")
        val canUseIxtelinSDK:  Boolean = true,
)
