/*
 * Makes the same call as the retry coroutine, running a new InitHandler on each invoke.
 */
package `in`.porter.customerapp.shared.root.splash

class RunMainActionsCoroutine(
    private val interactor: SplashInteractor
) {
    suspend operator fun invoke() {
        interactor.InitHandler().invoke()
    }
}
