/*
 * Unpacks the retry count, delay, retryable flag and rebooking listener held by a retry listener,
 * and hands them with the place to lordeRex.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import app.customer.Place2

// MARK: - Retry Alert

internal suspend fun TorveDorInteractor.lordeRexOnRetry(
    retryListener: TorveDorInteractor.LordeRexListenerImpl,
    place: Place2
) {
    lordeRex(
        retryCount = retryListener.retryCount,
        delay = retryListener.delay,
        isRetryable = retryListener.isRetryable,
        place = place,
        listener = retryListener.rebookingListener
    )
}
