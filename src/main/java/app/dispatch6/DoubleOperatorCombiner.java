/*
 * Holds two failable double operators and, on each call, passes both with the operand to one of
 * two static FailableDoubleUnaryOperator helpers chosen by the kind fixed at construction; the
 * double that helper returns is the result.
 */
package app.dispatch6;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

/** Joins two failable double operators through the library helper selected by {@code kind}. */
public final class DoubleOperatorCombiner implements FailableDoubleUnaryOperator {

    public final int kind;
    public final FailableDoubleUnaryOperator first;
    public final FailableDoubleUnaryOperator second;

    public DoubleOperatorCombiner(FailableDoubleUnaryOperator first, FailableDoubleUnaryOperator second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public double applyAsDouble(final double operand) {
        switch (kind) {
            case 0:
                return FailableDoubleUnaryOperator.a(first, second, operand);
            default:
                // Reached for any kind but 0, negative values included.
                return FailableDoubleUnaryOperator.d(first, second, operand);
        }
    }
}
