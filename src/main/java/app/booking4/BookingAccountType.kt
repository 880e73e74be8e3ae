/*
 * Models the account a booking is paid from (Paytm, cash, or a business account with customer and
 * account ids) and maps each to a fixed string key.
 */
package app.booking4

sealed class BookingAccountType {

  fun name() =
    when (this) {
      is BusinessAccount -> "business_account"
      PaytmAccount -> "paytm"
      CashAccount -> "cash"
    }

  object PaytmAccount : BookingAccountType()
  data class BusinessAccount(
    val customerUuid: String,
    val accountUuid: String,
    val name: String
  ) : BookingAccountType()

  object CashAccount : BookingAccountType()
}
