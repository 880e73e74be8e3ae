/*
 * Defers one of two SdkTracker calls that take a tag, a category, a name and a payload. The
 * constructor taking an SdkTracker sets kind 1, and run() passes that tracker first. The one
 * taking a String target sets kind 0, and run() passes it after name to a static method with no
 * tracker.
 */
package in.dortarix.hypersdk.core;

public final class SdkTrackerDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final String tag;
    public final String category;
    public final String name;
    /**
     * Passed on uncast, so any object or null reaches the called method.
     */
    public final Object payload;

    @Override
    public final void run() {
        final int i = this.kind;
        switch (i) {
        default:
            SdkTracker.runValueTask((SdkTracker)this.target, this.tag, this.category, this.name, this.payload);
            return;
        case 0:
            SdkTracker.runStaticTrackTask(this.tag, this.category, this.name, (String)this.target, this.payload);
            return;
        }
    }


    public SdkTrackerDispatchRunnable(final SdkTracker target, final String tag, final String category, final String name, final Object payload) {
        this.kind = 1;
        this.target = target;
        this.tag = tag;
        this.category = category;
        this.name = name;
        this.payload = payload;
    }

    public SdkTrackerDispatchRunnable(final String tag, final String category, final String name, final String target, final Object payload) {
        this.kind = 0;
        this.tag = tag;
        this.category = category;
        this.name = name;
        this.target = target;
        this.payload = payload;
    }
}
