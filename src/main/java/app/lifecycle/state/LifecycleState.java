/*
 * Lists three lifecycle states, NONE first, and exposes them as a cached EnumEntries list in
 * declaration order.
 */
package app.lifecycle.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LifecycleState {
    NONE,
    STARTED,
    PAUSED;

    private static final EnumEntries<LifecycleState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LifecycleState> getEntries() {
        return $ENTRIES;
    }
}
