/*
 * Account summary read from JSON by Jackson, with nested blocks for blacklisting, wallet, customer
 * tier, goods types, app update, sharing and dues. Each constructor parameter is bound to a
 * snake_case key for both reading and writing. The Share block is polymorphic: its "type" key
 * picks an invite or a referral subclass. Two ignored properties copy the goods-type lists up from
 * their nested holder.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Only dues_info is nullable. A null or missing value for any other key reaches a non-null Kotlin
 * parameter, so building the object fails.
 */
class AccountHistory @JsonCreator constructor(
    @param:JsonProperty("blacklisting_info") @get:JsonProperty("blacklisting_info") val blacklistingInfo: BlacklistingInfo,
    @param:JsonProperty("wallet_info") @get:JsonProperty("wallet_info") val walletInfo: WalletInfo,
    @param:JsonProperty("category") @get:JsonProperty("category") val customerCategory: CustomerCategory,
    @param:JsonProperty("unrated_order_ids") @get:JsonProperty("unrated_order_ids") val unratedOrderIds: List<String>,
    @param:JsonProperty("open_or_live_order_ids") @get:JsonProperty("open_or_live_order_ids") val liveOrderIds: List<String>,
    @param:JsonProperty("app_update_data") @get:JsonProperty("app_update_data") val appUpdateData: AppUpdateData,
    @param:JsonProperty("goods_type_info") @get:JsonProperty("goods_type_info") val goodsTypeInfo: GoodsTypeInfo,
    @param:JsonProperty("share_app") @get:JsonProperty("share_app") val shareApp: Share,
    @param:JsonProperty("dues_info") @get:JsonProperty("dues_info") val duesInfo: DuesInfo?
) {

    /**
     * Jackson matches constants by exact name by default, so JSON must send "Silver", "Gold" and
     * so on with this casing, and an unlisted value fails reading.
     */
    enum class CustomerCategory {
        Silver, Gold, Diamond, Platinum, NA
    }

    class GoodsTypeInfo @JsonCreator constructor(
        @param:JsonProperty("all_goods_types") @get:JsonProperty("all_goods_types") val allGoodsTypes: List<GoodsType>,
        @param:JsonProperty("default_goods_types") @get:JsonProperty("default_goods_types") val defaultGoodsTypes: List<DefaultGoodsType>
    )

    @JsonIgnore
    val allGoodsTypes = goodsTypeInfo.allGoodsTypes

    @JsonIgnore
    val defaultGoodsTypes = goodsTypeInfo.defaultGoodsTypes


    /**
     * Jackson reads the "type" key to choose the class: "share" builds InviteApp and "refer"
     * builds ReferApp. Any other value fails reading.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        visible = true
    )
    @JsonSubTypes(value = [
        JsonSubTypes.Type(value = Share.InviteApp::class, name = "share"),
        JsonSubTypes.Type(value = Share.ReferApp::class, name = "refer")
    ])
    /**
     * The constructor is private, so only classes nested inside Share can extend it.
     */
    abstract class Share private constructor() {

        @JsonTypeName("share")
        data class InviteApp @JsonCreator constructor(@param:JsonProperty("img_url") val imageUrl: String): Share()

        @JsonTypeName("refer")
        data class ReferApp @JsonCreator constructor(@param:JsonProperty("refer_params") @get:JsonProperty("refer_params") val referParams: ReferParams): Share() {

            /**
             * referralAmount is a whole number, but amountPerReferral is a Double, so the two may
             * not divide evenly.
             */
            data class ReferParams @JsonCreator constructor(
                @param:JsonProperty("tnc_url") @get:JsonProperty("tnc_url") val tncUrl: String,
                @param:JsonProperty("referral_count") @get:JsonProperty("referral_count") val referralCount: Int,
                @param:JsonProperty("referral_amount") @get:JsonProperty("referral_amount") val referralAmount: Int,
                @param:JsonProperty("referral_code") @get:JsonProperty("referral_code") val referralCode: String,
                @param:JsonProperty("amount_per_referral") @get:JsonProperty("amount_per_referral") val amountPerReferral: Double,
                @param:JsonProperty("first_ride_title") @get:JsonProperty("first_ride_title") val firstRideTitle: String,
                @param:JsonProperty("first_ride_desc") @get:JsonProperty("first_ride_desc") val firstRideDesc: String,
                @param:JsonProperty("second_ride_title") @get:JsonProperty("second_ride_title") val secondRideTitle: String,
                @param:JsonProperty("second_ride_desc") @get:JsonProperty("second_ride_desc") val secondRideDesc: String
            ){

                companion object

            }

            companion object

        }

        companion object

    }

    /**
     * Only sent while dues are outstanding, because the parent field is nullable. duesAmount is a
     * Double, not a whole currency unit.
     */
    class DuesInfo @JsonCreator constructor(
        @param:JsonProperty("message") @get:JsonProperty("message") val message: String,
        @param:JsonProperty("dues_amount") @get:JsonProperty("dues_amount") val duesAmount: Double
    ){

        companion object

    }

    /**
     * Empty companions on these classes let other code add functions called as
     * AccountHistory.name().
     */
    companion object

}
