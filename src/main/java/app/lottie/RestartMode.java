/*
 * Two restart modes, Immediately and OnIterationFinish. The entries list is built once when the
 * class loads.
 */
package app.lottie;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RestartMode {
    Immediately,
    OnIterationFinish;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RestartMode> getEntries() {
        return $ENTRIES;
    }
}
