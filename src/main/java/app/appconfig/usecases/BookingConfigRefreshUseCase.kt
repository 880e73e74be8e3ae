/*
 * Refreshes the booking config store with the given cron value, but does nothing while the store's
 * status is LIVE.
 */
package app.appconfig.usecases

import app.config.repo.AppConfigStore
import app.status.ConnectionState

class BookingConfigRefreshUseCase(private val appConfigBookingRepo: AppConfigStore) {

    suspend operator fun invoke(cron: Int?) {
        if (appConfigBookingRepo.currStatus == ConnectionState.LIVE) return
        appConfigBookingRepo.refresh(cron)
    }
}
