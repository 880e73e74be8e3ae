/*
 * Produces a ValidateMobile from the CountryRepo that countriesRepoProvider returns, via the
 * identically named AppModule method. get() reaches the same module call as the static method.
 */
package app.di;

import app.country3.CountryRepo;
import app.phone.ValidateMobile;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ValidateMobileFactory implements Factory<ValidateMobile> {
  public final AppModule module;

  public final Provider<CountryRepo> countriesRepoProvider;

  public ValidateMobileFactory(
      AppModule module, Provider<CountryRepo> countriesRepoProvider) {
    this.module = module;
    this.countriesRepoProvider = countriesRepoProvider;
  }

  @Override
  public ValidateMobile get() {
    // One CountryRepo is requested per call and handed straight to the static method, so nothing
    // is reused between calls.
    return validateMobile$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, countriesRepoProvider.get());
  }

  public static ValidateMobileFactory create(
      AppModule module, Provider<CountryRepo> countriesRepoProvider) {
    return new ValidateMobileFactory(module, countriesRepoProvider);
  }

  public static ValidateMobile validateMobile$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      AppModule instance, CountryRepo countriesRepo) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.validateMobile$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(countriesRepo));
  }
}
