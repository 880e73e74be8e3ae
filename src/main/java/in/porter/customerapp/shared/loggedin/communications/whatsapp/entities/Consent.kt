/*
 * Consent has three states, each a serializable object, and because the class is sealed a when
 * over Consent needs no else branch.
 */
package `in`.porter.customerapp.shared.loggedin.communications.whatsapp.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class Consent {
    @Serializable
    object Denied : Consent()
    @Serializable
    object Granted : Consent()
    @Serializable
    object NotGranted : Consent()
}
