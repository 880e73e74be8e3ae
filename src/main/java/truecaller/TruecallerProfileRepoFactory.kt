package truecaller

import app.util3.HttpClientProvider
import auth.oauth.OAuthVerificationApi
import kotlin.coroutines.CoroutineContext
import truecaller2.TruecallerProfileRepo
import truecaller2.TruecallerProfileRepoImpl

/**
 * Builds the repo over the OAuth verification API of the given client.
 */
object TruecallerProfileRepoFactory {
    fun create(coroutineContext: CoroutineContext, httpClientProvider: HttpClientProvider): TruecallerProfileRepo =
        TruecallerProfileRepoImpl(coroutineContext, OAuthVerificationApi(httpClientProvider))
}
