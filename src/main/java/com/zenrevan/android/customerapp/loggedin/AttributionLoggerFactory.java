/*
 * Supplies an AttributionLogGate made by LoggedInModule.canLogAttributionEvent from remote config
 * flags and an AppConfigRepository. Both providers are read on every get(), feature flags first.
 * The gate therefore reflects whatever those providers return at that moment, not a value fixed
 * when the factory was built.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.appupdate.RemoteConfigRepository;
import app.attribution.AttributionLogGate;
import app.config.repo.AppConfigRepository;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AttributionLoggerFactory implements Factory<AttributionLogGate>  {
  public final Provider<RemoteConfigRepository> featureFlagsProvider;

  public final Provider<AppConfigRepository> appConfigBookingSourceProvider;

  public AttributionLoggerFactory(Provider<RemoteConfigRepository> featureFlagsProvider,
      Provider<AppConfigRepository> appConfigBookingSourceProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.appConfigBookingSourceProvider = appConfigBookingSourceProvider;
  }

  @Override public AttributionLogGate get() {
    return canLogAttributionEvent(featureFlagsProvider.get(), appConfigBookingSourceProvider.get());
  }

  public static AttributionLoggerFactory create(
      Provider<RemoteConfigRepository> featureFlagsProvider,
      Provider<AppConfigRepository> appConfigBookingSourceProvider) {
    return new AttributionLoggerFactory(featureFlagsProvider, appConfigBookingSourceProvider);
  }

  /**
   * The parameter order is flags then config, matching the module call. Because the two types
   * differ, the compiler rejects a swapped call.
   */
  public static AttributionLogGate canLogAttributionEvent(
      RemoteConfigRepository featureFlags, AppConfigRepository appConfigBookingSource) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.canLogAttributionEvent(featureFlags, appConfigBookingSource));
  }
}
