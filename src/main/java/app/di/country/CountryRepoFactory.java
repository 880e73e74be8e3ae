/*
 * Factory that yields a CountryRepo. get pulls a CountryStore from the injected provider and
 * passes it to the static provideCountryRepo. That method delegates to CountryRepoModule and
 * passes the result through checkNotNullFromProvides, so the module is not expected to return
 * null.
 */
package app.di.country;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.country.data.CountryStore;
import app.country3.CountryRepo;

public final class CountryRepoFactory implements Factory<CountryRepo> {
    public final Provider<CountryStore> countryStorageProvider;

    public CountryRepoFactory(Provider<CountryStore> provider) {
        this.countryStorageProvider = provider;
    }

    public static CountryRepoFactory create(Provider<CountryStore> provider) {
        return new CountryRepoFactory(provider);
    }

    @Override
    public CountryRepo get() {
        return provideCountryRepo(this.countryStorageProvider.get());
    }

    public static CountryRepo provideCountryRepo(CountryStore countryStorage) {
        return Preconditions.checkNotNullFromProvides(CountryRepoModule.provideCountryRepo(countryStorage));
    }
}
