/*
 * Captures an SdkTracker call with tag, group, label, message and payload, and on run() sends them
 * to one of four static SdkTracker methods by kind. Kinds 0, 1 and 2 pass the payload as a plain
 * Object; every other kind casts it to Throwable for runExceptionTask.
 */
package in.dortarix.hypersdk.core;

public final class SdkTrackerRunnable implements Runnable {

    public final int kind;
    public final SdkTracker tracker;
    public final String tag;
    public final String group;
    public final String label;
    public final String message;
    public final Object payload;

    @Override
    public final void run() {
        final int i = this.kind;
        switch (i) {
        default:
            SdkTracker.runExceptionTask(this.tracker, this.tag, this.group, this.label, this.message, (Throwable)this.payload);
            return;
        case 0:
            SdkTracker.runTrackTask(this.tracker, this.tag, this.group, this.label, this.message, this.payload);
            return;
        case 1:
            SdkTracker.runLogTask(this.tracker, this.tag, this.group, this.label, this.message, this.payload);
            return;
        case 2:
            SdkTracker.runEventTask(this.tracker, this.tag, this.group, this.label, this.message, this.payload);
            return;
        }
    }


    /**
     * Kind comes last and is stored unchecked, so a value such as 3 selects the exception path and
     * needs a Throwable payload.
     */
    public SdkTrackerRunnable(final SdkTracker tracker, final String tag, final String group, final String label, final String message, final Object payload, final int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.tag = tag;
        this.group = group;
        this.label = label;
        this.message = message;
        this.payload = payload;
    }
}
