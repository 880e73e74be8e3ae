/*
 * Four referrer constants, each holding a fixed lowercase string that getSource returns.
 * getEntries exposes the constants in declaration order as a Kotlin EnumEntries list, built once
 * from values().
 */
package app.analytics9;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReferrerSource {
    WHATSAPP("whatsapp"),
    REBOOKING("rebooking"),
    DEEPLINK("deeplink"),
    VANILLA("vanilla");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String source;

    ReferrerSource(String str) {
        this.source = str;
    }

    @NotNull
    public static EnumEntries<ReferrerSource> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }
}
