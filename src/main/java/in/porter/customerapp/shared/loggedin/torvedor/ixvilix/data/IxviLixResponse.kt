/*
 * Decodes a response body holding a single message string.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.ixvilix.data

import kotlinx.serialization.Serializable

@Serializable
data class IxviLixResponse(val message: String)
