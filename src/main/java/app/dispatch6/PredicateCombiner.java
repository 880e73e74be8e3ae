/*
 * Holds two failable predicates and, on each test, passes both with the argument to one of two
 * static FailablePredicate helpers chosen by the kind set at construction.
 */
package app.dispatch6;

import org.apache.commons.lang3.function.FailablePredicate;

/** Joins two failable predicates through the library helper selected by {@code kind}. */
public final class PredicateCombiner implements FailablePredicate {

    public final int kind;
    public final FailablePredicate first;
    public final FailablePredicate second;

    public PredicateCombiner(FailablePredicate first, FailablePredicate second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** {@inheritDoc} */
    @Override
    public boolean test(final Object obj) {
        switch (kind) {
            case 0:
                return FailablePredicate.d(first, second, obj);
            default:
                // Any kind except 0 takes this branch.
                return FailablePredicate.b(first, second, obj);
        }
    }
}
