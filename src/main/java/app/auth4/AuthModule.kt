/*
 * Builds the authentication objects the app wires together: a FirebaseAuth tied to one Firebase
 * app, a config stream backed by remote config, a sign-in step exposed as a text provider, and a
 * token provider over HTTP.
 */
package app.auth4

import app.appupdate.RemoteConfigRepository
import Jq.HttpFirebaseTokenService
import app.auth3.TokenProvider
import authconfig.AuthConfigStreamProvider
import app.customer.FirebaseAuthConfigProviderImpl
import app.firebase3.DriverFirebase
import app.textprovider.SuspendTextProvider
import app.util3.HttpClientProvider
import com.google.firebase.auth.FirebaseAuth
import firebaseauth.SignInProvider

class AuthModule {

    /**
     * Uses the app held by DriverFirebase rather than the default Firebase app, so auth state
     * belongs to that app.
     */
    fun provideFirebaseAuth(driverFirebaseAppProvider: DriverFirebase): FirebaseAuth {
        return FirebaseAuth.getInstance(driverFirebaseAppProvider.driverFirebaseApp)
    }

    fun provideFirebaseAuthConfigStreamProvider(
        remoteConfigRepo: RemoteConfigRepository,
    ): AuthConfigStreamProvider = FirebaseAuthConfigProviderImpl(remoteConfigRepo)

    fun provideFirebaseAuthInitializer(
        firebaseAuthenticator: SignInProvider,
    ): SuspendTextProvider = FirebaseAuthInitializer(firebaseAuthenticator)

    fun provideFirebaseTokenService(
        client: HttpClientProvider,
    ): TokenProvider = HttpFirebaseTokenService(client)
}
