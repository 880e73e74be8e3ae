/*
 * Callback with a single no-argument method, done, used to signal that some work has finished.
 */
package app.helper;

public interface CompletionListener {
    void done();
}
