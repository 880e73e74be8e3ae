/*
 * Serializable failure detail pairing an integer status with a message, visible only inside its
 * module.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class FailureDetailAM(val status: Int, val message: String)
