/*
 * Supplies a ValidateMobile built by ContactsModule.validateMobile from the CountryRepo read off
 * its provider on each get, and rejects a null result from the module. DaggerContactsComponent
 * wraps this factory in DoubleCheck, so there the validator is built once per component.
 */
package contacts;

import app.country3.CountryRepo;
import app.phone.ValidateMobile;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MobileValidatorFactory implements Factory<ValidateMobile> {
  public final Provider<CountryRepo> countryRepoProvider;

  public MobileValidatorFactory(Provider<CountryRepo> countryRepoProvider) {
    this.countryRepoProvider = countryRepoProvider;
  }

  @Override
  public ValidateMobile get() {
    return validateMobile(countryRepoProvider.get());
  }

  public static MobileValidatorFactory create(Provider<CountryRepo> countryRepoProvider) {
    return new MobileValidatorFactory(countryRepoProvider);
  }

  public static ValidateMobile validateMobile(CountryRepo countryRepo) {
    return Preconditions.checkNotNullFromProvides(ContactsModule.validateMobile(countryRepo));
  }
}
