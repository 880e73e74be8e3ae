package app.di5;

import app.flux.InteractorCoroutineExceptionHandler;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the Application and the coroutine exception handler used by interactors.
 */
public interface AppDependencies {
    @NotNull
    Application getApplication();

    @NotNull
    InteractorCoroutineExceptionHandler getInteractorCoroutineExceptionHandler();
}
