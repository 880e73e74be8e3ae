/*
 * Builds a dismissNudgeCampaigns log line from controller.a followed by the config meta's toString
 * text.
 */
package app.inapp

import com.moengage.inapp.internal.a_2
import app.config.InAppConfigMeta

class DismissNudgeResultLog(
    private val controller: a_2,
    private val configMeta: InAppConfigMeta
) : Function0<String> {
    override fun invoke(): String {
        return controller.a + " dismissNudgeCampaigns() : " + configMeta
    }
}
