/*
 * Provides two helpers over plain collections: a weighted overlap score between two maps of
 * numeric weights, and recursive enumeration of every subset of a list.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class SetUtils {
    public static final double weightedOverlap(LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2) {
        // Total weight of both maps; subtracting 0.0 leaves it unchanged. A zero total returns 0
        // before any division.
        double sumOfDouble = (CollectionsKt.sumOfDouble(linkedHashMap2.values()) + CollectionsKt.sumOfDouble(linkedHashMap.values())) - 0.0d;
        if (sumOfDouble == 0.0d) {
            return 0.0d;
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (linkedHashMap2.containsKey(entry.getKey())) {
                linkedHashMap3.put(entry.getKey(), entry.getValue());
            }
        }
        double sumOfDouble2 = CollectionsKt.sumOfDouble(linkedHashMap3.values());
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            if (linkedHashMap.containsKey(entry2.getKey())) {
                linkedHashMap4.put(entry2.getKey(), entry2.getValue());
            }
        }
        // Shared keys count from both sides: a={x:1,y:2} and b={y:3,z:4} give a total of 10 and
        // shared weight 2+3=5, so the score is 0.5.
        return (sumOfDouble2 + CollectionsKt.sumOfDouble(linkedHashMap4.values())) / sumOfDouble;
    }

    /**
     * Each call branches on leaving out or taking element i, so n items yield 2^n lists; [a,b]
     * gives [], [b], [a], [a,b] in that order.
     */
    public static final void addSubsets(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, int i) {
        if (i == arrayList2.size()) {
            arrayList.add(arrayList3);
            return;
        }
        ArrayList arrayList4 = new ArrayList(arrayList3);
        int i2 = i + 1;
        addSubsets(arrayList, arrayList2, arrayList4, i2);
        // The list passed in is changed in place after the exclude branch, so a top-level call
        // with an empty start list leaves it holding the first element.
        arrayList3.add(arrayList2.get(i));
        addSubsets(arrayList, arrayList2, new ArrayList(arrayList3), i2);
    }
}
