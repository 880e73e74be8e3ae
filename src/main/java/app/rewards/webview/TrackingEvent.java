package app.rewards.webview;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrackingEvent {
    /**
     * Callers get the string, not the constant name: PrideFen yields "payment", so renaming a
     * constant changes nothing sent.
     */
    BookNow("booknow"),
    PrideFen("payment");

    private static final EnumEntries<TrackingEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String event;

    @NotNull
    public final String getEvent() {
        return this.event;
    }

    private TrackingEvent(String event) {
        this.event = event;
    }

    @NotNull
    public static EnumEntries<TrackingEvent> getEntries() {
        return $ENTRIES;
    }
}
