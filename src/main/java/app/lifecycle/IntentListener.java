/*
 * Callback with no arguments, annotated for calls on the main thread.
 */
package app.lifecycle;

import androidx.annotation.MainThread;

public interface IntentListener {
    @MainThread
    void onIntentReceived();
}
