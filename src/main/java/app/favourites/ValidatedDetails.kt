/*
 * Bundles a favourite's nickname, contact number and contact name into one immutable value.
 */
package app.favourites

data class ValidatedDetails(
  val nickname: String,
  val contactNumber: String,
  val contactName: String
)
