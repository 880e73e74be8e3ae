/*
 * Holds the inputs of one OTP verification; mobile and countryCode are required, while sign-up
 * data, region, IP address and consent may be null.
 */
package app.verifyotp2

import app.consent.ConsentData
import app.loggedout.SignUpData
import `in`.porter.kmputils.commons.country.domain.entities.CountryCode

data class VerifyOtpParams(
    val mobile: String,
    val signUpData: SignUpData?,
    val geoRegionId: Int?,
    val countryCode: CountryCode,
    val ipAddress: String?,
    val consentData: ConsentData?
)
