/*
 * Writes seven dependencies into a ReviewDiscountInteractor by assigning its fields directly.
 * There are two paths. injectMembers calls get() once on each provider and writes the fields in a
 * fixed order. The static injectX methods each write a single field, and
 * ReviewDiscountComponentImpl calls them directly with values it built itself, without ever
 * constructing this class.
 */
package com.zenrevan.android.customerapp.loggedin.review.discount;

import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder;
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo;

import dagger.MembersInjector;
import inject.Provider;

import discount.ReviewDiscountAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDiscountInteractor_MembersInjector implements MembersInjector<ReviewDiscountInteractor> {
  // Each provider is read only inside injectMembers, once per call, so a provider that does not
  // cache yields a fresh object for each interactor injected.
  private final Provider<ReviewDiscountInteractor.Presenter> presenterProvider;

  private final Provider<ReviewDiscountStateReducer> reducerProvider;

  private final Provider<ReviewDiscountInteractor.Listener> listenerProvider;

  private final Provider<ReviewDiscountAnalytics> analyticsProvider;

  private final Provider<QuotationsRepo> quotationsRepoProvider;

  private final Provider<RentalPackagesRepo> rentalPackagesRepoProvider;

  private final Provider<ReviewStateHolder> orderRepoProvider;

  // The providers are stored without null checks, so a null provider only fails with a
  // NullPointerException when injectMembers reaches it.
  public ReviewDiscountInteractor_MembersInjector(
      Provider<ReviewDiscountInteractor.Presenter> presenterProvider,
      Provider<ReviewDiscountStateReducer> reducerProvider,
      Provider<ReviewDiscountInteractor.Listener> listenerProvider,
      Provider<ReviewDiscountAnalytics> analyticsProvider,
      Provider<QuotationsRepo> quotationsRepoProvider,
      Provider<RentalPackagesRepo> rentalPackagesRepoProvider,
      Provider<ReviewStateHolder> orderRepoProvider) {
    this.presenterProvider = presenterProvider;
    this.reducerProvider = reducerProvider;
    this.listenerProvider = listenerProvider;
    this.analyticsProvider = analyticsProvider;
    this.quotationsRepoProvider = quotationsRepoProvider;
    this.rentalPackagesRepoProvider = rentalPackagesRepoProvider;
    this.orderRepoProvider = orderRepoProvider;
  }

  @Override
  public void injectMembers(ReviewDiscountInteractor instance) {
    // None of these writes reads another field, so the order only matters on failure: if a
    // provider throws, the fields written before it stay set and the fields after it are left
    // untouched.
    injectPresenter(instance, presenterProvider.get());
    injectReducer(instance, reducerProvider.get());
    injectListener(instance, listenerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectQuotationsRepo(instance, quotationsRepoProvider.get());
    injectRentalPackagesRepo(instance, rentalPackagesRepoProvider.get());
    injectOrderRepo(instance, orderRepoProvider.get());
  }

  // Each static setter overwrites its field unconditionally, with no null check, so a null
  // argument is stored as is.
  public static void injectPresenter(ReviewDiscountInteractor instance,
      ReviewDiscountInteractor.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReducer(ReviewDiscountInteractor instance,
      ReviewDiscountStateReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectListener(ReviewDiscountInteractor instance,
      ReviewDiscountInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectAnalytics(ReviewDiscountInteractor instance,
      ReviewDiscountAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectQuotationsRepo(ReviewDiscountInteractor instance,
      QuotationsRepo quotationsRepo) {
    instance.quotationsRepo = quotationsRepo;
  }

  public static void injectRentalPackagesRepo(ReviewDiscountInteractor instance,
      RentalPackagesRepo rentalPackagesRepo) {
    instance.rentalPackagesRepo = rentalPackagesRepo;
  }

  // The orderRepo field takes a ReviewStateHolder, which is the type the component gets from the
  // parent's reviewOrderRepo.
  public static void injectOrderRepo(ReviewDiscountInteractor instance,
      ReviewStateHolder orderRepo) {
    instance.orderRepo = orderRepo;
  }
}
