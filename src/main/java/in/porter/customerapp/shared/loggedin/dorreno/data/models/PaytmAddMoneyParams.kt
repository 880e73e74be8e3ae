/*
 * Describes a JSON payload for adding money using kotlinx.serialization: the outer class wraps a
 * group of uppercase-keyed request parameters, an object carrying a URL, and a login flag. Each
 * property's @SerialName fixes its wire key, so Kotlin names can be renamed freely.
 */
package `in`.porter.customerapp.shared.loggedin.dorreno.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails when any of the three keys is missing.
 */
@Serializable
public data class PaytmAddMoneyParams(
    @SerialName(value = "paytm_params")
    public val paytmParams: PaytmParams,

    @SerialName(value = "other_params")
    public val otherParams: OtherParams,

    @SerialName(value = "login_status")
    public val loginStatus: Boolean
) {
    /**
     * Stores the URL exactly as received, with no format check.
     */
    @Serializable
    public data class OtherParams(
        @SerialName(value = "paytm_add_money_url")
        public val paytmAddMoneyUrl: String
    )

    /**
     * Keys must match the uppercase strings exactly. custId and txnAmount are Int, so an amount
     * such as 10.5 fails to decode.
     */
    @Serializable
    public data class PaytmParams(
        @SerialName(value = "EMAIL")
        public val email: String,

        @SerialName(value = "CUST_ID")
        public val custId: Int,

        @SerialName(value = "MOBILE")
        public val mobile: String,

        @SerialName(value = "SSO_TOKEN")
        public val ssoToken: String,

        @SerialName(value = "TXN_AMOUNT")
        public val txnAmount: Int,

        @SerialName(value = "ORDER_ID")
        public val orderId: String,

        @SerialName(value = "REQUEST_TYPE")
        public val requestType: String,

        @SerialName(value = "CHANNEL_ID")
        public val channelId: String,


        @SerialName(value = "INDUSTRY_TYPE_ID")
        public val industryTypeId: String,

        @SerialName(value = "WEBSITE")
        public val website: String,

        @SerialName(value = "THEME")
        public val theme: String,

        @SerialName(value = "MID")
        public val mid: String,

        @SerialName(value = "CALLBACK_URL")
        public val callbackUrl: String,

        @SerialName(value = "CHECKSUMHASH")
        public val checkSumHash: String
    )
}
