/*
 * Serializable name and number pair, where both keys are required when decoding.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ContactAM(
    val name: String,
    val number: String
)
