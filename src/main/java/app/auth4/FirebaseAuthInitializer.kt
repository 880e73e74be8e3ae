/*
 * Adapts a sign-in call into a suspend text provider returning its result.
 */
package app.auth4

import app.textprovider.SuspendTextProvider
import firebaseauth.SignInProvider

class FirebaseAuthInitializer(private val authenticator: SignInProvider) : SuspendTextProvider {
    override suspend fun invoke(): String? { return authenticator.signIn() }
}
