package app.dispatch6;

import org.apache.commons.lang3.function.FailableBiPredicate;

/** A {@link FailableBiPredicate} that passes both values to the library helper selected by {@code kind}. */
public final class BiPredicateWrapper implements FailableBiPredicate {

    public final int kind;

    public BiPredicateWrapper(int kind) {
        this.kind = kind;
    }

    /** {@inheritDoc} */
    @Override
    public boolean test(final Object t, final Object u) {
        // kind is never checked: 0 selects the first helper and every other value, negative ones
        // included, the second.
        switch (kind) {
            case 0:
                return FailableBiPredicate.b(t, u);
            default:
                return FailableBiPredicate.a(t, u);
        }
    }
}
