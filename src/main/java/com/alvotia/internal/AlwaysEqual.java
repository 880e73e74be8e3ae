/*
 * A PairMatcher whose equals reports every pair of objects as a match, including nulls and objects
 * of different types.
 */
package com.alvotia.internal;

public final class AlwaysEqual implements PairMatcher {
    @Override // PairMatcher
    public final boolean equals(final Object o, final Object o2) {
        return true;
    }
}
