/*
 * Describes the kotlinx.serialization shapes of the share-app payload. During decoding, the serial
 * names pick the variant: "refer" gives ReferAppAM and "share" gives InviteAppAM. The refer
 * variant nests its fields in a refer_params object, and SerialName maps the snake_case JSON keys
 * to camelCase properties.
 */
package `in`.porter.customerapp.shared.repos.accounthistory.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ShareAppAM {

    @Serializable
    @SerialName(value = "refer")
    data class ReferAppAM(
        @SerialName(value = "refer_params")
        val referParams: ReferParamsAM
    ) : ShareAppAM() {

        /**
         * No parameter has a default value, so a refer_params object missing any of these keys
         * fails to decode.
         */
        @Serializable
        data class ReferParamsAM(
            @SerialName(value = "tnc_url")
            val tncUrl: String,
            @SerialName(value = "referral_count")
            val referralCount: Int,
            @SerialName(value = "referral_amount")
            val referralAmount: Double,
            @SerialName(value = "referral_code")
            val referralCode: String,
            @SerialName(value = "amount_per_referral")
            val amountPerReferral: Double,
            @SerialName(value = "first_ride_title")
            val firstRideTitle: String,
            @SerialName(value = "first_ride_desc")
            val firstRideDesc: String,
            @SerialName(value = "second_ride_title")
            val secondRideTitle: String,
            @SerialName(value = "second_ride_desc")
            val secondRideDesc: String
        )

    }

    @Serializable
    @SerialName(value = "share")
    data class InviteAppAM(
        @SerialName(value = "img_url")
        val imageUrl: String
    ) : ShareAppAM()
}
