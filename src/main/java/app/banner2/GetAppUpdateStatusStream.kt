/*
 * Maps each account history emission to app update info and emits only values that differ from the
 * one before.
 */
package app.banner2

import accounthistory.AccountHistoryRepo
import app.mapper2.AppUpdateInfoMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import appupdate.AppUpdateInfo

class GetAppUpdateStatusStream(private val accountHistoryRepo: AccountHistoryRepo) {

  operator fun invoke(): Flow<AppUpdateInfo> {

    // Deduplication runs after mapping, so equal mapped results are dropped even when the raw
    // history changed.
    return (accountHistoryRepo.values.map { AppUpdateInfoMapper.getAppUpdateInfo(it.appUpdateData) }
        .distinctUntilChanged())
  }
}
