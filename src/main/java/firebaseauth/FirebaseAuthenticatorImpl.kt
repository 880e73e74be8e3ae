/*
 * Signs in to Firebase with a custom token, taking it from the token store first and from the
 * token provider otherwise. signIn reads the first value of the auth config stream to choose
 * between one attempt and exponential back-off retries, whose attempt count, base delay and
 * multiplier also come from that config. Each token fetched from the provider is written to the
 * store under "firebase-token", so later attempts and later sign-ins reuse it. Failures are logged
 * and reported to CrashExceptionHandler, and the two sign-in exception kinds caught in signIn end
 * in null rather than propagating.
 */
package firebaseauth

import app.analytics18.Analytics
import authconfig.AuthConfigStreamProvider
import core.ProductComponentContext
import app.ui.res.CrashExceptionHandler
import app.auth3.TokenProvider
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions.FirebaseAuthenticationException
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions.FirebaseFetchTokenAPIException
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions.FirebaseSignInException
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions.NullFirebaseTokenException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException
import app.logger2.LoggerOwner
import app.retry3.runWithExponentialBackOff
import commons.tracing.session.PorterSessionManager as SessionManager
import kotlin.coroutines.CoroutineContext

class FirebaseAuthenticatorImpl(
    firebasePrefs: FirebaseTokenStore,
    private val firebaseTokenService: TokenProvider,
    firebaseAuthConfigStreamProvider: AuthConfigStreamProvider,
    private val firebaseAuthWrapper: FirebaseTokenAuth,
    private val analytics: Analytics,
    coroutineScope: CoroutineScope,
) : CoroutineScope, SignInProvider {
    /**
     * In a CoroutineContext sum, later elements replace earlier ones with the same key, so a
     * dispatcher in the given scope's context overrides Dispatchers.Default.
     */
    private val scope = CoroutineScope(Dispatchers.Default + coroutineScope.coroutineContext + ProductComponentContext("FirebaseAuthenticator"))
    private val prefs = firebasePrefs
    private val authConfigProvider = firebaseAuthConfigStreamProvider

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private suspend fun fetchTokenFromAPI(): String? {
        // A token fetched before a failure is still returned
        var token: String? = null
        try {
            token = firebaseTokenService.getToken()
            prefs.setFirebaseToken("firebase-token", token)
        } catch (e: CancellationException) {
            // Cancellation is rethrown here so the general Exception handler below does not
            // swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            logger.error(e, message = { "Error fetching token from API." }, tag = "FirebaseAuthenticatorImpl")
            CrashExceptionHandler(FirebaseFetchTokenAPIException("Error fetching token from API.", e))
        }
        return token
    }

    private suspend fun getToken(attempt: Int): String? {
        // Only the first attempt trusts the stored token. Every later attempt runs because an
        // earlier one threw, so it goes to the provider for a fresh token.
        if (attempt == 0) {
            val token = prefs.getFirebaseToken("firebase-token")
            return token ?: fetchTokenFromAPI()
        } else {
            return fetchTokenFromAPI()
        }
    }

    private suspend fun shouldRetrySignIn(): Boolean {
        val isRetryAllowed = authConfigProvider.getFirebaseAuthConfig().first().isFirebaseSignInRetryAllowed
        return isRetryAllowed
    }

    private suspend fun signInWithRetries(): String? {
        val baseDelay = authConfigProvider.getFirebaseAuthConfig().first().baseDelay
        val maxRetries = authConfigProvider.getFirebaseAuthConfig().first().maxRetries
        val exponentialFactor = authConfigProvider.getFirebaseAuthConfig().first().exponentialFactor
        // maxRetries from the config is passed as maxAttempts, and attempt numbers passed to the
        // block decide whether getToken may use the stored token.
        return runWithExponentialBackOff(
            block = { attempt ->
                val token = getToken(attempt)
                if (!token.isNullOrEmpty()) {
                    firebaseAuthWrapper.signInWithToken(token)
                } else {
                    logger.error(
                        message = { "Firebase token is null on attempt $attempt" },
                        tag = "FirebaseAuthenticatorImpl"
                    )
                    CrashExceptionHandler(NullFirebaseTokenException("Firebase token is null during sign-in attempt"))
                    // Throwing, not returning null, makes this attempt fail inside
                    // runWithExponentialBackOff.
                    throw NullFirebaseTokenException("Firebase token is null during sign-in attempt")
                }
            },
            maxAttempts = maxRetries,
            baseDelay = baseDelay,
            backOffMultiplier = exponentialFactor
        )
    }

    override suspend fun signIn(): String? {
        SessionManager.startComponentSession("FireBaseAuthentication")
        try {
            val isRetryAllowed = shouldRetrySignIn()
            if (isRetryAllowed) {
                return signInWithRetries()
            } else {
                // Without retries, the token is looked up once: the stored value if present,
                // otherwise one provider fetch.
                val token = getToken(0)
                if (!token.isNullOrEmpty()) {
                    try {
                        return firebaseAuthWrapper.signInWithToken(token)
                    } catch (e: FirebaseAuthenticationException) {
                        // Firebase refused the token (the wrapper reports that as this exception),
                        // so the cached token is refreshed and the next sign-in does not reuse it.
                        fetchTokenFromAPI()
                        throw e
                    }
                } else {
                    // This branch reports the missing token but throws nothing, so control leaves
                    // the try and reaches the final return null.
                    val nullTokenException = NullFirebaseTokenException("Firebase token is null during sign-in attempt")
                    CrashExceptionHandler(nullTokenException)
                }
            }
        } catch (e: FirebaseSignInException) {
            logger.error(e, message = { "Firebase sign in failed" }, tag = "FirebaseAuthenticatorImpl")
            CrashExceptionHandler(FirebaseSignInException("Firebase sign in failed", e))
            return null
        } catch (e: NullFirebaseTokenException) {
            logger.error(e, message = { "Firebase sign in failed" }, tag = "FirebaseAuthenticatorImpl")
            CrashExceptionHandler(NullFirebaseTokenException("Firebase sign in failed"))
            return null

        }
        return null
    }

    override fun signOut() {
        // Only the wrapper is signed out. The token stored under "firebase-token" is kept, so the
        // next signIn's first lookup can reuse it.
        firebaseAuthWrapper.signOut()
    }

    companion object : LoggerOwner
}
