/*
 * Holds the settings for publishing analytics events as an immutable value, exposed through the
 * ClientConfig interface.
 */
package app.events2

import analytics7.ClientConfig

/**
 * Every duration is in milliseconds, as its name states. The class does no checking, so any value
 * given, including zero or negative, is stored as is.
 */
data class EventConfig2(
  val canPublishEvents: Boolean,
  val batchSize: Int,
  val publishEventsPeriodicIntervalInMs: Long,
  val expirationPeriodInMs: Long,
  val unAuthEventsApiPath: String,
  val authEventsApiPath: String,
  val retryCount: Int,
  val initialDelayInMs: Long,
  val maxBackoffInMs: Long,
  val workerBackOffIntervalInMs: Long,
  val eventMetaDataSyncIntervalInMs: Long,
  val trashLimitThreshold: Int,
  val moveToKafka: Boolean,
  val trashEventPeriodicIntervalInMs :Long
) : ClientConfig
