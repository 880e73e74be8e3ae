/*
 * Builds the Truecaller login handler. It wraps the lower-level OAuth client, whose initializer
 * gets the mutable OAuth repo, in a TruecallerOAuthClient that maps errors and checks the returned
 * state against the read-only repo.
 */
package app.auth.truecaller2

import activity.ActivityResultSource
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.auth.MutableOAuthDataRepo
import app.auth.OAuthDataRepo
import app.oauth.OAuthErrorMapper
import auth.truecaller.TruecallerOAuthInitializer
import kotlin.coroutines.CoroutineContext
import truecaller.TruecallerConfigParams

object TruecallerAuthFactory {
    /**
     * The mutable repo goes only to TruecallerOAuthInitializer. The state check in the wrapper
     * reads oAuthDataRepo, so that check passes only if this repo holds the state sent with the
     * request.
     */
    fun build(
        coroutineContext: CoroutineContext,
        context: Context,
        activity: AppCompatActivity,
        activityResultStream: ActivityResultSource,
        params: TruecallerConfigParams,
        mutableTcOAuthDataRepo: MutableOAuthDataRepo,
        truecallerErrorTypeMapper: OAuthErrorMapper,
        oAuthDataRepo: OAuthDataRepo,
    ): TruecallerLoginHandler = TruecallerOAuthClient(
        tcOAuthClient = TruecallerOAuthClient2(
            coroutineContext = coroutineContext,
            context = context,
            activity = activity,
            activityResultStream = activityResultStream,
            params = params,
            setupTcOAuth = TruecallerOAuthInitializer(mutableTcOAuthDataRepo)
        ),
        truecallerErrorTypeMapper = truecallerErrorTypeMapper,
        oAuthDataRepo = oAuthDataRepo
    )
}
