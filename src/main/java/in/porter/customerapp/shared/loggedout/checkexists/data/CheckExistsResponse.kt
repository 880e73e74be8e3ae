/*
 * Serializable check-exists reply holding a single exists flag.
 */
package `in`.porter.customerapp.shared.loggedout.checkexists.data

import kotlinx.serialization.Serializable

@Serializable
data class CheckExistsResponse(
    val exists: Boolean
)
