package alert.listener

import app.customer.Place2

/**
 * Told what the user does with the retry alert: retry with a place, or go back.
 */
interface RetryAlertListener {
    fun onRetry(porterPlace: Place2)

    suspend fun onBackTap()
}
