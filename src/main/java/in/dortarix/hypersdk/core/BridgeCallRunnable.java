/*
 * Captures the arguments of one bridge call and replays them when run() is invoked, either on an
 * AndroidInterface or on a JBridge. Each constructor fixes kind from its owner type, so the casts
 * in run() match what was stored.
 */
package in.dortarix.hypersdk.core;

import org.json.JSONObject;

public final class BridgeCallRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final String tag;
    public final String label;
    public final int count;
    public final String category;
    public final Object data;
    public final boolean flag;

    @Override
    public final void run() {
        final int i = this.kind;
        switch (i) {
        default:
            // The argument order here differs from the AndroidInterface branch: label comes before
            // count, and data is cast to a String instead of a JSONObject.
            JBridge.runBridgeTask((JBridge)this.owner, this.tag, this.label, this.count, this.category, (String)this.data, this.flag);
            return;
        case 0:
            AndroidInterface.runBridgeTask((AndroidInterface)this.owner, this.tag, (JSONObject)this.data, this.count, this.flag, this.label, this.category);
            return;
        }
    }


    public BridgeCallRunnable(final AndroidInterface owner, final String tag, final JSONObject data, final int count, final boolean flag, final String label, final String category) {
        this.kind = 0;
        this.owner = owner;
        this.tag = tag;
        this.data = data;
        this.count = count;
        this.flag = flag;
        this.label = label;
        this.category = category;
    }

    /**
     * Sets kind 1, which run() reaches through the default branch.
     */
    public BridgeCallRunnable(final JBridge owner, final String tag, final String label, final int count, final String category, final String data, final boolean flag) {
        this.kind = 1;
        this.owner = owner;
        this.tag = tag;
        this.label = label;
        this.count = count;
        this.category = category;
        this.data = data;
        this.flag = flag;
    }
}
