/*
 * Gets rewards web view params for orderId from the MibeRen listener, then attaches that web view
 * with a new listener instance.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

private suspend fun TorveDorInteractor.RewardsPageRequestContinuation(
    orderId: String,
    tripDetailsListener: TorveDorInteractor.MibeRenListenerImpl
) {
    val rewardsWebViewParams = tripDetailsListener.getPorterRewardsWebViewParams(orderId)
    router.attachPorterRewardsWebView(rewardsWebViewParams, PorterRewardsWebViewListenerImpl())
}
