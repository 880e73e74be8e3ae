/*
 * Converts the API account history model into the domain AccountHistory by handing each nested
 * part to its own toDM extension. Some of those extensions are defined here, and others come from
 * elsewhere, such as the imported app.mapper2.toDM.
 */
package `in`.porter.customerapp.shared.repos.accounthistory.data.model

import account.AccountHistory
import account.DuesInfo
import app.mapper2.toDM

fun AccountHistoryAM.toDM(): AccountHistory {
    // goodsTypeInfo is mapped onto goodsData, and a null duesInfo stays null in the result. The
    // order id lists are passed through unchanged.
    return AccountHistory(
        blacklistingInfo = this.blacklistingInfo.toDM(),
        walletInfo = this.walletInfo.toDM(),
        customerCategory = this.customerCategory.toDM(),
        unratedOrderIds = this.unratedOrderIds,
        liveOrderIds = this.liveOrderIds,
        appUpdateData = this.appUpdateData.toDM(),
        goodsData = this.goodsTypeInfo.toDM(),
        shareApp = this.shareApp.toDM(),
        duesInfo = this.duesInfo?.toDM()
    )
}

fun AccountHistoryAM.CustomerCategory.toDM(): AccountHistory.CustomerCategory {
    // The when has no else branch, so adding a category to the API model stops compilation until
    // it gets a mapping here.
    return when (this) {
        AccountHistoryAM.CustomerCategory.Silver -> AccountHistory.CustomerCategory.Silver
        AccountHistoryAM.CustomerCategory.Gold -> AccountHistory.CustomerCategory.Gold
        AccountHistoryAM.CustomerCategory.Diamond -> AccountHistory.CustomerCategory.Diamond
        AccountHistoryAM.CustomerCategory.Platinum -> AccountHistory.CustomerCategory.Platinum
        AccountHistoryAM.CustomerCategory.NA -> AccountHistory.CustomerCategory.NA
    }
}

fun AccountHistoryAM.DuesInfoAM.toDM(): DuesInfo {
    return DuesInfo(
        message = this.message,
        duesAmount = this.duesAmount
    )
}
