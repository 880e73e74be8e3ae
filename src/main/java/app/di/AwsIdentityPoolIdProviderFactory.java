/*
 * Produces a StringSupplier from a CountryRepo. get() resolves identityProvider and hands the repo
 * to AppModule.providesAWSIdentityPoolIdProvider, whose result is checked by
 * checkNotNullFromProvides. The module, not this factory, decides which string the supplier
 * yields.
 */
package app.di;

import app.analytics.factory.StringSupplier;
import app.country3.CountryRepo;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwsIdentityPoolIdProviderFactory implements Factory<StringSupplier> {
  public final AppModule module;

  public final Provider<CountryRepo> identityProvider;

  public AwsIdentityPoolIdProviderFactory(AppModule module,
      Provider<CountryRepo> identityProvider) {
    this.module = module;
    this.identityProvider = identityProvider;
  }

  @Override
  public StringSupplier get() {
    // A fresh CountryRepo lookup and module call happen on every get(), and no supplier is kept.
    return providesAWSIdentityPoolIdProvider(module, identityProvider.get());
  }

  public static AwsIdentityPoolIdProviderFactory create(AppModule module,
      Provider<CountryRepo> identityProvider) {
    return new AwsIdentityPoolIdProviderFactory(module, identityProvider);
  }

  public static StringSupplier providesAWSIdentityPoolIdProvider(AppModule instance,
      CountryRepo identity) {
    return Preconditions.checkNotNullFromProvides(instance.providesAWSIdentityPoolIdProvider(identity));
  }
}
