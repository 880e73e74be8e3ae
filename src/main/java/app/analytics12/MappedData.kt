/*
 * Holds an event name plus its attributes, all values non-null.
 */
package app.analytics12

import analytics7.MappedAnalyticsData

data class MoEngageMappedData(
    val eventName: String,
    val attrs: Map<String, Any>,
) : MappedAnalyticsData
