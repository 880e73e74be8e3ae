/*
 * Launches the Google sign-in screen for a result and, as an Action, logs and records a successful
 * Google logout. PorterGoogleSignInImpl calls subscribe to start sign-in before it listens for
 * activity results, and it uses run as the completion callback of its logout.
 */
package auth

import android.content.Intent
import androidx.activity.ComponentActivity
import auth.PorterGoogleSignInImpl.Companion.logTag
import auth.PorterGoogleSignInImpl.Companion.logger
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.Action

// Request code of the Google sign-in activity
internal const val GOOGLE_SIGN_IN: Int = 1111

internal class GoogleLogoutAndSignInAction(private val signInProvider: PorterGoogleSignInImpl) : Action,
    CompletableOnSubscribe {
    /**
     * Runs as doOnComplete after the sign-out task succeeds, and records the success event under
     * the shared log tag.
     */
    override fun run() {
        logger.info("Successfully logged out from Google")
        signInProvider.analyticsManager.recordEvent("google_logout_success", null, null, logTag)
    }

    override fun subscribe(emitter: CompletableEmitter) {
        val activity: ComponentActivity = signInProvider.activity
        val gso: GoogleSignInOptions = Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        val signInIntent: Intent = mGoogleSignInClient.getSignInIntent()
        // The result comes back later through the activity's result callbacks with request code
        // GOOGLE_SIGN_IN. The emitter completes as soon as the screen is launched, not when
        // sign-in finishes.
        activity.startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
        emitter.onComplete()
    }
}
