/*
 * Two possible start screens; getEntries returns the constants as a list built once from values()
 * at class initialization.
 */
package app.onboarding;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StartDestination {

    SPLASH,
    APP_LANGUAGE_SELECTION;

    @NotNull
    public static EnumEntries<StartDestination> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
