/*
 * Fills the injectable fields of an existing ConfirmationInteractor from eighteen providers. A
 * component builds this object through create, passing the providers in constructor order, and
 * then calls injectMembers. injectMembers calls get on each provider once, in a fixed order, and
 * hands each value to a matching static inject method. Sixteen of those methods write a field on
 * the interactor; the activity method and the geo-region switch repository method store nothing.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation;

import app.base.activity.BaseRibActivity;

import app.config.repo.AppConfigStore;

import app.booking.analytics.ConfirmLocationAnalytics;

import app.booking.confirm.ConfirmLocationParams;
import app.booking.confirm.ConfirmationReducer;
import app.booking.confirm.PlaceResolver;

import app.customerprofile.TaxDocumentRefresher;

import dagger.MembersInjector;
import inject.Provider;

import app.booking.geo.UpdateGeoRegionRepo;

import location.LocationSource;

import georegion3.GeoRegionChecker;

import app.geo.region.GeoRegionSwitchRepo;

import app.notification.context.ScreenControls;

import searchlocation.stream.SearchLocationRequestBuilder;

import serviceability2.FilterServices;

import app.ui.controls.UiController;

@SuppressWarnings("unchecked")
public final class ConfirmationInteractorMembersInjector implements MembersInjector<ConfirmationInteractor> {
  /**
   * Each provider field is final and is read only by injectMembers.
   */
  private final Provider<ConfirmationReducer> reducerProvider;

  private final Provider<PlaceResolver> useCasesProvider;

  private final Provider<BaseRibActivity> activityProvider;

  private final Provider<ScreenControls> uiUtilityProvider;

  private final Provider<SearchLocationRequestBuilder> searchLocationRequestBuilderProvider;

  private final Provider<ConfirmLocationParams> confirmLocationParamsProvider;

  private final Provider<LocationSource> lastLocationRepoProvider;

  private final Provider<UiController> uiUtilityMPProvider;

  /**
   * Fully qualified because its type shares the simple name ConfirmLocationAnalytics with the
   * imported app.booking.analytics type held by analyticsMPProvider; the two are separate types
   * and feed separate fields.
   */
  private final Provider<app.booking.confirm.ConfirmLocationAnalytics> analyticsProvider;

  /**
   * Uses the imported app.booking.analytics.ConfirmLocationAnalytics, the type that
   * ConfirmationAnalyticsFactory produces; the value ends up in the analyticsMP field.
   */
  private final Provider<ConfirmLocationAnalytics> analyticsMPProvider;

  private final Provider<TaxDocumentRefresher> customerProfileRepoProvider;

  private final Provider<AppConfigStore> appConfigBookingRepoProvider;

  private final Provider<GeoRegionSwitchRepo> geoRegionBookingRepoProvider;

  private final Provider<UpdateGeoRegionRepo> updateGeoRegionRepoProvider;

  private final Provider<GeoRegionChecker> refreshGeoRegionWithResultProvider;

  private final Provider<FilterServices> getServiceableSpotServicesProvider;

  private final Provider<ConfirmationInteractor.Listener> listenerProvider;

  private final Provider<ConfirmationInteractor.ConfirmationPresenter> presenterProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs, and
   * no argument is checked for null here.
   */
  public ConfirmationInteractorMembersInjector(Provider<ConfirmationReducer> reducerProvider,
      Provider<PlaceResolver> useCasesProvider,
      Provider<BaseRibActivity> activityProvider, Provider<ScreenControls> uiUtilityProvider,
      Provider<SearchLocationRequestBuilder> searchLocationRequestBuilderProvider,
      Provider<ConfirmLocationParams> confirmLocationParamsProvider,
      Provider<LocationSource> lastLocationRepoProvider, Provider<UiController> uiUtilityMPProvider,
      Provider<app.booking.confirm.ConfirmLocationAnalytics> analyticsProvider,
      Provider<ConfirmLocationAnalytics> analyticsMPProvider,
      Provider<TaxDocumentRefresher> customerProfileRepoProvider,
      Provider<AppConfigStore> appConfigBookingRepoProvider,
      Provider<GeoRegionSwitchRepo> geoRegionBookingRepoProvider,
      Provider<UpdateGeoRegionRepo> updateGeoRegionRepoProvider,
      Provider<GeoRegionChecker> refreshGeoRegionWithResultProvider,
      Provider<FilterServices> getServiceableSpotServicesProvider,
      Provider<ConfirmationInteractor.Listener> listenerProvider,
      Provider<ConfirmationInteractor.ConfirmationPresenter> presenterProvider) {
    this.reducerProvider = reducerProvider;
    this.useCasesProvider = useCasesProvider;
    this.activityProvider = activityProvider;
    this.uiUtilityProvider = uiUtilityProvider;
    this.searchLocationRequestBuilderProvider = searchLocationRequestBuilderProvider;
    this.confirmLocationParamsProvider = confirmLocationParamsProvider;
    this.lastLocationRepoProvider = lastLocationRepoProvider;
    this.uiUtilityMPProvider = uiUtilityMPProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsMPProvider = analyticsMPProvider;
    this.customerProfileRepoProvider = customerProfileRepoProvider;
    this.appConfigBookingRepoProvider = appConfigBookingRepoProvider;
    this.geoRegionBookingRepoProvider = geoRegionBookingRepoProvider;
    this.updateGeoRegionRepoProvider = updateGeoRegionRepoProvider;
    this.refreshGeoRegionWithResultProvider = refreshGeoRegionWithResultProvider;
    this.getServiceableSpotServicesProvider = getServiceableSpotServicesProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each parameter has a distinct Provider type, so passing two of them in swapped positions fails
   * to compile rather than wiring the wrong value into a field.
   */
  public static MembersInjector<ConfirmationInteractor> create(
      Provider<ConfirmationReducer> reducerProvider,
      Provider<PlaceResolver> useCasesProvider, Provider<BaseRibActivity> activityProvider,
      Provider<ScreenControls> uiUtilityProvider,
      Provider<SearchLocationRequestBuilder> searchLocationRequestBuilderProvider,
      Provider<ConfirmLocationParams> confirmLocationParamsProvider,
      Provider<LocationSource> lastLocationRepoProvider, Provider<UiController> uiUtilityMPProvider,
      Provider<app.booking.confirm.ConfirmLocationAnalytics> analyticsProvider,
      Provider<ConfirmLocationAnalytics> analyticsMPProvider,
      Provider<TaxDocumentRefresher> customerProfileRepoProvider,
      Provider<AppConfigStore> appConfigBookingRepoProvider,
      Provider<GeoRegionSwitchRepo> geoRegionBookingRepoProvider,
      Provider<UpdateGeoRegionRepo> updateGeoRegionRepoProvider,
      Provider<GeoRegionChecker> refreshGeoRegionWithResultProvider,
      Provider<FilterServices> getServiceableSpotServicesProvider,
      Provider<ConfirmationInteractor.Listener> listenerProvider,
      Provider<ConfirmationInteractor.ConfirmationPresenter> presenterProvider) {
    return new ConfirmationInteractorMembersInjector(reducerProvider, useCasesProvider, activityProvider, uiUtilityProvider, searchLocationRequestBuilderProvider, confirmLocationParamsProvider, lastLocationRepoProvider, uiUtilityMPProvider, analyticsProvider, analyticsMPProvider, customerProfileRepoProvider, appConfigBookingRepoProvider, geoRegionBookingRepoProvider, updateGeoRegionRepoProvider, refreshGeoRegionWithResultProvider, getServiceableSpotServicesProvider, listenerProvider, presenterProvider);
  }

  /**
   * Each call resolves every provider again, so injecting the same interactor twice overwrites all
   * sixteen fields with fresh get results; a null from a provider is written through unchecked.
   */
  @Override
  public void injectMembers(ConfirmationInteractor instance) {
    injectReducer(instance, reducerProvider.get());
    injectUseCases(instance, useCasesProvider.get());
    // The activity is still resolved, so any work the provider does to create it happens even
    // though injectActivity discards the value.
    injectActivity(instance, activityProvider.get());
    injectUiUtility(instance, uiUtilityProvider.get());
    injectSearchLocationRequestBuilder(instance, searchLocationRequestBuilderProvider.get());
    injectConfirmLocationParams(instance, confirmLocationParamsProvider.get());
    injectLastLocationRepo(instance, lastLocationRepoProvider.get());
    injectUiUtilityMP(instance, uiUtilityMPProvider.get());
    // analytics and analyticsMP take the two different ConfirmLocationAnalytics types, so mixing
    // up their inject methods is a compile error, not a silent swap.
    injectAnalytics(instance, analyticsProvider.get());
    injectAnalyticsMP(instance, analyticsMPProvider.get());
    injectCustomerProfileRepo(instance, customerProfileRepoProvider.get());
    injectAppConfigBookingRepo(instance, appConfigBookingRepoProvider.get());
    // As with the activity, the GeoRegionSwitchRepo is resolved and then dropped by
    // injectGeoRegionBookingRepo.
    injectGeoRegionBookingRepo(instance, geoRegionBookingRepoProvider.get());
    injectUpdateGeoRegionRepo(instance, updateGeoRegionRepoProvider.get());
    injectRefreshGeoRegionWithResult(instance, refreshGeoRegionWithResultProvider.get());
    injectGetServiceableSpotServices(instance, getServiceableSpotServicesProvider.get());
    // Listener and presenter are set last; each step is a plain field write, so the order matters
    // only when a provider's get has side effects or depends on state that another provider sets.
    injectListener(instance, listenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field writes with no checks; these methods are public static so a component can call
   * them one by one with values it already holds, bypassing the providers.
   */
  public static void injectReducer(ConfirmationInteractor instance, ConfirmationReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectUseCases(ConfirmationInteractor instance, PlaceResolver useCases) {
    instance.useCases = useCases;
  }

  // The interactor keeps no reference to the activity.
  public static void injectActivity(ConfirmationInteractor instance, BaseRibActivity activity) {
  }

  public static void injectUiUtility(ConfirmationInteractor instance, ScreenControls uiUtility) {
    instance.uiUtility = uiUtility;
  }

  public static void injectSearchLocationRequestBuilder(ConfirmationInteractor instance,
      SearchLocationRequestBuilder searchLocationRequestBuilder) {
    instance.searchLocationRequestBuilder = searchLocationRequestBuilder;
  }

  public static void injectConfirmLocationParams(ConfirmationInteractor instance,
      ConfirmLocationParams confirmLocationParams) {
    instance.confirmLocationParams = confirmLocationParams;
  }

  public static void injectLastLocationRepo(ConfirmationInteractor instance,
      LocationSource lastLocationRepo) {
    instance.lastLocationRepo = lastLocationRepo;
  }

  /**
   * uiUtilityMP receives a UiController while uiUtility receives ScreenControls; the two fields
   * hold different types despite their similar names.
   */
  public static void injectUiUtilityMP(ConfirmationInteractor instance, UiController uiUtilityMP) {
    instance.uiUtilityMP = uiUtilityMP;
  }

  public static void injectAnalytics(ConfirmationInteractor instance,
      app.booking.confirm.ConfirmLocationAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAnalyticsMP(ConfirmationInteractor instance,
      ConfirmLocationAnalytics analyticsMP) {
    instance.analyticsMP = analyticsMP;
  }

  public static void injectCustomerProfileRepo(ConfirmationInteractor instance,
      TaxDocumentRefresher customerProfileRepo) {
    // customerProfileRepo receives a TaxDocumentRefresher; the field name and the type differ, so
    // search by type when tracing its uses.
    instance.customerProfileRepo = customerProfileRepo;
  }

  public static void injectAppConfigBookingRepo(ConfirmationInteractor instance,
      AppConfigStore appConfigBookingRepo) {
    instance.appConfigBookingRepo = appConfigBookingRepo;
  }

  // The interactor keeps no reference to this repository.
  public static void injectGeoRegionBookingRepo(ConfirmationInteractor instance,
      GeoRegionSwitchRepo geoRegionBookingRepo) {
  }

  public static void injectUpdateGeoRegionRepo(ConfirmationInteractor instance,
      UpdateGeoRegionRepo updateGeoRegionRepo) {
    instance.updateGeoRegionRepo = updateGeoRegionRepo;
  }

  public static void injectRefreshGeoRegionWithResult(ConfirmationInteractor instance,
      GeoRegionChecker refreshGeoRegionWithResult) {
    // Receives a GeoRegionChecker, the same type that RefreshGeoRegionWithResultFactory produces.
    instance.refreshGeoRegionWithResult = refreshGeoRegionWithResult;
  }

  public static void injectGetServiceableSpotServices(ConfirmationInteractor instance,
      FilterServices getServiceableSpotServices) {
    // getServiceableSpotServices holds a FilterServices object, not a function, despite its
    // verb-style name.
    instance.getServiceableSpotServices = getServiceableSpotServices;
  }

  public static void injectListener(ConfirmationInteractor instance,
      ConfirmationInteractor.Listener listener) {
    // Sets the interactor's own Listener, which is a different type from the
    // SearchLocationInteractor.Listener that SearchLocationListenerFactory builds from the
    // interactor.
    instance.listener = listener;
  }

  public static void injectPresenter(ConfirmationInteractor instance,
      ConfirmationInteractor.ConfirmationPresenter presenter) {
    // Last field written by injectMembers; once it returns, every field except the two discarded
    // ones has been assigned.
    instance.presenter = presenter;
  }
}
