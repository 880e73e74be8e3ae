package com.alvotia.internal;

/**
 * Lifecycle control for a worker that also receives config callbacks.
 */
public interface WorkerController extends ConfigCallback {
    ThreadDispatcher getState();

    boolean isActive();

    boolean isReady();

    void reset();

    void setEnabled(boolean enabled);

    void start();

    void stop();
}
