/*
 * Callback handed a non-null PushToken on the main thread once a push token is available.
 */
package callbacks;

import app.push2.PushToken;

import androidx.annotation.MainThread;

import org.jetbrains.annotations.NotNull;

public interface TokenCallback {
    @MainThread
    void onTokenAvailable(@NotNull PushToken token);
}
