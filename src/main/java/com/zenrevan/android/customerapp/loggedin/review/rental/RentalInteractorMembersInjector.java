/*
 * Writes dependencies straight into RentalInteractor fields through static setters, one per
 * dependency. DaggerRentalComponent.injectRentalInteractor calls them in sequence. The setters do
 * no null checks; values are checked at the call site. Two of them accept a value and leave the
 * interactor unchanged, so the order of calls only matters where a field is written twice.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental;

import app.config.repo.AppConfigStore;
import app.rental.packages.RentalParams;
import app.rental.packages.RentalReviewAnalytics;
import app.rental.packages.RentalStateProvider;
import app.rental.packages.RentalStreamMapper;
import app.restrictions3.RouteRestrictionsResolver;
import app.review.analytics.ReviewAnalyticsTracker;
import app.review.order.ReviewOrderMapper;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest;
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo;
import dagger.MembersInjector;
import storage.RentalVehicleFilter;

public final class RentalInteractorMembersInjector {
   /**
    * A later call overwrites the field. The component calls this after PresenterInjector with the
    * same cached presenter.
    */
   public static void injectPresenter(RentalInteractor instance, RentalInteractor.Presenter presenter) {
      instance.presenter = presenter;
   }

   public static void injectReducer(RentalInteractor instance, RentalStateProvider reducer) {
      instance.reducer = reducer;
   }

   public static void injectListener(RentalInteractor instance, RentalInteractor.Listener listener) {
      instance.listener = listener;
   }

   public static void injectRentalPackagesRepo(RentalInteractor instance, RentalPackagesRepo rentalPackagesRepo) {
      instance.rentalPackagesRepo = rentalPackagesRepo;
   }

   public static void injectVehicleInfoRepo(RentalInteractor instance, VehicleInfoRepo vehicleInfoRepo) {
      instance.vehicleInfoRepo = vehicleInfoRepo;
   }

   public static void injectUseCases(RentalInteractor instance, RentalStreamMapper useCases) {
      instance.useCases = useCases;
   }

   public static void injectVehicleAnalytics(RentalInteractor instance, ReviewAnalyticsTracker vehicleAnalytics) {
      instance.vehicleAnalytics = vehicleAnalytics;
   }

   public static void injectAnalytics(RentalInteractor instance, RentalReviewAnalytics analytics) {
      instance.analytics = analytics;
   }

   /**
    * The filter built by the component holds its own restrictions resolver together with the route
    * location mapper.
    */
   public static void injectGetReorderedRentalVehicles(RentalInteractor instance, RentalVehicleFilter getReorderedRentalVehicles) {
      instance.getReorderedRentalVehicles = getReorderedRentalVehicles;
   }

   /**
    * Holds a resolver separate from the one inside the vehicle filter, because the component
    * creates one per call.
    */
   public static void injectGetRestrictionsForVehicle(RentalInteractor instance, RouteRestrictionsResolver getRestrictionsForVehicle) {
      instance.getRestrictionsForVehicle = getRestrictionsForVehicle;
   }

   // The interactor does not keep this dependency.
   public static void injectReviewRequest(RentalInteractor instance, ReviewRequest reviewRequest) {
   }

   // The interactor does not keep this dependency.
   public static void injectAppConfigBookingRepo(RentalInteractor instance, AppConfigStore appConfigStore) {
   }

   /**
    * The value is the RentalParams given to the component's builder.
    */
   public static void injectRentalParams(RentalInteractor instance, RentalParams rentalParams) {
      instance.rentalParams = rentalParams;
   }

   /**
    * Holds the ReviewOrderMapper the parent returns from getRouteLocation.
    */
   public static void injectGetRouteLocations(RentalInteractor instance, ReviewOrderMapper getRouteLocations) {
      instance.getRouteLocations = getRouteLocations;
   }

   public static void injectVehicleConfigBookingRepo(RentalInteractor instance, VehicleConfigBookingRepo vehicleConfigBookingRepo) {
      instance.vehicleConfigBookingRepo = vehicleConfigBookingRepo;
   }
}
