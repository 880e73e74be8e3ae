/*
 * Checks whether local TCP port 27042 is already bound and reports the answer through the callback
 * as a named deferred action. execute only posts the work to the dispatcher; reportPortStatus does
 * the check.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import kotlin.jvm.functions.Function1;

import app.dispatch8.DispatchTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

import java.net.BindException;
import java.net.ServerSocket;

public final class PortProbeTask implements CollectorSource {
    public final ThreadDispatcher scope;
    public final Lazy name;
    public final ProcessLock lock;

    public PortProbeTask(ThreadDispatcher scope, ProcessLock lock) {
        this.scope = scope;
        this.lock = lock;
        this.name = LazyKt.lazy(SStringSupplier.INSTANCE);
    }

    @Override
    public String getName() {
        return (String) name.getValue();
    }

    @Override
    public void execute(ConditionalJsonDispatcher action, ResultHandler2 callback) {
        // Hands the check to scope in a DispatchTask, so the callback is invoked from that task
        // rather than here.
        this.scope.post(new DispatchTask(3, callback, this));
    }

    public static final void reportPortStatus(Function1 callback, PortProbeTask task) {
        Object result;
        try {
            boolean portFree;
            // While the shared lock is held, no other check using the same lock can bind the port
            // at the same time and misread the result.
            synchronized (task.lock) {
                portFree = true;
                try {
                    // Binding succeeds only if nothing else holds the port, and the socket is
                    // closed at once; a BindException means taken, and other I/O errors reach the
                    // outer catch as failures.
                    ServerSocket s = new ServerSocket(27042);
                    s.close();
                } catch (BindException e) {
                    portFree = false;
                }
            }
            // Open means the bind failed because something already holds the port.
            boolean isOpen = !portFree;
            PortStatusHolder holder = new PortStatusHolder(isOpen);
            DeferredAction finishedTask = new DeferredAction(
                    (String) task.name.getValue(),
                    Boolean.valueOf(isOpen),
                    new CallbackAdapter(holder)
            );
            result = finishedTask;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        callback.invoke(ResultBoxing.box(result));
    }
}
