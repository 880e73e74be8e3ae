/*
 * Decides whether two lists of ValidatedRecord differ enough to count as a change. A null or empty
 * list on either side, or one with a single record, always counts as changed. Otherwise each list
 * becomes a map from a VersionInfo key, built from four record fields, to a weight.
 * SimilarityMath.weightedOverlap then scores the two maps.
 */
package com.alvotia.internal;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class SimilarityComparator implements ChangeDetector {
    public final HelperType helper = new HelperType();

    // Weights each record by 2^(minTimeToLive / 10) and reports a change when the weighted overlap is low.
    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        List oldValues = (List) oldValue;
        List newValues = (List) newValue;
        boolean changed;
        if (oldValues != null && !oldValues.isEmpty() && newValues != null && !newValues.isEmpty()) {
            // Single-record lists skip scoring: comparing {a} with {a, b} reports a change even
            // though a appears in both.
            if (Math.min(oldValues.size(), newValues.size()) <= 1) {
                return true;
            }
            // mapCapacity sizes the map for the list length, and coerceAtLeast keeps at least 16
            // slots.
            int oldCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(oldValues, 10)), 16);
            LinkedHashMap oldWeights = new LinkedHashMap<>(oldCapacity);
            for (ValidatedRecord record : (List<ValidatedRecord>) oldValues) {
                // For example, minTimeToLive 0 gives weight 1, 10 gives 2 and 30 gives 8, so each
                // extra 10 doubles a record's influence. Records with equal keys collapse: put
                // keeps the later weight, while the key keeps its first insertion position.
                Pair pair = TuplesKt.to(new VersionInfo(record.primaryCode, record.secondaryCode, record.numberOfAddresses, record.maxRecordSize),
                        Math.pow(2.0, record.minTimeToLive / 10.0));
                oldWeights.put(pair.getFirst(), pair.getSecond());
            }
            int newCapacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(newValues, 10)), 16);
            LinkedHashMap newWeights = new LinkedHashMap<>(newCapacity);
            for (ValidatedRecord record : (List<ValidatedRecord>) newValues) {
                Pair pair = TuplesKt.to(new VersionInfo(record.primaryCode, record.secondaryCode, record.numberOfAddresses, record.maxRecordSize),
                        Math.pow(2.0, record.minTimeToLive / 10.0));
                newWeights.put(pair.getFirst(), pair.getSecond());
            }
            // A score of exactly 0.6 still counts as changed; only scores strictly above 0.6
            // report no change.
            if (SimilarityMath.weightedOverlap(oldWeights, newWeights) <= 0.6) {
                return true;
            }
            changed = false;
        } else {
            changed = true;
        }
        return changed;
    }
}
