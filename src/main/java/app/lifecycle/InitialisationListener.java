/*
 * Callback receiving an InitialisationEvent, annotated for calls on the main thread.
 */
package app.lifecycle;

import androidx.annotation.MainThread;

import model.InitialisationEvent;

import org.jetbrains.annotations.NotNull;

public interface InitialisationListener {
    @MainThread
    void onInitialised(@NotNull InitialisationEvent event);
}
