/*
 * Adapts the lower-level Truecaller OAuth client to the login handler interface. It runs the OAuth
 * dialog, rejects a response whose state differs from the stored state code, and turns
 * Android-side exceptions into the shared TruecallerException types. Its error codes are
 * translated by the injected mapper. Popup lifecycle events and SDK teardown are passed straight
 * through to the wrapped client.
 */
package app.auth.truecaller2

import android.os.Build
import androidx.annotation.RequiresApi
import app.auth.OAuthDataRepo
import app.oauth.OAuthErrorMapper
import choice.Choice
import `in`.porter.kmputils.auth.truecaller.entities.exceptions.TruecallerAndroidException
import `in`.porter.kmputils.auth.truecaller.entities.exceptions.TruecallerException
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class TruecallerOAuthClient(
    private val tcOAuthClient: TruecallerOAuthClient2,
    private val truecallerErrorTypeMapper: OAuthErrorMapper,
    private val oAuthDataRepo: OAuthDataRepo
) : TruecallerLoginHandler {
    /**
     * Reads the wrapped client's flow on every access and does not cache it.
     */
    override val popupLifecycleStream: Flow<Choice>
        get() = tcOAuthClient.popupLifecycleFlow

    /**
     * Always reports support, with no check of the device or of the Truecaller app.
     */
    override fun isSupported(): Boolean = true

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun onDestroy() {
        tcOAuthClient.clearSDK()
    }

    override suspend fun showTruecallerOAuthDialog(locale: Locale): TruecallerAuthResult {
        // Only TruecallerAndroidException is caught here; any other exception from init propagates
        // unchanged.
        return try {
            val tcoAuthData = tcOAuthClient.init(locale)
            // The returned state must match the one sent with the request
            if (tcoAuthData.state != oAuthDataRepo.stateCode) {
                // Thrown inside the try, so the catch below turns it into
                // TruecallerException.TruecallerRequestForgeryException.
                throw TruecallerAndroidException.TruecallerRequestForgeryException
            }
            return TruecallerAuthResult(tcoAuthData.authorizationCode, tcoAuthData.state)
        } catch (e: TruecallerAndroidException) {
            // Each Android exception is rethrown as its shared counterpart. For
            // verification-required, a null error gives a null error type instead of a mapped
            // value.
            throw when (e) {
                is TruecallerAndroidException.ProfileSharingFailedException -> TruecallerException.ProfileSharingFailedException(
                    truecallerErrorType = truecallerErrorTypeMapper.map(e.tcOAuthError)
                )
                is TruecallerAndroidException.VerificationRequiredException -> TruecallerException.VerificationRequiredException(
                    truecallerErrorType = e.tcOAuthError?.let { error -> truecallerErrorTypeMapper.map(error) }
                )
                TruecallerAndroidException.TruecallerAppNotInstalledException -> {
                    TruecallerException.TruecallerAppNotInstalledException
                }
                TruecallerAndroidException.TruecallerRequestForgeryException -> {
                    TruecallerException.TruecallerRequestForgeryException
                }
            }
        }
    }

}
