/*
 * Turns the account-deletion state into the confirmation screen's view model. Every text goes
 * through str with a key from DeleteAccountStrings.INSTANCE, and only the delete button's enabled
 * flag depends on the state.
 */
package app.accountdeletion2

import app.deleteaccount4.DeleteAccountConfirmationParams
import app.deleteaccount4.DeleteAccountStrings
import account3.DeleteAccountState
import app.flow.StringAwareBase

class DeleteAccountConfirmationMapper :
    StringAwareBase<DeleteAccountConfirmationParams, DeleteAccountState, DeleteAccountConfirmationVM>() {

    override fun map(
        params: DeleteAccountConfirmationParams,
        state: DeleteAccountState
    ): DeleteAccountConfirmationVM = with(DeleteAccountStrings.INSTANCE) {
        DeleteAccountConfirmationVM(
            titleTxt = str(aboutToDeleteMsg),
            descTxt = str(understandProcessMsg),
            confirmationTxt = str(consentMsg),
            deleteAccountBtnVM = DeleteAccountConfirmationVM.DeleteAccountBtnVM(
                btnLabel = str(deleteMyAccount),
                enableBtn = state.consentGiven
            ),
            returnToAccountTxt = str(returnToAccount)
        )
    }
}
