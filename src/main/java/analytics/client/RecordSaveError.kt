package analytics.client

import analytics7.MappedAnalyticsData

/**
 * One event as the JSON record the Kinesis recorder saves.
 */
data class RecordSaveError(val value: String) : MappedAnalyticsData
