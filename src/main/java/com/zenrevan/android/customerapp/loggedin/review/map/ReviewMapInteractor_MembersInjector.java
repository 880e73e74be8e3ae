/*
 * Writes five dependencies into a ReviewMapInteractor by assigning its fields directly.
 * injectMembers pulls each provider once per call and writes the fields in a fixed order.
 * ReviewMapComponentImpl instead calls the static setters itself with values it created, so the
 * provider fields only matter when this class is used through injectMembers.
 */
package com.zenrevan.android.customerapp.loggedin.review.map;

import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder;

import dagger.MembersInjector;
import inject.Provider;

import app.review.map.ReviewMapInteractor2;

import app.vehicleconfig2.VehicleConfigBookingRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewMapInteractor_MembersInjector implements MembersInjector<ReviewMapInteractor> {
  // The providers are stored without null checks and are read only inside injectMembers.
  private final Provider<ReviewMapInteractor.ReviewMapPresenter> presenterProvider;

  private final Provider<ReviewMapInteractor2> reducerProvider;

  private final Provider<ReviewStateHolder> orderRepoProvider;

  private final Provider<MapDataMapper> useCasesProvider;

  private final Provider<VehicleConfigBookingRepo> vehicleConfigBookingRepoProvider;

  public ReviewMapInteractor_MembersInjector(
      Provider<ReviewMapInteractor.ReviewMapPresenter> presenterProvider,
      Provider<ReviewMapInteractor2> reducerProvider, Provider<ReviewStateHolder> orderRepoProvider,
      Provider<MapDataMapper> useCasesProvider,
      Provider<VehicleConfigBookingRepo> vehicleConfigBookingRepoProvider) {
    this.presenterProvider = presenterProvider;
    this.reducerProvider = reducerProvider;
    this.orderRepoProvider = orderRepoProvider;
    this.useCasesProvider = useCasesProvider;
    this.vehicleConfigBookingRepoProvider = vehicleConfigBookingRepoProvider;
  }

  @Override
  public void injectMembers(ReviewMapInteractor instance) {
    // If a provider throws partway through, the fields already written keep their new values and
    // the later fields are left as they were.
    injectPresenter(instance, presenterProvider.get());
    injectReducer(instance, reducerProvider.get());
    injectOrderRepo(instance, orderRepoProvider.get());
    injectUseCases(instance, useCasesProvider.get());
    injectVehicleConfigBookingRepo(instance, vehicleConfigBookingRepoProvider.get());
  }

  public static void injectPresenter(ReviewMapInteractor instance,
      ReviewMapInteractor.ReviewMapPresenter presenter) {
    instance.presenter = presenter;
  }

  // The reducer field is typed ReviewMapInteractor2, which is what the component builds from the
  // order repo and the params.
  public static void injectReducer(ReviewMapInteractor instance, ReviewMapInteractor2 reducer) {
    instance.reducer = reducer;
  }

  public static void injectOrderRepo(ReviewMapInteractor instance, ReviewStateHolder orderRepo) {
    instance.orderRepo = orderRepo;
  }

  // The useCases field holds a MapDataMapper instance.
  public static void injectUseCases(ReviewMapInteractor instance, MapDataMapper useCases) {
    instance.useCases = useCases;
  }

  public static void injectVehicleConfigBookingRepo(ReviewMapInteractor instance,
      VehicleConfigBookingRepo vehicleConfigBookingRepo) {
    // As with the other setters, the value is assigned with no null check.
    instance.vehicleConfigBookingRepo = vehicleConfigBookingRepo;
  }
}
