package analytics.adjust2

import com.adjust.sdk.Adjust
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every new push token to the Adjust SDK.
 */
internal class PushTokenCollector(private val client: AdjustSDKClientImpl) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Adjust.setPushToken(value, client.context)
    }
}
