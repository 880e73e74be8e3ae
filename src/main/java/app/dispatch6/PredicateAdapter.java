package app.dispatch6;

import java.util.function.Predicate;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailablePredicate;

/**
 * Adapts a failable predicate held in {@code target} to {@link Predicate},
 * using the library helper selected by {@code kind}.
 */
public final class PredicateAdapter implements Predicate<Object> {

    public final Object target;
    public final int kind;

    public PredicateAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(final Object t) {
        // Kind 0 needs the function-package FailablePredicate and every other kind the Functions
        // one; the cast runs per call, so a mismatch appears only on test.
        switch (kind) {
            case 0:
                return Failable.a((FailablePredicate) target, t);
            default:
                return Functions.b((Functions.FailablePredicate) target, t);
        }
    }
}
