/*
 * Holds an owner, two strings and a data object, and on run() calls one of two static methods. The
 * constructor used picks kind from the owner type: 0 for AndroidInterface with JSONObject data,
 * and 1 for DuiInterface with SdkTracker data.
 */
package in.dortarix.hypersdk.core;

import org.json.JSONObject;

public final class JsonTaskRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final String tag;
    public final String label;
    public final Object data;

    @Override
    public final void run() {
        final int i = this.kind;
        final Object owner = this.owner;
        switch (i) {
        default:
            DuiInterface.runTrackedPairTask((DuiInterface)owner, this.tag, this.label, (SdkTracker)this.data);
            return;
        case 0:
            // For kind 0 the JSONObject sits between tag and label in the call.
            AndroidInterface.runKeyedJsonTask((AndroidInterface)owner, this.tag, (JSONObject)this.data, this.label);
            return;
        }
    }


    public JsonTaskRunnable(final DuiInterface owner, final String tag, final String label, final SdkTracker data) {
        this.kind = 1;
        this.owner = owner;
        this.tag = tag;
        this.label = label;
        this.data = data;
    }

    public JsonTaskRunnable(final AndroidInterface owner, final String tag, final JSONObject data, final String label) {
        this.kind = 0;
        this.owner = owner;
        this.tag = tag;
        this.data = data;
        this.label = label;
    }
}
