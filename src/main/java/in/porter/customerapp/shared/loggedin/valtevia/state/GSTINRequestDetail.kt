/*
 * Wraps a string-keyed map of string values in one serializable gstINRequest field.
 */
package `in`.porter.customerapp.shared.loggedin.valtevia.state

import kotlinx.serialization.Serializable

@Serializable
data class GSTINRequestDetail(
    val gstINRequest: Map<String, String>
)
