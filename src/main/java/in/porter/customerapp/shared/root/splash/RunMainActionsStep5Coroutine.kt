/*
 * Creates an AnimationUpdatesHandler on the splash interactor and runs it on each invoke.
 */
package `in`.porter.customerapp.shared.root.splash

class RunMainActionsStep5Coroutine(
    private val interactor: SplashInteractor
) {
    suspend operator fun invoke() {
        interactor.AnimationUpdatesHandler().invoke()
    }
}
