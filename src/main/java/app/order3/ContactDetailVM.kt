/*
 * Pairs a contact name with a contact number, both non-null.
 */
package app.order3

public data class ContactDetailVM(
  val contactName: String,
  val contactNumber: String
)
