/*
 * Handles a tap on the GST section by recording the click and attaching a screen.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.launch

internal class AddGstSectionTapCoroutine(private val interactor: CheckoutInteractor) {

    suspend operator fun invoke() {
        with(interactor) {
            // Launched in the interactor's scope, so the tracking call does not hold up the screen
            // attach below.
            launch { AddGstSectionTrackCoroutine(interactor).invoke() }
            interactor.listener.attachIxroVelScreen(null)
        }
    }
}
