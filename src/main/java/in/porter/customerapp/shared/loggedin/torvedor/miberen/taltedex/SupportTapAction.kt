/*
 * Builds a fresh support id on each tap, logs it to analytics, then hands it to the injected
 * support tap handler.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import app.environment3.generateUUID

class SupportTapAction constructor(
    private val interactor: TalteDexInteractor,
    private val handler: TalteDexInteractor.SupportTapHandler
) {
    suspend operator fun invoke(unit: Unit) {
        // Support id: the customer's mobile joined with a fresh UUID
        val supportId = "${interactor.customerAuth?.mobile}_${generateUUID()}"
        // If customerAuth is null, the template writes the text null in place of the mobile;
        // analytics and the handler get the identical id.
        interactor.analytics.logSupportClicked(supportId)
        handler.handleSupportTap(supportId)
    }
}
