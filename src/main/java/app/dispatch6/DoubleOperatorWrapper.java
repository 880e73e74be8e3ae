package app.dispatch6;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

/** A {@link FailableDoubleUnaryOperator} that passes its operand to the library helper selected by {@code kind}. */
public final class DoubleOperatorWrapper implements FailableDoubleUnaryOperator {

    public final int kind;

    public DoubleOperatorWrapper(int kind) {
        this.kind = kind;
    }

    /** {@inheritDoc} */
    @Override
    public double applyAsDouble(final double operand) {
        // The branch is chosen per call from the final kind, so one instance always applies the
        // same helper to its operand.
        switch (kind) {
            case 0:
                return FailableDoubleUnaryOperator.b(operand);
            default:
                return FailableDoubleUnaryOperator.c(operand);
        }
    }
}
