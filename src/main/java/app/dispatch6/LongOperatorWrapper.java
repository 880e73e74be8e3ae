package app.dispatch6;

import org.apache.commons.lang3.function.FailableLongUnaryOperator;

/** A {@link FailableLongUnaryOperator} that passes its operand to the library helper selected by {@code kind}. */
public final class LongOperatorWrapper implements FailableLongUnaryOperator {

    public final int kind;

    public LongOperatorWrapper(int kind) {
        this.kind = kind;
    }

    /** {@inheritDoc} */
    @Override
    public long applyAsLong(final long operand) {
        // The branch is picked per call from the final kind, so one instance never switches
        // between the two helpers.
        switch (kind) {
            case 0:
                return FailableLongUnaryOperator.b(operand);
            default:
                return FailableLongUnaryOperator.d(operand);
        }
    }
}
