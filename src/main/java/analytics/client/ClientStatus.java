/*
 * Names three initialisation states a client moves through: not started, done, or failed.
 */
package analytics.client;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ClientStatus {
    UNINITIALISED,
    INITIALISED,
    INIT_FAILED;

    /**
     * Built once from values(); getEntries returns this same instance on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ClientStatus> getEntries() {
        return $ENTRIES;
    }
}
