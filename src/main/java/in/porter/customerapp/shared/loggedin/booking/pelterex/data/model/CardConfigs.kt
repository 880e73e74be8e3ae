/*
 * Holds one service card decoded from JSON with snake_case keys mapped by @SerialName. No property
 * is nullable or has a default, so decoding fails when any key is missing or null.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level name card_config is the descriptor's serial name, not a JSON key that wraps the
 * object.
 */
@Serializable
@SerialName("card_config")
data class CardConfigs(
    val title: String,
    val icon: String,
    @SerialName("weight_range")
    val weightRange: String,
    @SerialName("earliest_pickup")
    val earliestPickup: String,
    @SerialName("starting_price")
    val startingPrice: Double,
    @SerialName("estimated_delivery")
    val estimatedDelivery: String,
    @SerialName("booking_url")
    val bookingUrl: String,
    @SerialName("service_info")
    val serviceInfo: List<String>,
    @SerialName("is_recommended")
    val isRecommended: Boolean,
    @SerialName("card_rank")
    val cardRank: CardRank,
    @SerialName("should_enable_new_tag")
    val shouldEnableNewTag: Boolean,
)
