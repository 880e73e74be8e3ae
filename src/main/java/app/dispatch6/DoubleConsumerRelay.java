package app.dispatch6;

import org.apache.commons.lang3.function.FailableDoubleConsumer;

/** A {@link FailableDoubleConsumer} that passes its value to a library helper. */
public final class DoubleConsumerRelay implements FailableDoubleConsumer {

    /** {@inheritDoc} */
    @Override
    public void accept(final double t) {
        // No state is kept; each call forwards the value unchanged.
        FailableDoubleConsumer.a(t);
    }
}
