/*
 * Builds OrderReviewAnalytics from an AnalyticsEventPublisher and an EventRecorder via
 * ReviewDetailModule; get() resolves the publisher first and the recorder second on every call,
 * since Java evaluates arguments left to right, and caches nothing.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import analytics.AnalyticsEventPublisher;
import analytics7.EventRecorder;
import app.orderreview.OrderReviewAnalytics;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ReviewDetailAnalyticsFactory implements Factory<OrderReviewAnalytics> {
  /**
   * Source of the publisher passed as the module's first argument.
   */
  public final Provider<AnalyticsEventPublisher> analyticsPublisherProvider;
  /**
   * Source of the recorder passed as the module's second argument.
   */
  public final Provider<EventRecorder> eventRecorderProvider;

  @Override
  public OrderReviewAnalytics get() {
    return reviewDetailAnalytics(analyticsPublisherProvider.get(), eventRecorderProvider.get());
  }

  public ReviewDetailAnalyticsFactory(Provider<AnalyticsEventPublisher> analyticsPublisherProvider,
      Provider<EventRecorder> eventRecorderProvider) {
    this.analyticsPublisherProvider = analyticsPublisherProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  public static ReviewDetailAnalyticsFactory create(Provider<AnalyticsEventPublisher> analyticsPublisherProvider,
      Provider<EventRecorder> eventRecorderProvider) {
    return new ReviewDetailAnalyticsFactory(analyticsPublisherProvider, eventRecorderProvider);
  }

  /**
   * Static path for callers holding both values already; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static OrderReviewAnalytics reviewDetailAnalytics(AnalyticsEventPublisher analyticsPublisher,
      EventRecorder eventRecorder) {
    return Preconditions.checkNotNullFromProvides(
        ReviewDetailBuilder.ReviewDetailModule.reviewDetailAnalytics(analyticsPublisher, eventRecorder));
  }
}
