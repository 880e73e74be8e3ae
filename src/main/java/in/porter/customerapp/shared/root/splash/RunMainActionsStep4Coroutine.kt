/*
 * Creates a SplashAnimationHandler on the splash interactor and runs it on each invoke.
 */
package `in`.porter.customerapp.shared.root.splash

class RunMainActionsStep4Coroutine(
    private val interactor: SplashInteractor
) {
    suspend operator fun invoke() {
        interactor.SplashAnimationHandler().invoke()
    }
}
