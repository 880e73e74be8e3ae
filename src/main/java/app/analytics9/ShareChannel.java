/*
 * Three channel constants, each holding a fixed string that getSource returns. TRACK_LIVE maps to
 * "tracklive", with no underscore. getEntries returns the constants as a Kotlin EnumEntries list,
 * built once.
 */
package app.analytics9;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ShareChannel {
    WHATSAPP("whatsapp"),
    TRACK_LIVE("tracklive"),
    NORMAL("normal");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String source;

    ShareChannel(String str) {
        this.source = str;
    }

    @NotNull
    public static EnumEntries<ShareChannel> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }
}
