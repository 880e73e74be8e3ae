/*
 * Reads the JSON boolean can_reallocate into canReallocate; decoding fails when that key is
 * absent.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CanReallocateResponse(
    @SerialName("can_reallocate")
    val canReallocate: Boolean,
)
