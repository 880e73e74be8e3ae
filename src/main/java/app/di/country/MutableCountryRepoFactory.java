/*
 * Factory for a CountryUpdater built on a CountryStore. get reads the store from its provider on
 * each call and hands it to MutableCountryRepoModule through the static provideMutableCountryRepo,
 * which checks the result with checkNotNullFromProvides.
 */
package app.di.country;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.country.data.CountryStore;
import app.country3.CountryUpdater;

public final class MutableCountryRepoFactory implements Factory<CountryUpdater> {
    public final Provider<CountryStore> countryStorageProvider;

    public MutableCountryRepoFactory(Provider<CountryStore> provider) {
        this.countryStorageProvider = provider;
    }

    public static MutableCountryRepoFactory create(Provider<CountryStore> provider) {
        return new MutableCountryRepoFactory(provider);
    }

    @Override
    public CountryUpdater get() {
        return provideMutableCountryRepo(this.countryStorageProvider.get());
    }

    /**
     * Takes the same CountryStore type that CountryRepoFactory uses, so the reading repo and the
     * updating one are both built from a store of that type.
     */
    public static CountryUpdater provideMutableCountryRepo(CountryStore countryStorage) {
        return Preconditions.checkNotNullFromProvides(MutableCountryRepoModule.provideMutableCountryRepo(countryStorage));
    }
}
