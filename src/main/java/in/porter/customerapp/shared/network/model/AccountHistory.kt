/*
 * Holds the account summary that kotlinx.serialization decodes from JSON with snake_case keys.
 * Goods types come from a private nested field and are exposed through two derived lists.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class AccountHistory(
    @SerialName("blacklisting_info") val blacklistingInfo: BlackListingInfo,
    @SerialName("wallet_info") val walletInfo: WalletInfo,
    @SerialName("category") val customerCategory: CustomerCategory,
    @SerialName("unrated_order_ids") val unratedOrderIds: List<String>,
    @SerialName("open_or_live_order_ids") val liveOrderIds: List<String>,
    @SerialName("app_update_data") val appUpdateData: AppUpdateData,
    @SerialName("goods_type_info") private val goodsTypeInfo: GoodsTypeInfo,
    @SerialName("share_app") val shareApp: ShareApp,
    @SerialName("dues_info") val duesInfo: DuesInfo?
) {
    /**
     * Decoded by constant name, so the category value must match a constant exactly, such as Gold,
     * or decoding fails.
     */
    enum class CustomerCategory {
        Silver,
        Gold,
        Diamond,
        Platinum,
        NA
    }

    /**
     * Nullable in the parent. The message key is matched by its Kotlin name because it has no
     * SerialName.
     */
    @Serializable
    data class DuesInfo(
        val message: String,
        @SerialName("dues_amount") val duesAmount: Double
    )

    // Derived from goodsTypeInfo; not part of the serialized form
    @Transient
    val allGoodsTypes: List<GoodsType> = goodsTypeInfo.allGoodsTypes

    /**
     * Set in the initializer, so it is filled from the decoded goodsTypeInfo on every construction
     * and is skipped on encode.
     */
    @Transient
    val defaultGoodsTypes: List<DefaultGoodsType> = goodsTypeInfo.defaultGoodsTypes
}
