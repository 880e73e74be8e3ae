/*
 * Supplies a FetchDifferentGeoRegion built by
 * LoggedInBuilder.LoggedInModule.fetchDifferentGeoRegionResponse from eight dependencies. Seven
 * are sources: country, geo-region, app config, customer, vehicle config, restrictions and feature
 * config. The eighth is the logged-in interactor. get() resolves all eight providers on every call
 * and forwards them to the static builder, which returns the module result through
 * Preconditions.checkNotNullFromProvides. create() does the same as the constructor, and no value
 * is cached.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.georegion3.FetchDifferentGeoRegion;

import app.country3.CountryRepo;

import app.geo.region.GeoRegionSource;

import app.config.repo.AppConfigRepository;

import app.customer.repo.CustomerRepository;

import app.vehicleconfig2.VehicleConfigRepo;

import app.restrictions2.RestrictionsRepository;

import app.featureconfig.FeatureConfigStore;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class FetchDifferentGeoRegionResponseFactory implements Factory<FetchDifferentGeoRegion> {
  /**
   * The ordinal field names give the argument position, not the role. The first is the
   * CountryRepo, the second the GeoRegionSource, the third the AppConfigRepository and the fourth
   * the CustomerRepository.
   */
  public final Provider<CountryRepo> firstProvider;

  public final Provider<GeoRegionSource> secondProvider;

  public final Provider<AppConfigRepository> thirdProvider;

  public final Provider<CustomerRepository> fourthProvider;

  /**
   * The fifth is the VehicleConfigRepo, the sixth the RestrictionsRepository and the seventh the
   * FeatureConfigStore. The interactor always goes last.
   */
  public final Provider<VehicleConfigRepo> fifthProvider;

  public final Provider<RestrictionsRepository> sixthProvider;

  public final Provider<FeatureConfigStore> seventhProvider;

  public final Provider<LoggedInInteractor> interactorProvider;

  public FetchDifferentGeoRegionResponseFactory(Provider<CountryRepo> firstProvider,
      Provider<GeoRegionSource> secondProvider, Provider<AppConfigRepository> thirdProvider,
      Provider<CustomerRepository> fourthProvider, Provider<VehicleConfigRepo> fifthProvider,
      Provider<RestrictionsRepository> sixthProvider, Provider<FeatureConfigStore> seventhProvider,
      Provider<LoggedInInteractor> interactorProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FetchDifferentGeoRegion get() {
    // All eight provider lookups run left to right before the module is called. If one provider
    // throws, the build stops and the later providers are never asked.
    return fetchDifferentGeoRegionResponse(
        firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get(), interactorProvider.get());
  }

  public static FetchDifferentGeoRegionResponseFactory create(Provider<CountryRepo> firstProvider,
      Provider<GeoRegionSource> secondProvider, Provider<AppConfigRepository> thirdProvider,
      Provider<CustomerRepository> fourthProvider, Provider<VehicleConfigRepo> fifthProvider,
      Provider<RestrictionsRepository> sixthProvider, Provider<FeatureConfigStore> seventhProvider,
      Provider<LoggedInInteractor> interactorProvider) {
    return new FetchDifferentGeoRegionResponseFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, interactorProvider);
  }

  /**
   * Every parameter type here is distinct. A mistaken reorder of arguments, here or in get(),
   * therefore fails to compile rather than passing the wrong repository into a slot.
   */
  public static FetchDifferentGeoRegion fetchDifferentGeoRegionResponse(CountryRepo firstProvider,
      GeoRegionSource secondProvider, AppConfigRepository thirdProvider,
      CustomerRepository fourthProvider, VehicleConfigRepo fifthProvider,
      RestrictionsRepository sixthProvider, FeatureConfigStore seventhProvider,
      LoggedInInteractor interactorProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.fetchDifferentGeoRegionResponse(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, interactorProvider));
  }
}
