package com.alvotia.internal;

/**
 * Singleton NamedValue2 holding the lazily resolved default name and an empty second value.
 */
public final class DefaultNamedSource extends NamedValue2 {
    public static final DefaultNamedSource INSTANCE = new DefaultNamedSource();

    public DefaultNamedSource() {
        super((String) LazyServices.defaultName.getValue(), "");
    }
}
