/*
 * Component factory that always reports itself supported. Its provider is a ClassAvailabilityTask
 * built from the package inspector and config keys, and its settings are a SinkPair of list-map
 * JSON serializer and parser.
 */
package com.alvotia.internal;

public final class StoreSettingsProvider implements ComponentFactory {
    public final ClassAvailabilityTask store;
    public final SinkPair settings;

    public StoreSettingsProvider(JsonConfig config, PackageInspector packageManager) {
        this.store = new ClassAvailabilityTask(packageManager, new ConfigKeys(config));
        this.settings = new SinkPair(
                ListMapJsonSerializer.INSTANCE,
                JsonListMapParser.INSTANCE
        );
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public PairMatcher createState() {
        // Returns a new DefaultEmitter on every call, so each caller gets its own state.
        return new DefaultEmitter();
    }

    @Override
    public CollectorSource getProvider() {
        return this.store;
    }

    @Override
    public SinkHandle getSettings() {
        return this.settings;
    }
}
