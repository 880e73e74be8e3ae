/*
 * Reducer passed to updateState that applies the initial delivery-note setup in one step.
 */
package belvotec

class DeliveryNoteInitialStateUpdate (
    private val enableSoftCopy: Boolean,
    private val enableHardCopy: Boolean,
    private val deliveryNoteChecked: Boolean
) : Function1<BelvoTecState, BelvoTecState> {
    override fun invoke(prevState: BelvoTecState): BelvoTecState {
        // eDeliveryNoteChecked is set to the opposite of deliveryNoteChecked, and any consent
        // error is cleared.
        return prevState.copy(enableSoftCopy = enableSoftCopy, enableHardCopy = enableHardCopy,
            deliveryNoteChecked = deliveryNoteChecked, eDeliveryNoteChecked = !deliveryNoteChecked, showErrorMsg = false)
    }
}
