/*
 * Reports two lists as different when ListUtils.sameElements returns false; non-list arguments
 * throw ClassCastException.
 */
package com.alvotia.internal;

import java.util.List;

public final class ListDifferComparator implements PairMatcher {
    @Override // com.alvotia.internal.PairMatcher
    public final boolean differs(Object obj, Object obj2) {
        return !ListUtils.sameElements((List) obj, (List) obj2);
    }
}
