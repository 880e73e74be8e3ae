/*
 * Serializable two-value outcome with no SerialName, so encoded values must match SUCCESS or
 * FAILURE exactly.
 */
package `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class Status {
    SUCCESS,
    FAILURE
}
