/*
 * Models the account-history JSON for kotlinx.serialization, binding each property to its
 * snake_case key; nested models carry blacklisting, wallet, app update, goods type, sharing and
 * dues data.
 */
package `in`.porter.customerapp.shared.repos.accounthistory.data.model

import `in`.porter.customerapp.shared.network.model.GoodsTypeInfoAM
import `in`.porter.customerapp.shared.network.model.WalletInfoAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountHistoryAM(
    @SerialName("blacklisting_info")
    val blacklistingInfo: BlackListingInfoAM,
    @SerialName("wallet_info")
    val walletInfo: WalletInfoAM,
    @SerialName("category")
    val customerCategory: CustomerCategory,
    @SerialName("unrated_order_ids")
    val unratedOrderIds: List<String>,
    @SerialName("open_or_live_order_ids")
    val liveOrderIds: List<String>,
    @SerialName("app_update_data")
    val appUpdateData: AppUpdateDataAM,
    @SerialName("goods_type_info")
    val goodsTypeInfo: GoodsTypeInfoAM,
    @SerialName("share_app")
    val shareApp: ShareAppAM,
    @SerialName("dues_info")
    val duesInfo: DuesInfoAM?,
) {
    enum class CustomerCategory {
        Silver, Gold, Diamond, Platinum, NA
    }

    @Serializable
    data class CancelFeedbackPendingOrderAM(
        @SerialName("order_id")
        val orderId: String,
        @SerialName("agreement_prompt")
        val agreementPrompt: String,
        @SerialName("reason_prompt")
        val reasonPrompt: String,
    )

    @Serializable
    data class DuesInfoAM(
        @SerialName("message")
        val message: String,
        @SerialName("dues_amount")
        val duesAmount: Double,
    )
}
