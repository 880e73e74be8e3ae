/*
 * Event name and merged property map produced by the Mixpanel data mapper.
 */
package analytics.mixpanel

import analytics7.MappedAnalyticsData

data class MixPanelMappedData(
    val eventName: String,
    val superProperties: Map<String, Any?>
) : MappedAnalyticsData
