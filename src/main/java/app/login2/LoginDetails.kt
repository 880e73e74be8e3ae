/*
 * Login input is either an optional phone number or a Truecaller profile, matched exhaustively by
 * callers.
 */
package app.login2

import truecaller.TruecallerProfile

sealed class LoginDetails {

  data class DefaultLoginDetails(val phoneNumber: String?): LoginDetails()

  data class TruecallerLoginDetails(val  truecallerProfile: TruecallerProfile): LoginDetails()
}
