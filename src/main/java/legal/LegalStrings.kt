package legal

import app.loggedout.checkexists.LoginStrings
import `in`.porter.kmputils.commons.localization.StringRes
import profile2.ProfileStrings

/**
 * Titles of the legal screen; the texts are those the profile and login screens already hold.
 */
object LegalStrings {
    val termsAndConditions: StringRes = ProfileStrings.termsAndConditions
    val privacyPolicy: StringRes = LoginStrings.privacyPolicyTitle
}
