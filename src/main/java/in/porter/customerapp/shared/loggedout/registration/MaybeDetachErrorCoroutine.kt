/*
 * Clears the loading flag, then detaches the CalnoTor error screen through the register router.
 */
package `in`.porter.customerapp.shared.loggedout.registration

class MaybeDetachErrorCoroutine(
    private val interactor: RegisterInteractor
) {
    suspend operator fun invoke() {
        interactor.loadingState.tryEmit(false)
        interactor.router.detachCalnoTor()
    }
}
