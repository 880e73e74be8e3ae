/*
 * Read-only flag spec whose flags are the PendingIntentFlags value OR'd with 4103, which sets the
 * bits 4096, 4, 2 and 1.
 */
package com.alvotia.internal;

public final class ReadOnlyFlagsSpec extends FlagSpec {
    public static final ReadOnlyFlagsSpec INSTANCE = new ReadOnlyFlagsSpec();

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final int getFlags() {
        return PendingIntentFlags.INSTANCE.getFlags() | 4103;
    }
}
