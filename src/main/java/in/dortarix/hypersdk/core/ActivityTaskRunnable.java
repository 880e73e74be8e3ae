/*
 * Packs a kind number, an owner and a payload so that a later run() can call one of seven static
 * task methods on SdkTracker, DuiInterface, JBridge, JsInterface or DortarixServices, passing
 * owner and payload cast to the types that kind expects. Nothing runs at construction; the call
 * happens on whichever thread invokes run(). A mismatched owner or payload fails with
 * ClassCastException only then.
 */
package in.dortarix.hypersdk.core;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

/**
 * The types of owner and payload follow kind. For example, kind 0 needs a DuiInterface with an
 * Activity, and kind 5 a DortarixServices with a FragmentActivity.
 */
public final class ActivityTaskRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void run() {
        final int i = this.kind;
        final Object owner = this.owner;
        switch (i) {
        // Any kind outside 0 to 5, such as 6 or -1, lands here and is treated as an SdkTracker
        // with a JSON payload.
        default:
            SdkTracker.runJsonEntryTask((SdkTracker)owner, (JSONObject)this.payload);
            return;
        case 0:
            DuiInterface.runActivityTask((DuiInterface)owner, (Activity)this.payload);
            return;
        case 1:
            DuiInterface.runStringTask((DuiInterface)owner, (String)this.payload);
            return;
        case 2:
            JBridge.runMessageTask((JBridge)owner, (String)this.payload);
            return;
        case 3:
            JsInterface.runStringTask((JsInterface)owner, (String)this.payload);
            return;
        case 4:
            DortarixServices.runJsonMessageTask((DortarixServices)owner, (JSONObject)this.payload);
            return;
        case 5:
            DortarixServices.runActivityTask((DortarixServices)owner, (FragmentActivity)this.payload);
            return;
        }
    }


    public ActivityTaskRunnable(final int kind, final Object owner, final Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
