/*
 * Saves the new app update info in the home repo, then passes the same value to the home screen
 * state.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import appupdate.AppUpdateInfo

internal class AppUpdateInfoCollector constructor(private val interactor: HomeInteractor) {

    suspend operator fun invoke(appUpdateInfo: AppUpdateInfo) {
        interactor.dependencies.homeRepo.mutableAppUpdateInfoRepo.updateAppUpdateInfo(appUpdateInfo)
        interactor.homeScreenState.setAppUpdateState(appUpdateInfo)
    }
}
