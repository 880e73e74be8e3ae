/*
 * Factory for the CountryStore. get resolves the key-value store and the Json instance from their
 * providers and hands both to provideCountryStorage. That method delegates to CountryStorageModule
 * and checks the result with checkNotNullFromProvides.
 */
package app.di.country;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.country.data.CountryStore;
import kotlinx.serialization.json.Json;
import app.prefs.StringKeyValueStore;

public final class CountryStorageFactory implements Factory<CountryStore> {
    public final Provider<StringKeyValueStore> userPrefsProvider;
    public final Provider<Json> appConfigProvider;

    /**
     * The first provider supplies the StringKeyValueStore and the second the Json instance.
     * Because the generic types differ, swapping them at a call site would not compile.
     */
    public CountryStorageFactory(Provider<StringKeyValueStore> provider, Provider<Json> provider2) {
        this.userPrefsProvider = provider;
        this.appConfigProvider = provider2;
    }

    public static CountryStorageFactory create(Provider<StringKeyValueStore> provider, Provider<Json> provider2) {
        return new CountryStorageFactory(provider, provider2);
    }

    @Override
    public CountryStore get() {
        return provideCountryStorage(this.userPrefsProvider.get(), this.appConfigProvider.get());
    }

    public static CountryStore provideCountryStorage(StringKeyValueStore stringKeyValueStore, Json json) {
        return Preconditions.checkNotNullFromProvides(CountryStorageModule.provideCountryStorage(stringKeyValueStore, json));
    }
}
