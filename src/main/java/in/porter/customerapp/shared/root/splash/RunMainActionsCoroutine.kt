package `in`.porter.customerapp.shared.root.splash

class RunMainActionsCoroutine(
    private val interactor: SplashInteractor
) {
    suspend operator fun invoke() {
        // A fresh InitHandler is created on every invocation.
        `in`.porter.customerapp.shared.root.splash.InitHandler().invoke()
    }
}
