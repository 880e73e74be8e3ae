package com.alvotia.internal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Maps an EventRecord to a SessionRecord3. map casts its argument, so anything other than an
 * EventRecord or null throws ClassCastException.
 */
public final class EventConverter implements Mapper {
    @Override
    public final Object map(Object obj) {
        return convert((EventRecord) obj);
    }

    /**
     * Returns null for null input. endedAt is null when endedAtIso is null or fails to parse, and
     * parse errors never reach the caller.
     */
    public static SessionRecord3 convert(EventRecord eventRecord) {
        Long l = null;
        if (eventRecord == null) {
            return null;
        }
        Long startedAt = eventRecord.startedAt;
        String name = eventRecord.name;
        Object obj;
        try {
            String endedAtIso = eventRecord.endedAtIso;
            Long l2;
            if (endedAtIso != null) {
                // A new formatter is built on every call because SimpleDateFormat is not
                // thread-safe.
                Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSSSSZ", Locale.US).parse(endedAtIso.replaceFirst("(\\.\\d{3})\\d{6}(?!\\d)", "$1"));
                if (parse != null) {
                    l2 = Long.valueOf(parse.getTime());
                } else {
                    l2 = null;
                }
            } else {
                l2 = null;
            }
            obj = l2;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        Long endedAt = (Long) (!(obj instanceof Result.Failure) ? obj : l);
        return new SessionRecord3(startedAt, name, endedAt, eventRecord.events, eventRecord.sequence, eventRecord.metadata);
    }
}
