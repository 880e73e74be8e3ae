package app.dispatch6;

import org.apache.commons.lang3.function.FailableIntConsumer;

/** A {@link FailableIntConsumer} that passes its value to a library helper. */
public final class IntConsumerRelay implements FailableIntConsumer {

    /** {@inheritDoc} */
    @Override
    public void accept(final int t) {
        // No state is kept; each call forwards the value unchanged.
        FailableIntConsumer.b(t);
    }
}
