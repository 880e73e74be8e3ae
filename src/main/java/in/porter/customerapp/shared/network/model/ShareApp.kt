/*
 * Models a share payload that kotlinx.serialization decodes polymorphically. The class
 * discriminator value "share" or "refer" picks which subclass is built, and the snake_case keys
 * map onto the properties.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ShareApp {

    /**
     * Chosen when the discriminator is "share", and carries only an image URL.
     */
    @Serializable
    @SerialName("share")
    data class InviteApp(
        @SerialName("img_url")
        val imageUrl: String
    ) : ShareApp()

    /**
     * Chosen for "refer", and nests the referral details under "refer_params".
     */
    @Serializable
    @SerialName("refer")
    data class ReferApp(
        @SerialName("refer_params")
        val referParams: ReferParams
    ) : ShareApp() {

        /**
         * Has no default values, so a payload missing any of these keys fails to decode.
         */
        @Serializable
        data class ReferParams(
            @SerialName("tnc_url")
            val tncUrl: String,
            @SerialName("referral_count")
            val referralCount: Int,
            @SerialName("referral_amount")
            val referralAmount: Double,
            @SerialName("referral_code")
            val referralCode: String,
            @SerialName("amount_per_referral")
            val amountPerReferral: Double,
            @SerialName("first_ride_title")
            val firstRideTitle: String,
            @SerialName("first_ride_desc")
            val firstRideDesc: String,
            @SerialName("second_ride_title")
            val secondRideTitle: String,
            @SerialName("second_ride_desc")
            val secondRideDesc: String
        )
    }
}
