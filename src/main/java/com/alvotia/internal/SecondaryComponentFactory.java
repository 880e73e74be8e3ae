/*
 * ComponentFactory that is always enabled. Its collector is a LocalPathProbe built from the file
 * utilities, the probe settings, the path scanner and a FieldSetProvider over the config. Its sink
 * pairs PathResultMapper with IdentityMapper.
 */
package com.alvotia.internal;

public final class SecondaryComponentFactory implements ComponentFactory {

    public final LocalPathProbe component;
    public final SinkPair state;

    public SecondaryComponentFactory(
            final JsonConfig jsonConfig,
            final FileUtils fileUtils,
            final PathSettings fileProbeSettings,
            StoragePathScanner pathScanner) {
        // The FieldSetProvider is created here and passed only to the probe; the factory does not
        // keep it.
        FieldSetProvider fieldSetProvider = new FieldSetProvider(jsonConfig);
        this.component = new LocalPathProbe(fileUtils, fileProbeSettings, fieldSetProvider, pathScanner);
        this.state = new SinkPair(PathResultMapper.INSTANCE, IdentityMapper.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final PairMatcher createMatcher() {
        // Returns a new DefaultEmitter on each call, while the probe and sink stay fixed for the
        // factory's lifetime.
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle getSink() {
        return this.state;
    }

    @Override
    public final CollectorSource getCollector() {
        return this.component;
    }
}
