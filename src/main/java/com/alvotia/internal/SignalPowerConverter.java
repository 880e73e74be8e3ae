/*
 * Maps a record to 2 raised to offsetMinutes divided by 10, as a Double; for example, 30 gives
 * 8.0.
 */
package com.alvotia.internal;

public final class SignalPowerConverter implements Mapper {
    @Override // com.alvotia.internal.Mapper
    public final Object convert(Object obj) {
        return Double.valueOf(Math.pow(2.0d, ((ValidatedRecord) obj).offsetMinutes / 10.0d));
    }
}
