/*
 * Holds two failable long operators and, on each call, passes both with the operand to one of two
 * static FailableLongUnaryOperator helpers chosen by the kind fixed at construction, returning
 * that helper's long.
 */
package app.dispatch6;

import org.apache.commons.lang3.function.FailableLongUnaryOperator;

/** Joins two failable long operators through the library helper selected by {@code kind}. */
public final class LongOperatorCombiner implements FailableLongUnaryOperator {

    public final int kind;
    public final FailableLongUnaryOperator first;
    public final FailableLongUnaryOperator second;

    public LongOperatorCombiner(FailableLongUnaryOperator first, FailableLongUnaryOperator second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public long applyAsLong(final long operand) {
        switch (kind) {
            case 0:
                return FailableLongUnaryOperator.c(first, second, operand);
            default:
                // Any kind but 0, such as 2 or -1, comes here.
                return FailableLongUnaryOperator.a(first, second, operand);
        }
    }
}
