package app.dispatch6;

import org.apache.commons.lang3.function.FailableLongPredicate;

/** A {@link FailableLongPredicate} that passes its value to the library helper selected by {@code kind}. */
public final class LongPredicateWrapper implements FailableLongPredicate {

    public final int kind;

    public LongPredicateWrapper(int kind) {
        this.kind = kind;
    }

    /** {@inheritDoc} */
    @Override
    public boolean test(final long t) {
        // kind is not validated: 0 selects the first helper and every other value the second.
        switch (kind) {
            case 0:
                return FailableLongPredicate.c(t);
            default:
                return FailableLongPredicate.e(t);
        }
    }
}
