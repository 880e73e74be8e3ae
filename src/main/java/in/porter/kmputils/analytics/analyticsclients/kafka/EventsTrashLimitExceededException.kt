package `in`.porter.kmputils.analytics.analyticsclients.kafka

/**
 * Recorded when the share of trashed analytics events passes the configured threshold.
 */
object EventsTrashLimitExceededException : Exception("Events trash limit exceeded")
