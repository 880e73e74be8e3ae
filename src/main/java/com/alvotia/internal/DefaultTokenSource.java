package com.alvotia.internal;

/**
 * Singleton LazyConstants2. Constructing it forces the lazy tokenSourceName lookup to run early.
 */
public final class DefaultTokenSource extends LazyConstants2 {
    public static final DefaultTokenSource INSTANCE = new DefaultTokenSource();

    public DefaultTokenSource() {
        super();
        // Evaluated but not used.
        String value = (String) LazyServices.tokenSourceName.getValue();
    }
}
