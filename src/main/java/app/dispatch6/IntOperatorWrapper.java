package app.dispatch6;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

/** A {@link FailableIntUnaryOperator} that passes its operand to the library helper selected by {@code kind}. */
public final class IntOperatorWrapper implements FailableIntUnaryOperator {

    public final int kind;

    public IntOperatorWrapper(int kind) {
        this.kind = kind;
    }

    /** {@inheritDoc} */
    @Override
    public int applyAsInt(final int operand) {
        // The branch is chosen on every call from the final kind field, so one instance always
        // uses the same helper.
        switch (kind) {
            case 0:
                return FailableIntUnaryOperator.a(operand);
            default:
                return FailableIntUnaryOperator.d(operand);
        }
    }
}
