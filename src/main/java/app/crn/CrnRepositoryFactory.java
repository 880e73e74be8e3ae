/*
 * Supplies PolylineEtaCacheImpl instances built from a StringKeyValueStore provider and a Json
 * provider.
 */
package app.crn;

import inject.Factory;
import inject.Provider;

import app.prefs.StringKeyValueStore;

public final class CrnRepositoryFactory implements Factory<PolylineEtaCacheImpl> {
    public final Provider<StringKeyValueStore> firstProvider;
    public final Provider<kotlinx.serialization.json.Json> secondProvider;

    public CrnRepositoryFactory(
            Provider<StringKeyValueStore> firstProvider,
            Provider<kotlinx.serialization.json.Json> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public PolylineEtaCacheImpl get() {
        // Reads both providers on every call and builds a fresh PolylineEtaCacheImpl each time;
        // this class keeps no instance of its own.
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    public static CrnRepositoryFactory create(
            Provider<StringKeyValueStore> firstProvider,
            Provider<kotlinx.serialization.json.Json> secondProvider) {
        return new CrnRepositoryFactory(firstProvider, secondProvider);
    }

    /**
     * Builds the instance from values already in hand, bypassing the providers; get delegates
     * here.
     */
    public static PolylineEtaCacheImpl newInstance(StringKeyValueStore userPrefs, kotlinx.serialization.json.Json json) {
        return new PolylineEtaCacheImpl(userPrefs, json);
    }
}
