/*
 * Actions on a WorkerController. toggleState copies active into enabled and then starts or resets
 * the worker only when readiness flips; start posts work to the worker's state, and stop delegates
 * to the worker.
 */
package com.alvotia.internal;

public abstract class FsmActions {
    public static void toggleState(WorkerController worker) {
        boolean wasReady = worker.isReady();
        worker.setEnabled(worker.isActive());
        if (wasReady != worker.isReady()) {
            if (worker.isReady()) {
                worker.start();
            } else {
                worker.reset();
            }
        }
    }

    public static void start(WorkerController worker) {
        worker.getState().post(new Ed.d_2(worker, 26));
    }

    public static void stop(WorkerController worker) {
        worker.stop();
    }
}
