/*
 * Streams account history blacklisting info as nullable rib info.
 */
package app.banner2

import accounthistory.AccountHistoryRepo
import app.blacklist.rib.BlacklistRibInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class MaybeGetBlackListInfoStream(val accountHistoryRepo: AccountHistoryRepo) {

  operator fun invoke(): Flow<BlacklistRibInfo?> {
    // Deduplication comes before conversion, so toBlacklistRibInfo runs only when the raw info
    // changes.
    return accountHistoryRepo.values
      .map { it.blacklistingInfo }
      .distinctUntilChanged()
      .map { it.toBlacklistRibInfo() }

  }
}
