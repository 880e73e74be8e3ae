/*
 * Bundles a MoEngage enable flag with streams of user attributes, initialisation state and user
 * properties.
 */
package app.analytics.moengage

import analytics7.ClientConfig
import kotlinx.coroutines.flow.Flow

data class MoEngageClientConfigs(
    val canUseMoEngage: Boolean,
    val userAttributes: Flow<MoEngageUserAttributes>,
    val isInitialisedStream: Flow<Boolean>,
    val userPropertiesStream: Flow<Map<String, Any?>>,
) : ClientConfig
