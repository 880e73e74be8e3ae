/*
 * Maps a ValidatedRecord to a VersionInfo, copying its two codes and its two values in order.
 */
package com.alvotia.internal;

public final class ModelMapper2 implements Mapper {
    @Override
    public final Object map(Object obj) {
        ValidatedRecord record = (ValidatedRecord) obj;
        return new VersionInfo(record.primaryCode, record.secondaryCode, record.firstValue, record.secondValue);
    }
}
