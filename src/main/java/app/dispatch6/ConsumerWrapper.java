package app.dispatch6;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;

/**
 * A {@link FailableConsumer} selected by {@code kind}: kind 0 rethrows the accepted
 * {@link Throwable}, any other kind passes the value to a library helper.
 */
public final class ConsumerWrapper implements FailableConsumer {

    public final int kind;

    public ConsumerWrapper(int kind) {
        this.kind = kind;
    }

    /** {@inheritDoc} */
    @Override
    public void accept(final Object obj) {
        // Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0:
                // A non-Throwable argument fails this cast with ClassCastException before the
                // helper is reached.
                Failable.rethrow((Throwable) obj);
                break;
            default:
                FailableConsumer.a(obj);
                break;
        }
    }
}
