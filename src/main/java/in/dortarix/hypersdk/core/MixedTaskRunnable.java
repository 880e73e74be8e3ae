/*
 * Defers one of five calls on AndroidInterface or SdkTracker that take a tag, a group, a label and
 * one more value, choosing by kind. Two constructors take kind from the caller and differ only in
 * argument order; the third fixes kind 1 for an AndroidInterface with a JSONObject.
 */
package in.dortarix.hypersdk.core;

import org.json.JSONObject;

public final class MixedTaskRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final String tag;
    public final String group;
    public final String label;
    public final Object data;

    @Override
    public final void run() {
        final int i = this.kind;
        switch (i) {
        // Kinds 4 and up, and negatives, reach here and need an SdkTracker owner with JSONObject
        // data.
        default:
            SdkTracker.runJsonTask((SdkTracker)this.owner, this.tag, this.group, this.label, (JSONObject)this.data);
            return;
        case 0:
            AndroidInterface.runStringTask((AndroidInterface)this.owner, this.tag, this.group, this.label, (String)this.data);
            return;
        case 1:
            AndroidInterface.runJsonTask((AndroidInterface)this.owner, (JSONObject)this.data, this.tag, this.group, this.label);
            return;
        case 2:
            // Kinds 2 and 3 call static SdkTracker methods, so owner is not a tracker here but an
            // extra value passed last; kind 3 needs it to be a Throwable.
            SdkTracker.runStaticLogTask(this.tag, this.group, this.label, (String)this.data, this.owner);
            return;
        case 3:
            SdkTracker.runStaticExceptionTask(this.tag, this.group, this.label, (String)this.data, (Throwable)this.owner);
            return;
        }
    }


    public MixedTaskRunnable(final Object owner, final String tag, final String group, final String label, final Object data, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
        this.group = group;
        this.label = label;
        this.data = data;
    }

    public MixedTaskRunnable(final String tag, final String group, final String label, final String data, final Object owner, final int kind) {
        this.kind = kind;
        this.tag = tag;
        this.group = group;
        this.label = label;
        this.data = data;
        this.owner = owner;
    }

    public MixedTaskRunnable(final AndroidInterface owner, final JSONObject data, final String tag, final String group, final String label) {
        this.kind = 1;
        this.owner = owner;
        this.data = data;
        this.tag = tag;
        this.group = group;
        this.label = label;
    }
}
