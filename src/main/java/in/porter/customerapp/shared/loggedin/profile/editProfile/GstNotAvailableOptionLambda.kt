/*
 * Handles the GST-not-available choice by asking the interactor's listener to start adding GST,
 * then telling it the flow is done.
 */
package `in`.porter.customerapp.shared.loggedin.profile.editProfile

import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
internal class GstNotAvailableOptionLambda(
    private val interactor: EditProfileInteractor
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.listener.onGSTAddRequest()
        interactor.listener.done()
    }
}
