/*
 * Models one policy entry decoded with kotlinx.serialization; icon_type and learn_more_text map
 * from snake_case JSON keys, and action accepts JSON null.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PorterGoldPolicyInfo(
    val title: String,
    @SerialName("icon_type") val iconType: IconType,
    @SerialName("learn_more_text") val learnMoreText: String,
    val action: Action?
)
