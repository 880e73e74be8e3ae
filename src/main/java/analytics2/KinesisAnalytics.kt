/*
 * Records analytics events through an AnalyticsRecorder backed by a Kinesis client. init delegates
 * to the base class's maybeInit. recordEvent packs its type, attributes and metrics into an
 * AnalyticEvent and hands that event, with the common attributes, to the base recorder.
 */
package analytics2

import app.analytics18.AnalyticEvent
import app.analytics18.AnalyticsConfigProvider
import app.analytics7.AnalyticsRecorder
import analytics.kinesis.KinesisClient
import app.country3.CountryRepo
import app.logger2.LoggerOwner

class KinesisAnalytics(countryRepo: CountryRepo, kinesisClient: KinesisClient, configProvider: AnalyticsConfigProvider) :
  AnalyticsRecorder(kinesisClient, countryRepo, configProvider) {

  suspend fun init(): Unit = maybeInit()

  fun recordEvent(eventType: String, attributes: Map<String, String>?, metrics: Map<String, Double>?, commonAttrs: Map<String, String>) {
    recordEvent(AnalyticEvent(eventType, attributes, metrics), commonAttrs)
  }
  companion object : LoggerOwner
}
