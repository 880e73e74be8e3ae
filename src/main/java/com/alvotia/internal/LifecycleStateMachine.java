/*
 * Tracks a lifecycle state for a Dispatcher host. The state moves from SyncStateInitial to
 * SyncStateRunning on start, to EmptySingleton on stop, and to IdleState when releaseAndInvoke
 * runs. Subscription and start work are handed to AuthDispatcher as callback objects. The static
 * helpers add this instance's ReleaseTask to the shared ReleaseRegistry.releases collection and
 * remove it again.
 */
package com.alvotia.internal;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicReference;

import analytics3.DispatchingCallback;
import app.dispatch8.CallbackAdapter2;
import app.dispatch8.ReleaseTask;
import app.helpers.ProviderUtils;

public final class LifecycleStateMachine implements LifecycleOwner2 {
    public final Dispatcher host;
    public AuthState state;
    public final Action2 releaseAction;

    public LifecycleStateMachine(Dispatcher host) {
        this.host = host;
        this.state = SyncStateInitial.INSTANCE;
        // One ReleaseTask is created per instance, and the same object is used for both add and
        // remove on the registry.
        this.releaseAction = new ReleaseTask(this, 1);
    }

    @Override
    public final AuthState getState() {
        return this.state;
    }

    @Override
    public final void subscribe(ResetCallback callback) {
        AuthDispatcher.dispatch(this, new CallbackAdapter2(8, this, callback));
    }

    @Override
    public final void start() {
        // The state is set before dispatching, so the dispatched callback already sees the running
        // state.
        this.state = SyncStateRunning.INSTANCE;
        AuthDispatcher.dispatch(this, new DispatchingCallback(this, 28));
    }

    @Override
    public final void stop() {
        // Only changes the state; nothing is dispatched, and the release action stays registered.
        this.state = EmptySingleton.INSTANCE;
    }

    @Override
    public final Dispatcher getHost() {
        return this.host;
    }

    public static final void registerRelease(LifecycleStateMachine source) {
        AtomicReference holder = ReleaseRegistry.holder;
        ReleaseRegistry.releases.add(source.releaseAction);
    }

    /**
     * Removes the release action, sets IdleState and only then runs the callback, so function0
     * sees the idle state.
     */
    public static final void releaseAndInvoke(LifecycleStateMachine source, Function0 function0) {
        AtomicReference holder = ReleaseRegistry.holder;
        ReleaseRegistry.releases.remove(source.releaseAction);
        source.state = IdleState.INSTANCE;
        function0.invoke();
    }

    public static final void dispatchReset(LifecycleStateMachine source) {
        AuthDispatcher.dispatch(source, new ProviderUtils(7));
    }

    /**
     * Static, so it resets RecordCache regardless of any instance's state.
     */
    public static final void clearCache() {
        RecordCache.reset();
    }
}
