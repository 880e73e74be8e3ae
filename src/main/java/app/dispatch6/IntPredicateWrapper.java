package app.dispatch6;

import org.apache.commons.lang3.function.FailableIntPredicate;

/** A {@link FailableIntPredicate} that passes its value to the library helper selected by {@code kind}. */
public final class IntPredicateWrapper implements FailableIntPredicate {

    public final int kind;

    public IntPredicateWrapper(int kind) {
        this.kind = kind;
    }

    /** {@inheritDoc} */
    @Override
    public boolean test(final int t) {
        // Only kind 0 reaches the first helper; any other stored kind silently takes the second
        // branch.
        switch (kind) {
            case 0:
                return FailableIntPredicate.c(t);
            default:
                return FailableIntPredicate.b(t);
        }
    }
}
