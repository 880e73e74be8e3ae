// Stand-in for the Truecaller SDK's TrueProfile (the SDK is not served by any registry).
package com.truecaller.android.sdk.common.models

class TrueProfile(
    var firstName: String? = null,
    var lastName: String? = null,
    var phoneNumber: String? = null,
    var countryCode: String? = null,
    var email: String? = null,
)
