/*
 * Holds the delivery-note and consent screen state and applies every change through updateState,
 * whose result each method returns. The initial setup goes through DeliveryNoteInitialStateUpdate,
 * while later toggles copy the current state. The consent error is only recomputed when
 * updateConsentError is called.
 */
package belvotec

import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class BelvoTecViewModel(stateDispatcher: CoroutineDispatcher) :
    StateViewModel<BelvoTecState>(stateDispatcher) {

    /**
     * Everything starts off: no copy option enabled, nothing checked and no error shown.
     */
    override val initState: BelvoTecState =
        BelvoTecState(
            enableSoftCopy = false,
            enableHardCopy = false,
            eDeliveryNoteChecked = false,
            deliveryNoteChecked = false,
            consentChecked = false,
            showErrorMsg = false
        )

    suspend fun updateDeliveryNoteInitialUIState(enableSoftCopy: Boolean,
        enableHardCopy: Boolean, deliveryNoteChecked: Boolean): BelvoTecState =
        updateState(DeliveryNoteInitialStateUpdate(enableSoftCopy = enableSoftCopy,
            enableHardCopy = enableHardCopy, deliveryNoteChecked = deliveryNoteChecked))

    /**
     * The two options are radio buttons: [isChecked] chooses the hard copy, otherwise the soft copy.
     */
    suspend fun updateDeliveryNoteRadioButton(isChecked : Boolean) : BelvoTecState =
        updateState { it.copy(deliveryNoteChecked = isChecked, eDeliveryNoteChecked = !isChecked) }

    /**
     * Unlike the radio-button variant, this leaves eDeliveryNoteChecked unchanged, so both flags
     * can end up true or both false.
     */
    suspend fun updateDeliveryNoteCheckbox(isChecked : Boolean) : BelvoTecState =
        updateState { it.copy(deliveryNoteChecked = isChecked) }

    suspend fun updateConsentCheckbox(isChecked : Boolean) : BelvoTecState =
        updateState { it.copy(consentChecked = isChecked) }

    suspend fun updateConsentError() : BelvoTecState =
        updateState {
            // The error shows only while consent is unchecked; for example, consentChecked false
            // gives showErrorMsg true. Checking consent later does not clear the error until this
            // runs again.
            it.copy(showErrorMsg = !it.consentChecked)
        }
}
