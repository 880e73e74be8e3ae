/*
 * Exposes the Firebase auth section of remote config as a stream for the auth-config provider
 * interface.
 */
package app.customer

import app.appupdate.RemoteConfigRepository
import authconfig.AuthConfigStreamProvider
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.config.FirebaseAuthRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FirebaseAuthConfigProviderImpl(val remoteConfigRepo: RemoteConfigRepository): AuthConfigStreamProvider   {

    override suspend fun getFirebaseAuthConfig(): Flow<FirebaseAuthRemoteConfig> {
        // Mapping is lazy: the repository stream is read only when the caller collects the
        // returned flow.
        return remoteConfigRepo.remoteConfigStream.map {
            it.firebaseAuthConfig
        }
    }

}
