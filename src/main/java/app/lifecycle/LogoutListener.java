/*
 * Callback receiving a LogoutEvent when logout completes, annotated for main-thread calls.
 */
package app.lifecycle;

import androidx.annotation.MainThread;

import model.LogoutEvent;

import org.jetbrains.annotations.NotNull;

public interface LogoutListener {
    @MainThread
    void logoutComplete(@NotNull LogoutEvent event);
}
