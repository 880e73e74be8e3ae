package com.alvotia.internal;

public final class PendingIntentFlags extends FlagBase {
    public static final PendingIntentFlags INSTANCE = new PendingIntentFlags();

    @Override
    public final boolean isExclusive() {
        return false;
    }

    @Override
    public final int getMask() {
        // The mask depends on the OS version check, and devices that fail it get 64.
        return OsVersionChecker.isAtLeast(OsVersionChecker.versionInfo, 28, 0, 2) ? 134217728 : 64;
    }
}
