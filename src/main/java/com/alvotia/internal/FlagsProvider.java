/*
 * Always-enabled FeatureFlag whose flags are those of PendingIntentFlags with the bits 0x1080 also
 * set.
 */
package com.alvotia.internal;

public final class FlagsProvider extends FeatureFlag {
    public static final FlagsProvider INSTANCE = new FlagsProvider();

    @Override // FeatureFlag
    public final boolean isEnabled() {
        return true;
    }

    @Override // FeatureFlag
    public final int getFlags() {
        // OR only adds bits; for example, if PendingIntentFlags returns 0x0002, the result is
        // 0x1082.
        return PendingIntentFlags.INSTANCE.getFlags() | 0x1080;
    }
}
