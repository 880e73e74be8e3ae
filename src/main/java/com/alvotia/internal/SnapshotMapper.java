/*
 * Copies a SnapshotRecord into a TrackingRecord field by field, passing only the version through
 * EventConverter.convert.
 */
package com.alvotia.internal;

// Maps a SnapshotRecord to a TrackingRecord; null maps to null.
public final class SnapshotMapper
implements Mapper {
    @Override
    public final Object map(Object item) {
        // The cast throws ClassCastException for any non-null input that is not a SnapshotRecord.
        return this.convert((SnapshotRecord)item);
    }

    public final TrackingRecord convert(SnapshotRecord source) {
        if (source == null) {
            return null;
        }
        return new TrackingRecord(
                source.id,
                source.group,
                source.value,
                source.index,
                source.key,
                source.timeStamp,
                source.name,
                source.state,
                source.isFavorite,
                EventConverter.convert(source.version)
        );
    }
}
