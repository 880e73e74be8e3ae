/*
 * Adapts the interactor's ManageOnDemandOrderStep into a suspend function of a CoroutineScope,
 * invoking the step's result each time it runs.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.CoroutineScope

class ManageOnDemandOrderCoroutine(
    private val interactor: ReviewDetailInteractor
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        interactor.ManageOnDemandOrderStep().invoke()
    }

}
