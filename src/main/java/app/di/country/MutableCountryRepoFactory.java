package app.di.country;

import inject.Factory;
import inject.Preconditions;

import app.country.data.CountryStore;
import app.country3.CountryUpdater;

public final class MutableCountryRepoFactory implements Factory<CountryUpdater> {

    /**
     * A null from the module method throws instead of being returned to the caller.
     */
    public static CountryUpdater provideMutableCountryRepo(CountryStore countryStorage) {
        return Preconditions.checkNotNullFromProvides(MutableCountryRepoModule.provideMutableCountryRepo(countryStorage));
    }
}
