/*
 * Builds the tag-prefixed onAutoDismiss log line for a campaign id. DismissOrCacheTask logs it
 * just before handling an auto dismiss.
 */
package app.inapp

import com.moengage.inapp.internal.e_2
import app.config.InAppConfigMeta

class OnAutoDismissLog(
    private val inAppManager: e_2,
    private val configMeta: InAppConfigMeta
) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder()
        .append(inAppManager.tag)
        .append(" onAutoDismiss() : campaignId: ")
        .append(configMeta.campaignId)
            .toString()
    }
}
