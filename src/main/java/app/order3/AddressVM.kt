/*
 * Holds an address string with its contact details and optional text for bold styling.
 */
package app.order3

public data class AddressVM(
  val address: String,
  val contactDetailVM: ContactDetailVM,
  val addressBoldSpanTxt: String?
)
