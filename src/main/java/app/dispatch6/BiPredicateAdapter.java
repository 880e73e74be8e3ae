package app.dispatch6;

import java.util.function.BiPredicate;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiPredicate;

/**
 * Adapts a failable bi-predicate held in {@code target} to {@link BiPredicate},
 * using the library helper selected by {@code kind}.
 */
public final class BiPredicateAdapter implements BiPredicate {

    public final Object target;
    public final int kind;

    public BiPredicateAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** {@inheritDoc} */
    @Override
    public boolean test(final Object t, final Object u) {
        // target is cast here, not in the constructor: kind 0 needs the function-package
        // FailableBiPredicate, others the Functions one; a mismatch throws ClassCastException only
        // when test runs.
        switch (kind) {
            case 0:
                return Failable.i((FailableBiPredicate) target, t, u);
            default:
                return Functions.h((Functions.FailableBiPredicate) target, t, u);
        }
    }
}
