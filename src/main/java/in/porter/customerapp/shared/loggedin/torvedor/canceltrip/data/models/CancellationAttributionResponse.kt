/*
 * Decodes the server's cancellation reply as a sealed hierarchy, where the JSON class
 * discriminator picks the subtype.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CancellationAttributionResponse {
    /**
     * Chosen when the discriminator reads "reallocate".
     */
    @Serializable
    @SerialName("reallocate")
    data class Reallocate(
        @SerialName("can_reallocate") val canReallocate: Boolean
    ) : CancellationAttributionResponse()
}
