/*
 * Decides which activity results belong to Google sign-in and turns one of them into a Maybe of
 * GoogleSignInData for the result stream in PorterGoogleSignInImpl. Only RESULT_OK results are
 * read; the Google sign-in API parses the intent, and the code copies the account's given name,
 * family name and email.
 */
package auth

import app.activity.ActivityResultHandler.ActivityResult
import android.app.Activity.RESULT_OK
import android.content.Intent
import app.auth.gateway.GoogleSignInData
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import io.reactivex.Maybe

// Only results of the Google sign-in request are of interest
internal fun isGoogleSignInRequest(result: ActivityResult): Boolean = result.requestCode == GOOGLE_SIGN_IN

internal fun GoogleSignInResultHandler(provider: PorterGoogleSignInImpl): (ActivityResult) -> Maybe<GoogleSignInData> =
    { result: ActivityResult ->
        fun getGoogleSignInAccount(): GoogleSignInData? {
            // A null data intent, a null parse result or a missing account all end as null, which
            // the handler turns into an empty Maybe.
            val signInResult: GoogleSignInResult? = result
                .data
                ?.let { intent: Intent ->
                    Auth.GoogleSignInApi.getSignInResultFromIntent(intent)
                }
            val account: GoogleSignInAccount? = signInResult?.signInAccount
            return account?.let { googleSignInAccount: GoogleSignInAccount ->
                GoogleSignInData(
                    firstName = googleSignInAccount.givenName,
                    lastName = googleSignInAccount.familyName,
                    email = googleSignInAccount.email,
                )
            }
        }

        // A cancelled or failed sign-in yields no account
        val signInData: GoogleSignInData? = if (result.resultCode == RESULT_OK) {
            getGoogleSignInAccount()
        } else {
            null
        }
        signInData?.let { Maybe.just(it) } ?: Maybe.empty<GoogleSignInData>()
    }
