/*
 * Assembles the value-added services offered at checkout from a quotation and the chosen vehicle.
 * A Porter Assist entry, built from the vehicle's assist info when its eligibility check passes,
 * goes first. Quotation services follow, kept only for the cash-on-delivery and delivery-note
 * kinds that have at least one enabled service.
 */
package app.booking.visibility

import app.booking.options.ValueAddedServices
import app.checkout5.CheckoutParams
import app.config.repo.AppConfigStore
import app.eligibility.PorterAssistEligibility
import app.eligibility.ProofOfDeliveryEligibility
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.model.toVehicleValueAddedService

class ValueAddedServicesBuilder(
    private val isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility,
    private val appConfigBookingRepo: AppConfigStore,
    private val isPorterAssistEnabled: PorterAssistEligibility
) {
    operator fun invoke(
        quotation: Quotation,
        params: CheckoutParams
    ): List<ValueAddedServices> {

        // Null when the vehicle has no assist info or the eligibility check fails; the check runs
        // only if assist info exists.
        val assistVas = params.vehicle.porterAssistInfo?.takeIf {
            isPorterAssistEnabled(params.vehicle, params.routeAddresses)
        }?.let {
            ValueAddedServices.PorterAssistVas(it)
        }

        // Every other service kind is dropped. A delivery note also needs proof-of-delivery
        // eligibility or the app config delivery-note flag.
        val vas = quotation.valueAddedServices.toVehicleValueAddedService().mapNotNull {
            when (it) {
                is ValueAddedServices.CashOnDeliveryVas -> it.takeIf {
                    it.services.any { service ->
                        service.isEnabled
                    }
                }
                is ValueAddedServices.DeliveryNoteVas -> it.takeIf {
                    (isProofOfDeliveryFeatureEnabled() || appConfigBookingRepo.lastValue.isDeliveryNoteEnabled)
                            && it.services.any { service ->
                            service.isEnabled
                        }

                }
                else -> null
            }
        }

        return if (assistVas != null) {
            listOf(assistVas) + vas
        } else {
            vas
        }
    }
}
