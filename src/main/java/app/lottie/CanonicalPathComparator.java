/*
 * Orders OrderHistoryRetryViewKt items by their canonical path using compareValues, which places
 * null paths before non-null ones. Any other element type fails the cast.
 */
package app.lottie;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CanonicalPathComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((OrderHistoryRetryViewKt) t).getCanonicalPath(), ((OrderHistoryRetryViewKt) t2).getCanonicalPath());
    }
}
