/*
 * Sends the nested "user_details" map of each emitted value to the Mixpanel SDK as user
 * properties.
 */
package analytics.mixpanel

import kotlinx.coroutines.flow.FlowCollector

class UserPropertiesCollector<T>(private val mixPanelClient: MixPanelClient) : FlowCollector<Map<String, Any?>> {
    override suspend fun emit(value: Map<String, Any?>) {
        // A missing or non-map "user_details" entry makes this cast throw.
        val userDetails = value["user_details"] as Map<String, Any?>
        mixPanelClient.mixPanelSDKClient.setUserProperties(userDetails as Map<String, Any>)
    }
}
