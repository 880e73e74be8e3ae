/*
 * Produces the carousel's OrderReviewAnalytics from an event publisher provider. get pulls a
 * publisher on each call and hands it to the static method, which delegates to the carousel
 * module.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles;

import analytics.AnalyticsEventPublisher;
import app.booking2.OrderReviewAnalytics;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class VehicleCarouselAnalyticsFactory implements Factory<OrderReviewAnalytics> {
  public final Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider;

  public VehicleCarouselAnalyticsFactory(
      Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider) {
    this.analyticsEventPublisherProvider = analyticsEventPublisherProvider;
  }

  @Override
  public OrderReviewAnalytics get() {
    // Builds a new object on every get; the component wraps this factory in DoubleCheck, so there
    // it is built once.
    return vehicleCarouselAnalytics(analyticsEventPublisherProvider.get());
  }

  public static VehicleCarouselAnalyticsFactory create(
      Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider) {
    return new VehicleCarouselAnalyticsFactory(analyticsEventPublisherProvider);
  }

  public static OrderReviewAnalytics vehicleCarouselAnalytics(
      AnalyticsEventPublisher analyticsEventPublisher) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(VehicleCarouselBuilder.VehicleCarouselModule.vehicleCarouselAnalytics(analyticsEventPublisher));
  }
}
