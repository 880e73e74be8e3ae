/*
 * Settings the Mixpanel client reads to create its SDK instance and decide whether it is enabled.
 */
package analytics.mixpanel

import android.content.Context
import analytics7.ClientConfig

data class MixPanelClientConfig(
    val context: Context,
    val token: String,
    val canRecordErrors: Boolean,
    val mixPanelEnableStatus: Enableable,
) : ClientConfig
