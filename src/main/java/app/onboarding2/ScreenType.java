/*
 * Lists four screen types, each carrying a lowercase string value returned by getValue, with
 * entries cached in declaration order.
 */
package app.onboarding2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenType {
    SPLASH_SCREEN("splash_screen"),
    FTUX("ftux"),
    HOME_SCREEN_BANNER("home_screen_banner"),
    TRACKING_SCREEN("tracking_screen");

    @NotNull
    private final String value;

    /**
     * Built once when the class loads from values(), so getEntries returns the same list object on
     * every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScreenType> getEntries() {
        return entries;
    }

    private ScreenType(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
