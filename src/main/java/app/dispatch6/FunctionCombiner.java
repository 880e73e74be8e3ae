/*
 * Holds two failable functions and, on each apply, passes both with the argument to one of two
 * static FailableFunction helpers chosen by the kind set at construction, returning that helper's
 * result.
 */
package app.dispatch6;

import org.apache.commons.lang3.function.FailableFunction;

/** Joins two failable functions through the library helper selected by {@code kind}. */
public final class FunctionCombiner implements FailableFunction {

    public final int kind;
    public final FailableFunction first;
    public final FailableFunction second;

    public FunctionCombiner(FailableFunction first, FailableFunction second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** {@inheritDoc} */
    @Override
    public Object apply(final Object obj) {
        switch (kind) {
            case 0:
                return FailableFunction.a(first, second, obj);
            default:
                // Taken for every kind except 0.
                return FailableFunction.b(first, second, obj);
        }
    }
}
