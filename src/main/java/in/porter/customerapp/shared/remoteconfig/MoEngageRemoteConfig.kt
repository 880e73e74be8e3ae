package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.Serializable

/**
 * Remote Configuration for MoEngage
 *
 *  [allowedEvents] is a list of all the events to be stored in MoEngage
 */
@Serializable
data class MoEngageRemoteConfig(
    val allowedEvents: List<String>
)
