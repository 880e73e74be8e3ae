/*
 * Defers one of three static calls with an owner and two extra values whose types depend on kind:
 * 0 takes two Strings for AndroidInterface, 1 a String and an SdkTracker for DuiInterface, and any
 * other value a Context and an SdkTracker for DortarixServices.
 */
package in.dortarix.hypersdk.core;

import android.content.Context;

public final class ContextTaskRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    /**
     * Holds a String, not a Context, for kinds 0 and 1.
     */
    public final Object context;
    public final Object tracker;

    @Override
    public final void run() {
        final int i = this.kind;
        final Object owner = this.owner;
        switch (i) {
        default:
            DortarixServices.runContextTask((DortarixServices)owner, (Context)this.context, (SdkTracker)this.tracker);
            return;
        case 0:
            AndroidInterface.runStringPairTask((AndroidInterface)owner, (String)this.context, (String)this.tracker);
            return;
        case 1:
            DuiInterface.runTrackedTask((DuiInterface)owner, (String)this.context, (SdkTracker)this.tracker);
            return;
        }
    }


    public ContextTaskRunnable(final Object owner, final int kind, final Object context, final Object tracker) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.tracker = tracker;
    }
}
