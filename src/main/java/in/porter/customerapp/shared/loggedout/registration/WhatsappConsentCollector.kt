/*
 * Collects WhatsApp consent values from a flow, recording each one in analytics before storing it
 * through the reducer.
 */
package `in`.porter.customerapp.shared.loggedout.registration

import kotlinx.coroutines.flow.FlowCollector

class WhatsappConsentCollector(
    private val interactor: RegisterInteractor
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        interactor.analytics.recordWhatsappConsent(value)
        interactor.reducer.updateWhatsAppConsent(value)
    }
}
