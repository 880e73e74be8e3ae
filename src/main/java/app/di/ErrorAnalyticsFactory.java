/*
 * Supplies an ApiErrorAnalytics from AppModule.provideErrorAnalytics, which takes an
 * AnalyticsEventPublisher and an EventRecorder. Two providers hold those inputs. get() reads each
 * once per call and hands both to the static helper, which also serves callers that already have
 * the two objects.
 */
package app.di;

import analytics.AnalyticsEventPublisher;
import analytics7.EventRecorder;
import apierror.ApiErrorAnalytics;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ErrorAnalyticsFactory implements Factory<ApiErrorAnalytics> {
  public final AppModule module;

  public final Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider;

  public final Provider<EventRecorder> frodoEventRecorderProvider;

  public ErrorAnalyticsFactory(AppModule module,
      Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider,
      Provider<EventRecorder> frodoEventRecorderProvider) {
    this.module = module;
    this.analyticsEventPublisherProvider = analyticsEventPublisherProvider;
    this.frodoEventRecorderProvider = frodoEventRecorderProvider;
  }

  @Override
  public ApiErrorAnalytics get() {
    // The publisher provider is read before the recorder provider because Java evaluates arguments
    // left to right, so any work done to produce the publisher happens first.
    return provideErrorAnalytics(module, analyticsEventPublisherProvider.get(), frodoEventRecorderProvider.get());
  }

  public static ErrorAnalyticsFactory create(AppModule module,
      Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider,
      Provider<EventRecorder> frodoEventRecorderProvider) {
    return new ErrorAnalyticsFactory(module, analyticsEventPublisherProvider, frodoEventRecorderProvider);
  }

  public static ApiErrorAnalytics provideErrorAnalytics(AppModule instance,
      AnalyticsEventPublisher analyticsEventPublisher,
      EventRecorder frodoEventRecorder) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorAnalytics(analyticsEventPublisher, frodoEventRecorder));
  }
}
