package app.dispatch6;

import org.apache.commons.lang3.function.FailableLongConsumer;

/** A {@link FailableLongConsumer} that passes its value to a library helper. */
public final class LongConsumerRelay implements FailableLongConsumer {

    /** {@inheritDoc} */
    @Override
    public void accept(final long t) {
        // No state is kept; each call forwards the value unchanged.
        FailableLongConsumer.b(t);
    }
}
