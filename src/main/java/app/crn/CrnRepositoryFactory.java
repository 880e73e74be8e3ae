package app.crn;

import Vk.d_2;
import Vk.g_2;

import app.prefs.StringKeyValueStore;

/**
 * Builds a new PolylineEtaCacheImpl on each get(). Both providers are queried on every call, and
 * nothing is cached here.
 */
public final class CrnRepositoryFactory implements d_2<PolylineEtaCacheImpl> {
    public final g_2<StringKeyValueStore> firstProvider;
    public final g_2<rS.b_2> secondProvider;

    public CrnRepositoryFactory(
            g_2<StringKeyValueStore> firstProvider,
            g_2<rS.b_2> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public PolylineEtaCacheImpl get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    public static CrnRepositoryFactory create(
            g_2<StringKeyValueStore> firstProvider,
            g_2<rS.b_2> secondProvider) {
        return new CrnRepositoryFactory(firstProvider, secondProvider);
    }

    /**
     * Arguments go to the constructor in this order. The first must come from firstProvider.
     */
    public static PolylineEtaCacheImpl newInstance(StringKeyValueStore userPrefs, rS.b_2 json) {
        return new PolylineEtaCacheImpl(userPrefs, json);
    }
}
