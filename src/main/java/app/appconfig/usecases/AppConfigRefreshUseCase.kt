/*
 * Refreshes the app config repository with the given cron value, but skips the refresh when its
 * status is already LIVE.
 */
package app.appconfig.usecases

import app.config.repo.AppConfigRepository
import app.status.ConnectionState

class AppConfigRefreshUseCase(private val appConfigRepo: AppConfigRepository) {

    suspend operator fun invoke(cron: Int?) {
        if (appConfigRepo.currStatus == ConnectionState.LIVE) return
        appConfigRepo.refresh(cron)
    }
}
