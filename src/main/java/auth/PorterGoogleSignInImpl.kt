/*
 * Implements AuthService on top of Google sign-in for one activity, exposing Rx streams that run
 * on the computation scheduler. Sign-in chains two steps: it launches the sign-in screen, then
 * waits for the activity result, which the functions in StateTransform filter and convert to
 * GoogleSignInData. Logout wraps the Google sign-out task and reports its outcome through
 * GoogleLogoutAndSignInAction and GoogleLogoutFailureHandler. The companion supplies the logger
 * and log tag that those helpers share.
 */
package auth

import app.activity.ActivityResultHandler.ActivityResult
import analytics2.AnalyticsTracker
import app.auth.gateway.GoogleSignInData
import app.base.activity.BaseRibActivity
import app.common2.Logger2
import app.logging6.LoggerFactory
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationMaybe
import app.rx.callable.TaskConverters
import app.rx.callable.asComputationCompletable
import app.rx.callable.asComputationMaybe
import app.rx.callable.callbacksOnComputation
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

internal class PorterGoogleSignInImpl(
    val activity: BaseRibActivity,
    val analyticsManager: AnalyticsTracker,
) : AuthService {
    override fun googleSignInAccount(): ComputationMaybe<GoogleSignInData> {
        val forgetExistingGoogleCompletable: Completable = Completable
            .create(GoogleLogoutAndSignInAction(this@PorterGoogleSignInImpl))
            .subscribeOn(Schedulers.computation())
        val signInResultHandler: (ActivityResult) -> Maybe<GoogleSignInData> =
            GoogleSignInResultHandler(this@PorterGoogleSignInImpl)
        // Takes the first GOOGLE_SIGN_IN result that maps to data. A cancelled or accountless
        // result maps to an empty Maybe and emits nothing, so firstElement keeps waiting for a
        // later matching result.
        val handleSignInResultsCompletable: Maybe<GoogleSignInData> = activity
            .callbacksOnComputation(ActivityResult::class.java)
            .filter { isGoogleSignInRequest(it) }
            .flatMapMaybe { signInResultHandler(it) }
            .firstElement()
        // andThen subscribes to the result stream only after the completable has launched the
        // sign-in screen and completed.
        val resultCompletable: Maybe<GoogleSignInData> = forgetExistingGoogleCompletable
            .andThen(
                handleSignInResultsCompletable,
            )
        return resultCompletable.asComputationMaybe()
    }

    override fun logout(): ComputationCompletable =
        TaskConverters.toCompletable {
            GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
        }
            .doOnComplete(GoogleLogoutAndSignInAction(this))
            .doOnError { GoogleLogoutFailureHandler(this@PorterGoogleSignInImpl)(it) }
            .asComputationCompletable()

    companion object {
        internal val logger: Logger2 = LoggerFactory.create(clazz = PorterGoogleSignInImpl::class.java)

        // Gives "ZenreVanLog.CustomerApp.PorterGoogleSignInImpl". TAG is a compile-time constant,
        // so declaring it below this line is fine.
        internal val logTag: String = "${TAG}${PorterGoogleSignInImpl::class.java.simpleName}"

        private const val TAG: String = "ZenreVanLog.CustomerApp."
    }
}
