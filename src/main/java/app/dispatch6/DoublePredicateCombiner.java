/*
 * Holds two failable double predicates and, on each test, passes both with the value to one of two
 * static FailableDoublePredicate helpers, selected by the kind fixed at construction.
 */
package app.dispatch6;

import org.apache.commons.lang3.function.FailableDoublePredicate;

/** Joins two failable double predicates through the library helper selected by {@code kind}. */
public final class DoublePredicateCombiner implements FailableDoublePredicate {

    public final int kind;
    public final FailableDoublePredicate first;
    public final FailableDoublePredicate second;

    public DoublePredicateCombiner(FailableDoublePredicate first, FailableDoublePredicate second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** {@inheritDoc} */
    @Override
    public boolean test(final double d) {
        switch (kind) {
            case 0:
                return FailableDoublePredicate.b(first, second, d);
            default:
                // Any kind other than 0 uses this helper, so kinds 1 and -1 give the same result.
                return FailableDoublePredicate.e(first, second, d);
        }
    }
}
