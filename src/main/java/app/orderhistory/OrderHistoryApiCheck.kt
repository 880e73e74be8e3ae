/*
 * Reads the order-history API flag from the latest app config value.
 */
package app.orderhistory

import app.config.repo.AppConfigRepository

class OrderHistoryApiCheck(private val appConfigRepo: AppConfigRepository) {
    operator fun invoke(): Boolean {
        return appConfigRepo.lastValue.canUseOrderHistoryAPI
    }
}
