/*
 * Lists the push providers FCM and PUSH_KIT, and getEntries returns one list built from values()
 * when the class loads.
 */
package app.push2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PushProvider {
    FCM,
    PUSH_KIT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PushProvider> getEntries() {
        return $ENTRIES;
    }
}
