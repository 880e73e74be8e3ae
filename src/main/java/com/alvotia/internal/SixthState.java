/*
 * Singleton state whose CodeBase code is fixed at 6.
 */
package com.alvotia.internal;

public final class SixthState extends CodeBase {
    public static final SixthState INSTANCE = new SixthState();

    public SixthState() {
        super(6);
    }
}
