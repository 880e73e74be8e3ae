/*
 * Wraps one router call as a suspendable action that attaches GaldeTo using the params captured at
 * construction.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.vas.GaldeToParams

internal class AttachGaldeToCoroutine(
    private val interactor: CheckoutInteractor,
    private val galdeTo: GaldeToParams,
    private val tapHandler: CheckoutInteractor.AddOnServicesJobs,
) {
    suspend operator fun invoke() {
        interactor.router.attachGaldeTo(
            galdeTo,
            tapHandler.GaldeToListenerImpl(),
        )
    }
}
