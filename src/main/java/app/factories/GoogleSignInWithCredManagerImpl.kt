/*
 * Runs Google sign-in and sign-out through the Android Credential Manager and reports each outcome
 * to logs, analytics and the crash handler. signIn builds a new CredentialManager, requests a
 * Google ID token credential and turns it into GoogleSignInData; any failure yields null instead
 * of throwing. signOut clears the credential state on the manager stored by the most recent signIn
 * call, so it expects signIn to have run first.
 */
package app.factories

import android.app.Activity
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import app.auth.gateway.AuthGateway
import app.auth.gateway.GoogleSignInData
import app.logger2.logger
import app.ui.res.CrashExceptionHandler
import auth.analytics.AuthEventTracker
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.zenrevan.android.customerapp.config.ConfigProvider
import com.google.android.libraries.identity.googleid.GetGoogleIdOption as GoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential as IdTokenCredential

class GoogleSignInWithCredManagerImpl(
    private val activity: Activity,
    private val analytics: AuthEventTracker
) : AuthGateway {

    /**
     * Assigned only inside signIn, once per call. If signOut reads it before any signIn, the
     * access throws and is handled by signOut's catch block.
     */
    lateinit var credentialManager: CredentialManager

    /**
     * Maps givenName to firstName, familyName to lastName and the credential id to email. A parse
     * failure is logged, tracked and reported, and the method returns null.
     */
    private suspend fun getGoogleSignInDataFromIdToken(customCredential: CustomCredential): GoogleSignInData? {
        return try {
            val googleIdTokenCredential = IdTokenCredential.createFrom(customCredential.data)
            return GoogleSignInData(
                firstName = googleIdTokenCredential.givenName,
                lastName = googleIdTokenCredential.familyName,
                email = googleIdTokenCredential.id
            )
        } catch (e: GoogleIdTokenParsingException) {
            logger().error(throwable = e, message = { "Failed to parse Google ID token" }, tag = "GoogleSignInWithCredManagerImpl")
            analytics.trackSignInParsingFailed()
            CrashExceptionHandler.invoke(e)
            null
        }
    }

    override suspend fun signIn(): GoogleSignInData? {
        try {
            // A new manager replaces any earlier one, so a later signOut clears state through the
            // manager from the latest sign-in.
            credentialManager = CredentialManager.create(activity)

            // Lists every Google account on the device, not only accounts already authorized, and
            // never auto-selects one, so the user always picks.
            val googleIdOption: GoogleIdOption = GoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(ConfigProvider.porterWebClientId)
                .setAutoSelectEnabled(false)
                .build()

            val request: GetCredentialRequest = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

            val result =
                credentialManager.getCredential(context = activity, request = request)
            val credential = result.credential
            // Only a CustomCredential of the Google ID token type is parsed. Any other credential
            // returns null without logging or analytics.
            return when (credential) {
                is CustomCredential -> {
                    if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                        getGoogleSignInDataFromIdToken(credential)
                    } else {
                        return null
                    }
                }
                else -> null
            }
        } catch (e: Exception) {
            // Any exception thrown while creating the manager or fetching the credential ends
            // here, is logged, tracked and reported, then falls through to the null return.
            logger().error(throwable = e, message = { "Google sign in failed" }, tag = "GoogleSignInWithCredManagerImpl")
            analytics.trackSignInFailed()
            CrashExceptionHandler.invoke(e)
        }
        // Reached only after the catch block, because every successful path returns inside the
        // try.
        return null
    }

    override suspend fun signOut() {
        try {
            val request = ClearCredentialStateRequest()
            // A failure here is tracked as trackSignOutFailed. trackLogoutSuccess fires only after
            // the clear call completes.
            credentialManager.clearCredentialState(request)
            logger().info(message = { "Google sign out successful" }, tag = "GoogleSignInWithCredManagerImpl")
            analytics.trackLogoutSuccess()
        } catch (e: Exception) {
            logger().error(throwable = e, message = { "Google sign out failed" }, tag = "GoogleSignInWithCredManagerImpl")
            analytics.trackSignOutFailed()
            CrashExceptionHandler.invoke(e)
        }
    }
}
