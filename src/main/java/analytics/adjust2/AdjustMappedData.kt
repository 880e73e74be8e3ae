/*
 * Carries an analytics event name with string parameters as mapped data.
 */
package analytics.adjust2

import analytics7.MappedAnalyticsData

data class AdjustMappedData(
    val eventName: String,
    val params: Map<String, String>,
) : MappedAnalyticsData
