/*
 * Adapts ProfileSimilarityChecker to PairMatcher: two lists differ exactly when the checker does
 * not find them similar.
 */
package com.alvotia.internal;

import java.util.List;

public final class ListComparator implements PairMatcher {
    public final ProfileSimilarityChecker comparator;

    public ListComparator(ProfileSimilarityChecker comparator) {
        this.comparator = comparator;
    }

    @Override
    public final boolean differs(Object first, Object second) {
        // Both arguments must be Lists or null; any other type throws ClassCastException here.
        List firstList = (List) first;
        List secondList = (List) second;
        return !this.comparator.isSimilar(firstList, secondList);
    }
}
