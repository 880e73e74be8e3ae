/*
 * Single callback reporting that an operation finished, with a boolean result.
 */
package app.callbacks3;

public interface CompletionCallback {
    void done(boolean z);
}
