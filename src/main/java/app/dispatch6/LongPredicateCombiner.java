/*
 * Holds two failable long predicates and, on each test, passes both with the value to one of two
 * static FailableLongPredicate helpers picked by the kind fixed at construction.
 */
package app.dispatch6;

import org.apache.commons.lang3.function.FailableLongPredicate;

/** Joins two failable long predicates through the library helper selected by {@code kind}. */
public final class LongPredicateCombiner implements FailableLongPredicate {

    public final int kind;
    public final FailableLongPredicate first;
    public final FailableLongPredicate second;

    public LongPredicateCombiner(FailableLongPredicate first, FailableLongPredicate second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** {@inheritDoc} */
    @Override
    public boolean test(final long l) {
        switch (kind) {
            case 0:
                return FailableLongPredicate.d(first, second, l);
            default:
                // Used for every kind other than 0, negative values included.
                return FailableLongPredicate.a(first, second, l);
        }
    }
}
