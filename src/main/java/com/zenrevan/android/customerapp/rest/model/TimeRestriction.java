/*
 * Describes a time window by start and end timestamps, tests whether a moment lies inside it, and
 * formats each end as a clock time.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeRestriction {
    private static final String logTag = "ZenreVanLog.CustomerApp." + TimeRestriction.class.getSimpleName();
    /**
     * "h" gives hours 1–12, so noon prints as "12:00 PM". Output uses the default time zone and
     * locale.
     */
    private static final DateFormat hourFormat = new SimpleDateFormat ("h:mm a");

    /**
     * The Date-based formatters read both ends as epoch milliseconds, so isRestricted needs now in
     * that unit too.
     */
    private final long startTs;
    private final long endTs;

    @JsonCreator
    public TimeRestriction(
            @JsonProperty("start_ts") long startTs,
            @JsonProperty("end_ts") long endTs) {
        this.startTs = startTs;
        this.endTs = endTs;
    }

    @JsonProperty("start_ts")
    public long getStartTs() {
        return startTs;
    }

    @JsonProperty("end_ts")
    public long getEndTs() {
        return endTs;
    }

    @JsonIgnore
    public boolean isRestricted(long now) {
        // Half-open window: with start 1000 and end 2000, now 1000 and 1999 are restricted, 2000
        // is not; if end is not after start, nothing is.
        return (startTs <= now) && (now < endTs);
    }


    @JsonIgnore
    public String getStartHourString() {
        return hourFormat.format(new Date(startTs));
    }

    @JsonIgnore
    public String getEndHourString() {
        return hourFormat.format(new Date(endTs));
    }
}
