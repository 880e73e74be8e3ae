/*
 * Deferred message text: invoke formats the two stored flags only when called, so false and true
 * give "Kafka client: config isIndia: false and canPublishEvents: true".
 */
package app.analytics.kafka;

import kotlin.jvm.functions.Function0;

public final class KafkaConfigMessage implements Function0 {
  public final boolean isIndia;
  public final boolean canPublishEvents;

  public KafkaConfigMessage(final boolean isIndia, final boolean canPublishEvents) {
    this.isIndia = isIndia;
    this.canPublishEvents = canPublishEvents;
  }

  @Override
  public Object invoke() {
    return "Kafka client: config isIndia: " + this.isIndia + " and canPublishEvents: " + this.canPublishEvents;
  }
}
