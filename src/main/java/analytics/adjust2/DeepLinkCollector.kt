package analytics.adjust2

import android.content.Intent
import com.adjust.sdk.Adjust
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the data Uri of every activity intent to the Adjust SDK as a deeplink; intents without
 * data are skipped.
 */
internal class DeepLinkCollector(private val client: AdjustSDKClientImpl) : FlowCollector<Intent> {
    override suspend fun emit(value: Intent) {
        val uri = value.data ?: return
        Adjust.processDeeplink(uri.toAdjustDeeplink(), client.context)
    }
}
