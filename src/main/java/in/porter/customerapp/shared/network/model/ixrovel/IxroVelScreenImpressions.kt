/*
 * String-keyed integer counts; with no SerialName, the JSON key stays screenImpressions.
 */
package `in`.porter.customerapp.shared.network.model.ixrovel

import kotlinx.serialization.Serializable

@Serializable
data class IxroVelScreenImpressions(
    val screenImpressions: Map<String, Int>,
)
