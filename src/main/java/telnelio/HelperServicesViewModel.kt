/*
 * Builds the helper-services selection state from HelperServicesParams. The first enabled service
 * becomes the current choice, and every service is wrapped with a generated id. Consent starts as
 * given when the params do not ask for it. Later calls replace only the current service or only
 * the consent flag through updateState.
 */
package telnelio

import app.booking.options.VasState
import app.environment3.generateUUID
import app.flow.StateViewModel
import pelnenor.HelperServicesParams
import kotlinx.coroutines.CoroutineDispatcher

class HelperServicesViewModel(
    stateDispatcher: CoroutineDispatcher,
    params: HelperServicesParams
) : StateViewModel<HelperServicesState>(
    dispatcher = stateDispatcher
) {

    private val services: List<VasState> = params.labourVas.services

    override val initState: HelperServicesState =
        HelperServicesState(
            currLabourVas = services
                .firstOrNull {
                    // This when covers all four VasState subtypes. If no service is enabled, or
                    // the list is empty, currLabourVas starts as null.
                    when (it) {
                        is VasState.PlusLabourVasState.EnabledPlusLabour,
                        is VasState.VasOnlyState.EnabledVas -> true
                        is VasState.PlusLabourVasState.DisabledPlusLabour,
                        is VasState.VasOnlyState.DisabledVas -> false
                    }
                },
            selmeDor =
                services.map { labourVas ->
                    UniqueLabourVAS(
                        uuid = generateUUID(),
                        labourService = labourVas
                    )
                },
            consentGiven = !params.askConsent
        )

    suspend fun updateCurrLabourVas(currLabourVas: VasState): HelperServicesState =
        updateState {
            // The value is not checked against selmeDor.
            it.copy(currLabourVas = currLabourVas)
        }

    suspend fun updateConsentGiven(consentGiven: Boolean): HelperServicesState =
        updateState {
            it.copy(consentGiven = consentGiven)
        }

}
