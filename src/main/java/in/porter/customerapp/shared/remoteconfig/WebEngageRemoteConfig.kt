/*
 * Serializable list of enabled event names, keyed by the property name itself.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class WebEngageRemoteConfig(
    val enabledEvents: List<String>
)
