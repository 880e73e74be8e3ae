package app.di;

import analytics.AnalyticsEventPublisher;
import analytics7.EventRecorder;
import apierror.ApiErrorAnalytics;
import inject.Factory;
import inject.Preconditions;

public final class ErrorAnalyticsFactory implements Factory<ApiErrorAnalytics> {


  /**
   * Takes both dependencies directly; the module's result passes through checkNotNullFromProvides.
   */
  public static ApiErrorAnalytics provideErrorAnalytics(AppModule instance,
      AnalyticsEventPublisher analyticsEventPublisher,
      EventRecorder frodoEventRecorder) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorAnalytics(analyticsEventPublisher, frodoEventRecorder));
  }
}
