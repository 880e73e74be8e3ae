/*
 * Holds two failable int operators and, on each call, passes both with the operand to one of two
 * static FailableIntUnaryOperator helpers chosen by the kind fixed at construction, returning that
 * helper's int.
 */
package app.dispatch6;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

/** Joins two failable int operators through the library helper selected by {@code kind}. */
public final class IntOperatorCombiner implements FailableIntUnaryOperator {

    public final int kind;
    public final FailableIntUnaryOperator first;
    public final FailableIntUnaryOperator second;

    public IntOperatorCombiner(FailableIntUnaryOperator first, FailableIntUnaryOperator second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public int applyAsInt(final int operand) {
        switch (kind) {
            case 0:
                return FailableIntUnaryOperator.b(first, second, operand);
            default:
                // Any kind but 0, such as 1 or -5, comes here.
                return FailableIntUnaryOperator.c(first, second, operand);
        }
    }
}
