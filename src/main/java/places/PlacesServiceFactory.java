/*
 * Injection factory that assembles a GooglePlacesService from six dependencies: the application, a
 * BaseRibActivity, a PlacesLogger, a ConnectivityChecker, an ErrorStateUpdater and a CountryRepo.
 * Each get call pulls every provider once, in that order, and passes the results to newInstance,
 * which calls the constructor with the same positions.
 */
package places;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.instrumentation.places.GooglePlacesService;

import app.base.activity.BaseRibActivity;

import apicall.ConnectivityChecker;

import app.error2.ErrorStateUpdater;

import app.country3.CountryRepo;

import inject.Factory;
import inject.Provider;

public final class PlacesServiceFactory implements Factory<GooglePlacesService> {
  public final Provider<PorterApplication> applicationProvider;

  /**
   * Provides the BaseRibActivity, the second constructor argument.
   */
  public final Provider<BaseRibActivity> analyticsProvider;

  /**
   * Provides the PlacesLogger, passed third.
   */
  public final Provider<PlacesLogger> placesApiServiceProvider;

  /**
   * Provides the ConnectivityChecker, passed fourth.
   */
  public final Provider<ConnectivityChecker> configProvider;

  /**
   * Provides the ErrorStateUpdater, passed fifth.
   */
  public final Provider<ErrorStateUpdater> geoProvider;

  /**
   * Provides the CountryRepo, passed last.
   */
  public final Provider<CountryRepo> loggerProvider;

  /**
   * The constructor and create take the providers in the same order that newInstance takes the
   * values. Reordering one requires reordering all three.
   */
  public PlacesServiceFactory(Provider<PorterApplication> applicationProvider,
      Provider<BaseRibActivity> analyticsProvider,
      Provider<PlacesLogger> placesApiServiceProvider, Provider<ConnectivityChecker> configProvider,
      Provider<ErrorStateUpdater> geoProvider, Provider<CountryRepo> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.placesApiServiceProvider = placesApiServiceProvider;
    this.configProvider = configProvider;
    this.geoProvider = geoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GooglePlacesService get() {
    // No result is cached, so two get calls produce two separate GooglePlacesService instances.
    return newInstance(applicationProvider.get(), analyticsProvider.get(), placesApiServiceProvider.get(), configProvider.get(), geoProvider.get(), loggerProvider.get());
  }

  public static PlacesServiceFactory create(Provider<PorterApplication> applicationProvider,
      Provider<BaseRibActivity> analyticsProvider,
      Provider<PlacesLogger> placesApiServiceProvider, Provider<ConnectivityChecker> configProvider,
      Provider<ErrorStateUpdater> geoProvider, Provider<CountryRepo> loggerProvider) {
    return new PlacesServiceFactory(applicationProvider, analyticsProvider, placesApiServiceProvider, configProvider, geoProvider, loggerProvider);
  }

  public static GooglePlacesService newInstance(PorterApplication application,
      BaseRibActivity analytics, PlacesLogger placesApiService, ConnectivityChecker config,
      ErrorStateUpdater geo, CountryRepo logger) {
    return new GooglePlacesService(application, analytics, placesApiService, config, geo, logger);
  }
}
