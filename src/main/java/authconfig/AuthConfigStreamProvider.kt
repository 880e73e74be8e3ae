package authconfig

import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.config.FirebaseAuthRemoteConfig
import kotlinx.coroutines.flow.Flow

/**
 * The Firebase sign-in settings (retries and back-off) as remote config publishes them.
 */
interface AuthConfigStreamProvider {
    suspend fun getFirebaseAuthConfig(): Flow<FirebaseAuthRemoteConfig>
}
