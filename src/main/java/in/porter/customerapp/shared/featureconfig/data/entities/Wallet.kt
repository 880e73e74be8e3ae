/*
 * Closed, serializable set of two wallet choices, each a singleton object.
 */
package `in`.porter.customerapp.shared.featureconfig.data.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class Wallet {
    @Serializable
    object Paytm : Wallet()

    @Serializable
    object Porter : Wallet()
}
