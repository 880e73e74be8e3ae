package app.dispatch6;

import org.apache.commons.lang3.function.FailableBiFunction;

/** A {@link FailableBiFunction} that passes both arguments to a library helper. */
public final class BiFunctionRelay implements FailableBiFunction {

    /** {@inheritDoc} */
    @Override
    public Object apply(final Object t, final Object u) {
        // No state is kept; both arguments are forwarded unchanged.
        return FailableBiFunction.a(t, u);
    }
}
