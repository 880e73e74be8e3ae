/*
 * Queues one of three calls that pair an owner with a string or Drawable value, an int level and a
 * JSON or tracker extra. Each constructor sets its own kind, 0, 1 or 2, from its argument types,
 * and run() switches on it so every cast matches what that constructor stored.
 */
package in.dortarix.hypersdk.core;

import android.graphics.drawable.Drawable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DrawableTaskRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object value;
    public final int level;
    public final Object extra;

    @Override
    public final void run() {
        final int i = this.kind;
        switch (i) {
        default:
            // Kind 2 from the JBridge constructor arrives here, and level goes first in this call.
            JBridge.runDrawableTask((JBridge)this.owner, this.level, (Drawable)this.value, (SdkTracker)this.extra);
            return;
        case 0:
            AndroidInterface.runArrayTask((AndroidInterface)this.owner, (String)this.value, this.level, (JSONArray)this.extra);
            return;
        case 1:
            AndroidInterface.runIndexedJsonTask((AndroidInterface)this.owner, (String)this.value, (JSONObject)this.extra, this.level);
            return;
        }
    }


    public DrawableTaskRunnable(final AndroidInterface owner, final String value, final int level, final JSONArray extra) {
        this.kind = 0;
        this.owner = owner;
        this.value = value;
        this.level = level;
        this.extra = extra;
    }

    /**
     * Differs from the previous constructor only by taking a JSONObject listed before level, which
     * selects kind 1.
     */
    public DrawableTaskRunnable(final AndroidInterface owner, final String value, final JSONObject extra, final int level) {
        this.kind = 1;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
        this.level = level;
    }

    public DrawableTaskRunnable(final JBridge owner, final int level, final Drawable value, final SdkTracker extra) {
        this.kind = 2;
        this.owner = owner;
        this.level = level;
        this.value = value;
        this.extra = extra;
    }
}
