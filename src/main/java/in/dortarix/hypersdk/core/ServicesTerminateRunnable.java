/*
 * Wraps a DortarixServices so that run() calls terminate() on it for kind 0, runPostedTask for
 * kind 1 and runCleanupTask for any other kind.
 */
package in.dortarix.hypersdk.core;

public final class ServicesTerminateRunnable implements Runnable {

    public final int kind;
    public final DortarixServices services;

    @Override
    public final void run() {
        final int i = this.kind;
        final DortarixServices services = this.services;
        switch (i) {
        default:
            DortarixServices.runCleanupTask(services);
            return;
        case 0:
            // Only this branch calls an instance method instead of a static one that takes
            // services.
            services.terminate();
            return;
        case 1:
            DortarixServices.runPostedTask(services);
            return;
        }
    }


    public ServicesTerminateRunnable(final DortarixServices services, final int kind) {
        this.kind = kind;
        this.services = services;
    }
}
