package app.dispatch6;

import org.apache.commons.lang3.function.FailablePredicate;

/** A {@link FailablePredicate} that passes its argument to the library helper selected by {@code kind}. */
public final class PredicateWrapper implements FailablePredicate {

    public final int kind;

    public PredicateWrapper(int kind) {
        this.kind = kind;
    }

    /** {@inheritDoc} */
    @Override
    public boolean test(final Object obj) {
        // kind is stored unchecked: 0 selects the first helper and every other value the second.
        switch (kind) {
            case 0:
                return FailablePredicate.e(obj);
            default:
                return FailablePredicate.a(obj);
        }
    }
}
