/*
 * Supplies a ProofOfDeliveryEligibility built by
 * LoggedInBuilder.LoggedInModule.provideIsProofOfDeliveryFeatureEnabled from a
 * RemoteConfigRepository and an AppConfigStore. get() resolves both providers on every call and
 * passes them to the static provide method, which returns the module result through
 * Preconditions.checkNotNullFromProvides. create() only wraps the providers, so the module is
 * called again for each get().
 */
package com.zenrevan.android.customerapp.loggedin;

import app.eligibility.ProofOfDeliveryEligibility;

import app.appupdate.RemoteConfigRepository;

import app.config.repo.AppConfigStore;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ProofOfDeliveryFeatureFactory implements Factory<ProofOfDeliveryEligibility> {
  public final Provider<RemoteConfigRepository> configProvider;

  /**
   * Yields the AppConfigStore, which is passed as the second module argument, after the remote
   * config.
   */
  public final Provider<AppConfigStore> featureFlagProvider;

  public ProofOfDeliveryFeatureFactory(Provider<RemoteConfigRepository> configProvider,
      Provider<AppConfigStore> featureFlagProvider) {
    this.configProvider = configProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ProofOfDeliveryEligibility get() {
    return provideIsProofOfDeliveryFeatureEnabled(configProvider.get(), featureFlagProvider.get());
  }

  public static ProofOfDeliveryFeatureFactory create(Provider<RemoteConfigRepository> configProvider,
      Provider<AppConfigStore> featureFlagProvider) {
    return new ProofOfDeliveryFeatureFactory(configProvider, featureFlagProvider);
  }

  public static ProofOfDeliveryEligibility provideIsProofOfDeliveryFeatureEnabled(
      RemoteConfigRepository configProvider, AppConfigStore featureFlagProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideIsProofOfDeliveryFeatureEnabled(configProvider, featureFlagProvider));
  }
}
