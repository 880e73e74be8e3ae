/*
 * Saves two addresses at the given index through the order repository and waits for the save to
 * finish. It then reports the first address as the new pickup and reloads the review data.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import address.ContactAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import app.contact2.toPlatform

internal class AddressSwappedUpdateAction(
    private val interactor: ReviewDetailInteractor,
    private val first: ContactAddress,
    private val second: ContactAddress,
    private val index: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.orderRepo.updateLocations(
            first.toPlatform(),
            second.toPlatform(),
            index,
            listOf()
        )!!.await()
        // Runs only after await returns, so a failed update throws before the listener or the
        // refresh are reached.
        interactor.listener.onPickupLocationChanged(first)
        interactor.refreshReviewData()
    }
}
