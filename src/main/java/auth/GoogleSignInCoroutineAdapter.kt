/*
 * Bridges the Rx-based AuthService to the suspending SessionGateway: logout suspends until the
 * Completable finishes, and signIn returns null when the Maybe completes empty.
 */
package auth

import app.auth.gateway.GoogleSignInData
import app.auth.gateway.SessionGateway
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

internal class GoogleSignInCoroutineAdapter(
    private val porterGoogleSignIn: AuthService,
) : SessionGateway {
    override suspend fun logout() {
        porterGoogleSignIn.logout().await()
    }

    override suspend fun signIn(): GoogleSignInData? = porterGoogleSignIn.googleSignInAccount()
        .awaitSingleOrNull()
}
