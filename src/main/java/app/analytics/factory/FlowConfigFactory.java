/*
 * Builds an AwsIdentityProviderImpl from a country repo, a build config and a string supplier,
 * each taken from an injected provider. create() and the constructor only store the providers.
 * get() resolves all three at that moment and passes them to newInstance, so each call yields a
 * new instance built from the current provider values.
 */
package app.analytics.factory;

import inject.Factory;
import inject.Provider;

import app.country3.CountryRepo;

import in.porter.customerapp.shared.base.platform.BuildConfig;

public final class FlowConfigFactory implements Factory<AwsIdentityProviderImpl> {

  public final Provider<CountryRepo> storeProvider;
  public final Provider<BuildConfig> buildConfigProvider;
  public final Provider<StringSupplier> stringSupplierProvider;

  public FlowConfigFactory(Provider<CountryRepo> storeProvider,
                           Provider<BuildConfig> buildConfigProvider,
                           Provider<StringSupplier> stringSupplierProvider) {
    this.storeProvider = storeProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.stringSupplierProvider = stringSupplierProvider;
  }

  public static FlowConfigFactory create(Provider<CountryRepo> storeProvider,
                                         Provider<BuildConfig> buildConfigProvider,
                                         Provider<StringSupplier> stringSupplierProvider) {
    return new FlowConfigFactory(storeProvider, buildConfigProvider, stringSupplierProvider);
  }

  public static AwsIdentityProviderImpl newInstance(CountryRepo storeProvider,
                                                    BuildConfig buildConfigProvider,
                                                    StringSupplier stringSupplierProvider) {
    return new AwsIdentityProviderImpl(storeProvider, buildConfigProvider, stringSupplierProvider);
  }

  @Override
  public AwsIdentityProviderImpl get() {
    // Unlike AnalyticsStreamConfigFactory, all three providers are resolved here, so the string
    // supplier instance is fixed for the built object.
    return newInstance(storeProvider.get(), buildConfigProvider.get(), stringSupplierProvider.get());
  }
}
