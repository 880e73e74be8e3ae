/*
 * Creates a new InitHandler on the splash interactor and runs it on each invoke.
 */
package `in`.porter.customerapp.shared.root.splash

class HandleApiErrorRetryCoroutine(
    private val interactor: SplashInteractor
) {
    suspend operator fun invoke() {
        interactor.InitHandler().invoke()
    }
}
