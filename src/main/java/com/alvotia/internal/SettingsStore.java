/*
 * Singleton holding two keys resolved from LazyServices at class load. load reads the settings
 * JSON from the persistent store through FileJsonParser and returns a new empty ListPair, never
 * null, when nothing is stored. INSTANCE also serves as the lock SequenceNumberCollector holds
 * around its counter reset.
 */
package com.alvotia.internal;

public final class SettingsStore {
    public static final SettingsStore INSTANCE;
    public static final String counterKey;
    public static final String settingsKey;

    public static ListPair load() {
        PersistentStore secureStore = SdkServices.persistentStore;
        final String string = SettingsStore.settingsKey;

        ListPair listPair = (ListPair) secureStore.getJson(FileJsonParser.instance, string);
        return (listPair == null) ? new ListPair() : listPair;
    }

    static {
        INSTANCE = new SettingsStore();
        counterKey = (String) LazyServices.counterKey.getValue();
        settingsKey = (String) LazyServices.settingsKey.getValue();
    }
}
