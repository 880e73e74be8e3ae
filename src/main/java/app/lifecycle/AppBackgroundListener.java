package app.lifecycle;

import android.content.Context;

import model.BackgroundEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Listener for app background state changes.
 */
public interface AppBackgroundListener {

    /**
     * Called when the app moves to background.
     */
    void onAppBackground(@NotNull Context context, @NotNull BackgroundEvent event);
}
