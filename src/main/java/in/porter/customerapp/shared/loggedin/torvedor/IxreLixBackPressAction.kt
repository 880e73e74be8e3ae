package `in`.porter.customerapp.shared.loggedin.torvedor

/**
 * Back press only detaches the IxreLix screen; nothing is refreshed.
 */
class IxreLixBackPressAction(
    private val interactor: TorveDorInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachIxreLix()
    }
}
