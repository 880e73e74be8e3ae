package app.orders.observability;

import analytics7.EventRecorder;
import inject.Factory;
import inject.Provider;

/**
 * Makes a new OrderObservabilityAnalytics over the recorder on each get().
 */
public final class OrderObservabilityAnalyticsFactory implements Factory<OrderObservabilityAnalytics> {
  public final Provider<EventRecorder> eventRecorderProvider;

  public OrderObservabilityAnalyticsFactory(Provider<EventRecorder> eventRecorderProvider) {
    this.eventRecorderProvider = eventRecorderProvider;
  }

  @Override
  public OrderObservabilityAnalytics get() {
    return newInstance(eventRecorderProvider.get());
  }

  public static OrderObservabilityAnalyticsFactory create(Provider<EventRecorder> eventRecorderProvider) {
    return new OrderObservabilityAnalyticsFactory(eventRecorderProvider);
  }

  public static OrderObservabilityAnalytics newInstance(EventRecorder eventRecorder) {
    return new OrderObservabilityAnalytics(eventRecorder);
  }
}
