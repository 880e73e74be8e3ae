package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope

internal class TelvelioBackTapAction(
    private val interactor: MibeRenInteractor
) {
    /**
     * A back tap closes the Telvelio web view, same as dismissal.
     */
    internal suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.detachTelvelioWebView()
    }
}
