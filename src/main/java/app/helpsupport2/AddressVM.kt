/*
 * Immutable address view model that pairs nullable address text and bold-span text with contact
 * details.
 */
package app.helpsupport2

data class AddressVM(
    val address : String?,
    val contactDetailVM: ContactDetailVM,
    val addressBoldSpanTxt : String?
)
