/*
 * Serializable model holding one token string, a required field with no default.
 */
package `in`.porter.kmputils.instrumentation.firebaseAuthenticator.models

import kotlinx.serialization.Serializable

@Serializable
public data class FirebaseTokenResponse(val token: String)
