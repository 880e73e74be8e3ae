/*
 * Reads from the latest app config value whether NI orders are shown.
 */
package app.orderhistory

import app.config.repo.AppConfigRepository

class ShowNiOrdersCheck(private val appConfigRepo: AppConfigRepository) {
    operator fun invoke(): Boolean {
        return appConfigRepo.lastValue.showNIOrders
    }
}
