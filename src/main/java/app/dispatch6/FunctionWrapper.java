package app.dispatch6;

import org.apache.commons.lang3.function.FailableFunction;

/** A {@link FailableFunction} that passes its argument to the library helper selected by {@code kind}. */
public final class FunctionWrapper implements FailableFunction {

    public final int kind;

    public FunctionWrapper(int kind) {
        this.kind = kind;
    }

    /** {@inheritDoc} */
    @Override
    public Object apply(final Object obj) {
        // kind is never checked: 0 selects the first helper and any other value, even a negative
        // one, selects the second.
        switch (kind) {
            case 0:
                return FailableFunction.c(obj);
            default:
                return FailableFunction.d(obj);
        }
    }
}
