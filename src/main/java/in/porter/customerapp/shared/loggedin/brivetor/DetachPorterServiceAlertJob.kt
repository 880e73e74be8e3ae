/*
 * Only notifies the interactor's listener that the Porter service is available.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

class DetachPorterServiceAlertJob(
    private val interactor: BriveTorInteractor,
) {

    suspend operator fun invoke() {
        interactor.listener.onPorterServiceAvailable()
    }
}
