/*
 * Builds the profile repository from an OAuth verification API over the given HTTP client
 * provider, running in the given coroutine context.
 */
package repositoryfactory

import app.util3.HttpClientProvider
import auth.oauth.OAuthVerificationApi
import kotlin.coroutines.CoroutineContext
import truecaller2.TruecallerProfileRepo
import truecaller2.TruecallerProfileRepoImpl

internal object RepositoryFactory {
  fun create(
    coroutineContext: CoroutineContext,
    httpClientProvider: HttpClientProvider
  ): TruecallerProfileRepo {
    // Each call builds a new instance.
    return TruecallerProfileRepoImpl(
        coroutineContext = coroutineContext,
        service = OAuthVerificationApi(httpClientProvider)
    )
  }
}
