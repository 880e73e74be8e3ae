package `in`.porter.customerapp.shared.loggedin.subscription.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required, so decoding fails if either key is missing.
 */
@Serializable
data class SubscriptionDetail(
    @SerialName(value = "text")
    val text: String,
    // Encoded through a dedicated serializer object rather than the default enum serializer
    @SerialName(value = "icon_type")
    @Serializable(with = IconTypeSerializer::class)
    val iconType: IconType
) {
    enum class IconType {
        PorterCapital,
        MoneyTag
    }
}
