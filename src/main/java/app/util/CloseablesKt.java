/*
 * Closes a possibly null Closeable while keeping a given cause as the primary failure: with no
 * cause a close failure propagates, otherwise it is attached to the cause as suppressed and
 * swallowed.
 */
package app.util;

import java.io.Closeable;

import org.jetbrains.annotations.Nullable;

import kotlin.ExceptionsKt;

public final class CloseablesKt {
    public static final void closeFinally(@Nullable Closeable $this$closeFinally, @Nullable Throwable cause) {
        try {
            if ($this$closeFinally != null) {
                if (cause == null) {
                    $this$closeFinally.close();
                } else {
                    try {
                        $this$closeFinally.close();
                    } catch (Throwable closeException) {
                        ExceptionsKt.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from close, such as IOException, leave unchanged even though no
            // throws clause is declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so any throwable passes through as is.
        throw (T) thrown;
    }
}
