/*
 * Wraps a DuiInterface so that a later run() calls one of three static DuiInterface task methods:
 * kind 0 runs runQueuedTask, 1 runs runDeferredTask, and any other value runs runPostedTask.
 */
package in.dortarix.hypersdk.core;

public final class DuiInterfaceRunnable implements Runnable {

    public final int kind;
    public final DuiInterface duiInterface;

    @Override
    public final void run() {
        final int i = this.kind;
        final DuiInterface duiInterface = this.duiInterface;
        switch (i) {
        default:
            DuiInterface.runPostedTask(duiInterface);
            return;
        case 0:
            DuiInterface.runQueuedTask(duiInterface);
            return;
        case 1:
            DuiInterface.runDeferredTask(duiInterface);
            return;
        }
    }


    public DuiInterfaceRunnable(final DuiInterface duiInterface, final int kind) {
        this.kind = kind;
        this.duiInterface = duiInterface;
    }
}
