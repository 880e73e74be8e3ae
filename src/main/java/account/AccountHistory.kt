/*
 * Bundles one account's state into a single value object: blacklisting, wallet, customer category,
 * unrated and live order ids, app update prompt, goods data, referral state and optional dues.
 * Equality and hashing are written out over all nine fields, so two snapshots are equal exactly
 * when each field's own equals agrees.
 */
package account

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AccountHistory(
    val blacklistingInfo: BlacklistingInfo,
    val walletInfo: WalletInfo2,
    val customerCategory: CustomerCategory,
    val unratedOrderIds: List<String>,
    val liveOrderIds: List<String>,
    val appUpdateData: AppUpdateData2,
    val goodsData: GoodsData,
    val shareApp: ReferralState,
    val duesInfo: DuesInfo?
) {
    /**
     * Both id lists compare element by element in order, so the same ids in a different order make
     * two histories unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountHistory) return false

        if (blacklistingInfo != other.blacklistingInfo) return false
        if (walletInfo != other.walletInfo) return false
        if (customerCategory != other.customerCategory) return false
        if (unratedOrderIds != other.unratedOrderIds) return false
        if (liveOrderIds != other.liveOrderIds) return false
        if (appUpdateData != other.appUpdateData) return false
        if (goodsData != other.goodsData) return false
        if (shareApp != other.shareApp) return false
        if (duesInfo != other.duesInfo) return false

        return true
    }

    /**
     * Folds the field hashes with the multiply-by-31 pattern in the same order that equals checks
     * them, so equal histories always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = blacklistingInfo.hashCode()
        result = 31 * result + walletInfo.hashCode()
        result = 31 * result + customerCategory.hashCode()
        result = 31 * result + unratedOrderIds.hashCode()
        result = 31 * result + liveOrderIds.hashCode()
        result = 31 * result + appUpdateData.hashCode()
        result = 31 * result + goodsData.hashCode()
        result = 31 * result + shareApp.hashCode()
        // A null duesInfo adds 0, so it folds the same as any dues whose hash is 0; equals still
        // tells the two apart.
        result = 31 * result + (duesInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountHistory(" +
                "blacklistingInfo=$blacklistingInfo, " +
                "walletInfo=$walletInfo, " +
                "customerCategory=$customerCategory, " +
                "unratedOrderIds=$unratedOrderIds, " +
                "liveOrderIds=$liveOrderIds, " +
                "appUpdateData=$appUpdateData, " +
                "goodsData=$goodsData, " +
                "shareApp=$shareApp, " +
                "duesInfo=$duesInfo" +
            ")"
    }

    /**
     * NA is a constant of its own beside the four tiers, so a when over this enum has five cases
     * to cover.
     */
    enum class CustomerCategory {
        Silver, Gold, Diamond, Platinum, NA;
    }
}
