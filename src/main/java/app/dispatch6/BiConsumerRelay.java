package app.dispatch6;

import org.apache.commons.lang3.function.FailableBiConsumer;

/** A {@link FailableBiConsumer} that passes both values to a library helper. */
public final class BiConsumerRelay implements FailableBiConsumer {

    /** {@inheritDoc} */
    @Override
    public void accept(final Object t, final Object u) {
        // No state is kept; both values are forwarded unchanged.
        FailableBiConsumer.b(t, u);
    }
}
