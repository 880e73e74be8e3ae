/*
 * Holds two failable bi-predicates and, on each test, hands both of them plus the two inputs to
 * one of two static FailableBiPredicate helpers, picked by the kind set at construction.
 */
package app.dispatch6;

import org.apache.commons.lang3.function.FailableBiPredicate;

/** Joins two failable bi-predicates through the library helper selected by {@code kind}. */
public final class BiPredicateCombiner implements FailableBiPredicate {

    public final int kind;
    public final FailableBiPredicate first;
    public final FailableBiPredicate second;

    public BiPredicateCombiner(FailableBiPredicate first, FailableBiPredicate second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** {@inheritDoc} */
    @Override
    public boolean test(final Object input1, Object input2) {
        switch (kind) {
            case 0:
                return FailableBiPredicate.e(first, second, input1, input2);
            default:
                // Every kind except 0 takes this branch, so kinds 1 and 7 behave alike.
                return FailableBiPredicate.d(first, second, input1, input2);
        }
    }
}
