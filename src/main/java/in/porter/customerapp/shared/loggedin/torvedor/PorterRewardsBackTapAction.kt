/*
 * Detaches the Porter Rewards web view through the interactor's router on back tap.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

class PorterRewardsBackTapAction(
    private val interactor: TorveDorInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachPorterRewardsWebView()
    }
}
