/*
 * Enumerates seven navigation destinations, each carrying a lower-case string that matches its
 * constant name, for example CHECKOUT to "checkout"; getValue returns that string and getEntries
 * gives a list built once.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppDestination {
    HOME("home"),
    PROFILE("profile"),
    TRIPS("trips"),
    CHECKOUT("checkout"),
    TRACKING("tracking"),
    PAYMENT("payment"),
    DEEPLINK("deeplink");

    private static final EnumEntries<AppDestination> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    private AppDestination (final String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<AppDestination> getEntries() {
        return $ENTRIES;
    }
}
