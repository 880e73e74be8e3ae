package app.trips;

import app.order5.Order2;

import app.duration2.DateTimeUtils;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Raw Comparator that casts elements to Order2. Any other element type throws ClassCastException,
 * and T is never checked.
 */
public final class CreatedAtComparator<T> implements Comparator {
    // Newest first: compares the second order's creation time against the first's.
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(DateTimeUtils.box_impl(((Order2) second).getCreatedAt_TZYpA4o()), DateTimeUtils.box_impl(((Order2) first).getCreatedAt_TZYpA4o()));
    }
}
