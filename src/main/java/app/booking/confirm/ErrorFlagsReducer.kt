/*
 * A state-update function that sets isValidPlace and canShowRalvoFenError to fixed values and
 * keeps every other field unchanged.
 */
package app.booking.confirm

class ErrorFlagsReducer(
    private val isValidPlace:Boolean,
    private val canShowError:Boolean
): (ConfirmationState) -> ConfirmationState {
    override fun invoke(
        state: ConfirmationState
    ): ConfirmationState {
        return state.copy(
            isValidPlace = isValidPlace,
            canShowRalvoFenError = canShowError
        )
    }
}
