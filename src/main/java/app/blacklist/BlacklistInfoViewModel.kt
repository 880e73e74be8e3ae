/*
 * Keeps the account's blacklisting info in a repo: construction converts the account history's
 * blacklisting info and passes it to update, and later calls replace it.
 */
package app.blacklist

import account.AccountHistory
import app.blacklist.rib.BlacklistRibInfo
import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext

class BlacklistInfoViewModel(
    coroutineContext: CoroutineContext,
    accountHistory: AccountHistory,
) : BlackListInfoUpdater, DefaultCompositeRepo<BlacklistRibInfo?>(emptyList(), coroutineContext) {

    init {
        val blacklistRibInfo = accountHistory.blacklistingInfo.toBlacklistRibInfo()
        // The repo starts from an empty list, so this first update is what gives it a value before
        // any caller does.
        update(blacklistRibInfo)
    }

    override fun updateBlackListInfo(blacklistRibInfo: BlacklistRibInfo?) {
        update(blacklistRibInfo)
    }
}
