/*
 * Holds two failable int predicates and, on each test, passes both with the value to one of two
 * static FailableIntPredicate helpers picked by the kind fixed at construction.
 */
package app.dispatch6;

import org.apache.commons.lang3.function.FailableIntPredicate;

/** Joins two failable int predicates through the library helper selected by {@code kind}. */
public final class IntPredicateCombiner implements FailableIntPredicate {

    public final int kind;
    public final FailableIntPredicate first;
    public final FailableIntPredicate second;

    public IntPredicateCombiner(FailableIntPredicate first, FailableIntPredicate second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** {@inheritDoc} */
    @Override
    public boolean test(final int i) {
        switch (kind) {
            case 0:
                return FailableIntPredicate.d(first, second, i);
            default:
                // Used for every kind other than 0, negative values included.
                return FailableIntPredicate.a(first, second, i);
        }
    }
}
