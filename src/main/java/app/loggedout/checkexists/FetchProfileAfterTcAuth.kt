/*
 * Runs Truecaller sign-in in two steps. invoke first shows the profile dialog to get an auth code.
 * The private helper then trades that code, the caller's state code and the stored verification
 * code for a profile through the repo, and maps an expired-token response to its own exception.
 */
package app.loggedout.checkexists

import app.auth.OAuthDataRepo
import app.auth.truecaller2.TruecallerProfileManager
import `in`.porter.kmputils.auth.truecaller.entities.exceptions.TruecallerException
import `in`.porter.kmputils.commons.localization.Locale
import truecaller.TruecallerProfile
import truecaller2.TruecallerProfileRepo

class FetchProfileAfterTcAuth(
    private val truecallerManager: TruecallerProfileManager,
    private val truecallerProfileRepo: TruecallerProfileRepo,
    private val tcOAuthDataRepo: OAuthDataRepo,
) {

    private suspend fun getTruecallerProfile(
        authCode: String,
        stateCode: String,
    ): TruecallerProfile = run {
        // A missing verification code fails before the repo is called, throwing
        // InvalidTruecallerVerificationCodeException.
        val verificationCode =
            tcOAuthDataRepo.verificationCode
                ?: throw TruecallerException.InvalidTruecallerVerificationCodeException
        try {
            truecallerProfileRepo.refresh(authCode, stateCode, verificationCode)
        } catch (e: Exception) {
            // Only the 412 case is remapped; every other exception is rethrown unchanged.
            if (e.isTcAuthTokenExpiredException()) {
                throw TruecallerException.TcAuthTokenExpiredException
            } else {
                throw e
            }
        }
    }

    suspend operator fun invoke(
        locale: Locale,
        stateCode: String,
    ): TruecallerProfile {
        val profileDialogCredentials = truecallerManager.showTruecallerProfileDialog(locale)
        return getTruecallerProfile(profileDialogCredentials.authCode, stateCode)
    }

    companion object
}
