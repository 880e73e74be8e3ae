/*
 * Holds the display state of an address form: input hints, the use-my-mobile text and checkbox
 * flag, and errors grouped in AddressFormErrorsVM.
 */
package address3

data class AddressFormVM(
    val doorstepAddressInputHint: String?,
    val pinCodeInputHint: String?,
    val contactNameInputHint: String,
    val contactMobInputHint: String,
    val useMyMobTxt: String,
    val isUseMyMobCBChecked: Boolean,
    val formErrorsVM: AddressFormErrorsVM
) {
    /**
     * Only the contact mobile field has an error slot, and it is nullable.
     */
    data class AddressFormErrorsVM(
        val contactMobError: String?
    )
}
