/*
 * Provides one shared DefaultConfig; building it resolves the lazy LazyStrings.fallback string.
 */
package com.alvotia.internal;

public final class DefaultConfig extends LazyInitHolder {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    public DefaultConfig() {
        super();
        String value = (String) LazyStrings.fallback.getValue();
    }
}
