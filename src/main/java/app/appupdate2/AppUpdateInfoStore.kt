package app.appupdate2

import accounthistory.AccountHistoryRepo
import app.mapper2.AppUpdateInfoMapper
import app.state7.DependentValueState
import appupdate.AppUpdateInfo
import kotlin.coroutines.CoroutineContext
import repo.dependency.Outcome
import repo.dependency.RepoDependencyFactory

/**
 * The app update state of the logged-in session: follows the update data of the account history
 * and takes the updates the shell sets itself.
 */
class AppUpdateInfoStore(
  coroutineContext: CoroutineContext,
  accountHistoryRepo: AccountHistoryRepo,
) : DependentValueState<AppUpdateInfo>(
  listOf(
    RepoDependencyFactory.createRepoDependency(accountHistoryRepo) { history ->
      Outcome.Accept(AppUpdateInfoMapper.getAppUpdateInfo(history.appUpdateData))
    },
  ),
  AppUpdateInfoMapper.getAppUpdateInfo(accountHistoryRepo.lastValue.appUpdateData),
  coroutineContext,
), AppUpdateObserver {

  override fun updateAppUpdateInfo(updateInfo: AppUpdateInfo) {
    update(updateInfo)
  }
}
