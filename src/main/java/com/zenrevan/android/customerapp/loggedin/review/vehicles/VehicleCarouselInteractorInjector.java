/*
 * Static setters that each assign one dependency to a field of the interactor. The component's
 * inject calls them in a fixed order after the shared presenter and stream injectors.
 * injectMembers itself sets nothing, so fields are filled only through these static calls. Each
 * setter is a plain assignment with no null check, and a second call replaces the earlier value.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles;

import app.booking2.OrderReviewAnalytics;
import ai.VehicleCarouselParams;
import ai.VehicleCarouselStateReducer;
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest;
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo;
import app.config.repo.AppConfigStore;
import dagger.MembersInjector;
import app.restrictions3.RouteRestrictionsResolver;
import app.review.order.ReviewOrderMapper;
import storage.QuotedVehicleFilter;
import app.review.analytics.ReviewAnalyticsTracker;
import app.vehicleconfig2.VehicleConfigBookingRepo;

public final class VehicleCarouselInteractorInjector implements MembersInjector<VehicleCarouselInteractor> {
  @Override
  public void injectMembers(VehicleCarouselInteractor instance) {
    // Members are injected through the static methods below.
  }

  public static void injectPresenter(VehicleCarouselInteractor instance,
      VehicleCarouselInteractor.Presenter presenter) {
    // Called by the component with the cached view, which serves as the presenter.
    instance.presenter = presenter;
  }

  public static void injectReviewRequest(VehicleCarouselInteractor instance,
      ReviewRequest reviewRequest) {
    // Do nothing
  }

  public static void injectReducer(VehicleCarouselInteractor instance,
      VehicleCarouselStateReducer reducer) {
    // The component passes a new reducer on each injection.
    instance.reducer = reducer;
  }

  public static void injectQuotationsRepo(VehicleCarouselInteractor instance,
      QuotationsRepo quotationsRepo) {
    instance.quotationsRepo = quotationsRepo;
  }

  public static void injectVehicleConfigBookingRepo(VehicleCarouselInteractor instance,
      VehicleConfigBookingRepo vehicleConfigBookingRepo) {
    instance.vehicleConfigBookingRepo = vehicleConfigBookingRepo;
  }

  public static void injectVehicleInfoRepo(VehicleCarouselInteractor instance,
      VehicleInfoRepo vehicleInfoRepo) {
    instance.vehicleInfoRepo = vehicleInfoRepo;
  }

  public static void injectAnalytics(VehicleCarouselInteractor instance,
      ReviewAnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectListener(VehicleCarouselInteractor instance,
      VehicleCarouselInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectGetReorderedOnDemandVehicles(VehicleCarouselInteractor instance,
      QuotedVehicleFilter reorderVehicles) {
    // The QuotedVehicleFilter goes into the field named getReorderedOnDemandVehicles; the
    // component builds it from a restrictions resolver and the route-location value.
    instance.getReorderedOnDemandVehicles = reorderVehicles;
  }

  public static void injectGetRestrictionsForVehicle(VehicleCarouselInteractor instance,
      RouteRestrictionsResolver restrictionsForVehicle) {
    // The resolver stored here is a separate instance from the one inside the filter above.
    instance.getRestrictionsForVehicle = restrictionsForVehicle;
  }

  public static void injectAppConfigBookingRepo(VehicleCarouselInteractor instance,
      AppConfigStore appConfigBookingRepo) {
    instance.appConfigBookingRepo = appConfigBookingRepo;
  }

  public static void injectVehicleCarouselParams(VehicleCarouselInteractor instance,
      VehicleCarouselParams vehicleCarouselParams) {
    instance.vehicleCarouselParams = vehicleCarouselParams;
  }

  public static void injectGetRouteLocations(VehicleCarouselInteractor instance,
      ReviewOrderMapper routeLocations) {
    // The ReviewOrderMapper is stored in the field named getRouteLocations.
    instance.getRouteLocations = routeLocations;
  }

  public static void injectAnalyticsMP(VehicleCarouselInteractor instance,
      OrderReviewAnalytics analyticsMP) {
    // Receives the component's cached analytics object, so repeated injections share it.
    instance.analyticsMP = analyticsMP;
  }
}
