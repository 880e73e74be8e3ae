/*
 * Pairs an owner with a single payload and, on run(), forwards both to one of ten static task
 * methods across AndroidInterface, DynamicUI, JBridge, DortarixServices, Renderer and SdkTracker.
 * The kind passed to the sole constructor decides both the method and the casts, so a caller must
 * supply an owner and payload of matching types or run() throws ClassCastException.
 */
package in.dortarix.hypersdk.core;

import org.json.JSONObject;

public final class MultiTaskRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void run() {
        final int i = this.kind;
        final Object payload = this.payload;
        final Object owner = this.owner;
        switch (i) {
        default:
            // Every kind outside 0 to 8 lands here and expects an SdkTracker owner with a Boolean
            // payload.
            SdkTracker.runFlagTask((SdkTracker)owner, (Boolean)payload);
            return;
        case 0:
            AndroidInterface.runSingleStringTask((AndroidInterface)owner, (String)payload);
            return;
        case 1:
            DynamicUI.runStringTask((DynamicUI)owner, (String)payload);
            return;
        case 2:
            JBridge.runStringTask((JBridge)owner, (String)payload);
            return;
        case 3:
            DortarixServices.runJsonTask((DortarixServices)owner, (JSONObject)payload);
            return;
        case 4:
            DortarixServices.runStringTask((DortarixServices)owner, (String)payload);
            return;
        case 5:
            // Kind 5 passes payload on as a Runnable for DortarixServices to handle.
            DortarixServices.runWrappedTask((DortarixServices)owner, (Runnable)payload);
            return;
        case 6:
            Renderer.runStringArrayTask((Renderer)owner, (String[])payload);
            return;
        case 7:
            Renderer.runStringTask((Renderer)owner, (String)payload);
            return;
        case 8:
            SdkTracker.runJsonPayloadTask((SdkTracker)owner, (JSONObject)payload);
            return;
        }
    }


    public MultiTaskRunnable(final int kind, final Object owner, final Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
