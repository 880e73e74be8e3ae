package in.dortarix.hypersdk.core;

/**
 * Runs one of two DortarixServices tasks picked by kind. 0 runs the queued task and any other value
 * runs the deferred one.
 */
public final class DortarixServicesRunnable implements Runnable {

    public final int kind;
    public final DortarixServices services;

    @Override
    public final void run() {
        final int i = this.kind;
        final DortarixServices services = this.services;
        switch (i) {
        default:
            DortarixServices.runDeferredTask(services);
            return;
        case 0:
            DortarixServices.runQueuedTask(services);
            return;
        }
    }


    public DortarixServicesRunnable(final DortarixServices services, final int kind) {
        this.kind = kind;
        this.services = services;
    }
}
