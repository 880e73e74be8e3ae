package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope

internal class TelvelioDismissAction(
    private val interactor: MibeRenInteractor
) {
    /**
     * Dismissal and back tap both end by detaching the Telvelio web view.
     */
    internal suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.detachTelvelioWebView()
    }
}
