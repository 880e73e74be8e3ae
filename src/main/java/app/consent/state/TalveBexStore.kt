/*
 * Holds consent checklist state in a StateViewModel running on the given dispatcher. It starts
 * with five unchecked items, agree-all first. Callers replace the list through updateConsent.
 */
package app.consent.state

import app.consent4.ConsentItem
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import userconsent.ConsentType

class TalveBexStore(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<TalveBexState>(stateDispatcher) {

    /**
     * AGREE_ALL starts unchecked like the rest and is just another entry in the list.
     */
    override val initState: TalveBexState = TalveBexState(
        consentItems = listOf(
            ConsentItem(
                type = ConsentType.AGREE_ALL,
                isChecked = false
            ),
            ConsentItem(
                type = ConsentType.TERMS_OF_SERVICE,
                isChecked = false
            ),
            ConsentItem(
                type = ConsentType.PRIVACY_POLICY,
                isChecked = false
            ),
            ConsentItem(
                type = ConsentType.CROSS_BORDER_TRANSFER,
                isChecked = false
            ),
            ConsentItem(
                type = ConsentType.PORTER_PROMOTIONS,
                isChecked = false
            )
        )
    )

    suspend fun updateConsent(
        consentItems: List<ConsentItem>,
    ) {
        // Replaces the whole list. Nothing here keeps AGREE_ALL in step with the other items, so
        // callers must send a consistent list.
        updateState { it.copy(consentItems = consentItems) }
    }
}
