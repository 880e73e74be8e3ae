package app.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Helpers for waiting on futures without giving up on interrupts. */
public final class Futures {

    // Retries after interrupts and restores the interrupt flag before returning or throwing.
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean wasInterrupted = false;
        while (true) {
            V result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                // Not re-interrupting before retrying avoids get throwing again at once in a tight
                // loop.
                wasInterrupted = true;
                continue;
            } catch (Throwable th) {
                // Covers ExecutionException and unchecked errors; they are rethrown unchanged
                // after the flag is restored.
                if (wasInterrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }
}
