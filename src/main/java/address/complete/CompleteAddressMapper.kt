/*
 * Builds the complete-address screen's view model by combining the order address from params with
 * what the user has typed in state, and it fetches every label and hint through str().
 */
package address.complete

import addressedit.CompleteAddressState
import app.completeaddress.CompleteAddressParams
import app.completeaddress.CompleteAddressStrings
import app.flow.StringAwareBase

class CompleteAddressMapper : StringAwareBase<CompleteAddressParams, CompleteAddressState, CompleteAddressVM>() {
    override fun map(params: CompleteAddressParams, state: CompleteAddressState): CompleteAddressVM {
        // addressTitle keeps the text before the first comma, so "12 Main St, Springfield" gives
        // "12 Main St" and an address with no comma is used whole; confirm is enabled only when
        // addressLineOne is neither null nor empty, and a value of only spaces still enables it.
        return CompleteAddressVM(
            title = str(CompleteAddressStrings.completeAddress),
            addressTitle = params.orderAddress.address.substringBefore(","),
            address = params.orderAddress.address,
            addressLineOneValue = state.addressLineOne,
            addressLinOneHintText = str(CompleteAddressStrings.addressHint),
            commentValue = state.comment,
            commentHintText = str(CompleteAddressStrings.commentHint),
            confirmButtonLabel = str(CompleteAddressStrings.confirmAddress),
            isConfirmButtonEnabled = state.addressLineOne.isNullOrEmpty().not()
        )
    }

    companion object
}
