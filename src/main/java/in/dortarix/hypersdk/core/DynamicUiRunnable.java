/*
 * Wraps a DynamicUI so that run() calls runQueuedTask when kind is 0 and runDeferredTask for every
 * other kind.
 */
package in.dortarix.hypersdk.core;

public final class DynamicUiRunnable implements Runnable {

    public final int kind;
    public final DynamicUI ui;

    @Override
    public final void run() {
        final int i = this.kind;
        final DynamicUI ui = this.ui;
        switch (i) {
        default:
            DynamicUI.runDeferredTask(ui);
            return;
        case 0:
            DynamicUI.runQueuedTask(ui);
            return;
        }
    }


    /**
     * Kind is stored as given, with no range check.
     */
    public DynamicUiRunnable(final DynamicUI ui, final int kind) {
        this.kind = kind;
        this.ui = ui;
    }
}
