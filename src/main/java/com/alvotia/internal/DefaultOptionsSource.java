package com.alvotia.internal;

/**
 * Singleton LazyInitHolder. Constructing it forces the optionsSourceName lookup to run.
 */
public final class DefaultOptionsSource extends LazyInitHolder {
    public static final DefaultOptionsSource INSTANCE = new DefaultOptionsSource();

    public DefaultOptionsSource() {
        super();
        // Evaluated but not used.
        String value = (String) LazyServices.optionsSourceName.getValue();
    }
}
