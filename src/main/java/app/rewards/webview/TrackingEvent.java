package app.rewards.webview;

import org.jetbrains.annotations.NotNull;

import enums.EnumEntryList;
import enums.EnumEntryLists;

public enum TrackingEvent {
    /**
     * Callers get the string, not the constant name: PrideFen yields "payment", so renaming a
     * constant changes nothing sent.
     */
    BookNow("booknow"),
    PrideFen("payment");

    private static final EnumEntryList<TrackingEvent> $ENTRIES = EnumEntryLists.enumEntries(values());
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
    public static EnumEntryList<TrackingEvent> getEntries() {
        return $ENTRIES;
    }
}
