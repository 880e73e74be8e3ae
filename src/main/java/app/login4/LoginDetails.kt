/*
 * Two login variants sharing validPhoneNumber: the default one passes its phoneNumber, the
 * Truecaller one its profile's phone number.
 */
package app.login4

import truecaller.TruecallerProfile

sealed class LoginDetails(val validPhoneNumber: String) {
    data class DefaultLoginDetails(val phoneNumber: String) : LoginDetails(phoneNumber)
    data class TruecallerLoginDetails(val truecallerProfile: TruecallerProfile) :
        LoginDetails(truecallerProfile.phoneNumber)
}
