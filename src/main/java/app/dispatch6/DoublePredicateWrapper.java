package app.dispatch6;

import org.apache.commons.lang3.function.FailableDoublePredicate;

/** A {@link FailableDoublePredicate} that passes its value to the library helper selected by {@code kind}. */
public final class DoublePredicateWrapper implements FailableDoublePredicate {

    public final int kind;

    public DoublePredicateWrapper(int kind) {
        this.kind = kind;
    }

    /** {@inheritDoc} */
    @Override
    public boolean test(final double t) {
        // kind is stored unchecked, so 0 picks the first helper and every other value, even
        // negative, the second.
        switch (kind) {
            case 0:
                return FailableDoublePredicate.a(t);
            default:
                return FailableDoublePredicate.d(t);
        }
    }
}
