/*
 * Runs InflateView.runQueuedTask or SdkTracker.runStringTask depending on kind, with the single
 * target cast to match.
 */
package in.dortarix.hypersdk.core;

public final class InflateViewRunnable implements Runnable {

    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        final int i = this.kind;
        final Object target = this.target;
        switch (i) {
        default:
            // Any kind other than 0 needs target to be a String.
            SdkTracker.runStringTask((String)target);
            return;
        case 0:
            InflateView.runQueuedTask((InflateView)target);
            return;
        }
    }


    public InflateViewRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
