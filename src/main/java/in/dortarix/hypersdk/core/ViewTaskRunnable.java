/*
 * Defers one of six calls on DortarixServices, DynamicUI, DuiInterface or JsInterface, each given
 * an owner, a tag and a payload cast to the types its kind needs. The three constructors store the
 * same fields in different parameter orders. Only the first fixes kind, to 1, while the others
 * take kind from the caller.
 */
package in.dortarix.hypersdk.core;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import in.dortarix.hypersdk.safe.DortarixWebView;

import org.json.JSONObject;

public final class ViewTaskRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object tag;
    public final Object payload;

    @Override
    public final void run() {
        final int i = this.kind;
        switch (i) {
        default:
            // Every kind outside 0 to 4 lands here, with tag holding the FragmentActivity and
            // payload the ViewGroup.
            DortarixServices.runContainerTask((DortarixServices)this.owner, (ViewGroup)this.payload, (FragmentActivity)this.tag);
            return;
        case 0:
            DynamicUI.runValueTask((DynamicUI)this.owner, this.payload, (String)this.tag);
            return;
        case 1:
            // Kind 1 treats owner as the DortarixWebView and passes tag first, as a String, to a
            // static call.
            DuiInterface.loadInWebView((String)this.tag, (DortarixWebView)this.owner, (String)this.payload);
            return;
        case 2:
            DuiInterface.runWebViewTask((DuiInterface)this.owner, (String)this.tag, (DortarixWebView)this.payload);
            return;
        case 3:
            JsInterface.runStringPairTask((JsInterface)this.owner, (String)this.tag, (String)this.payload);
            return;
        case 4:
            JsInterface.runJsonTask((JsInterface)this.owner, (JSONObject)this.payload, (String)this.tag);
            return;
        }
    }


    public ViewTaskRunnable(final String tag, final DortarixWebView owner, final String payload) {
        this.kind = 1;
        this.tag = tag;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Types the owner as JsInterface, which kinds 3 and 4 need; those kinds also need a String tag
     * and a String or JSONObject payload.
     */
    public ViewTaskRunnable(final JsInterface owner, final String tag, final Object payload, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
        this.payload = payload;
    }

    public ViewTaskRunnable(final Object owner, final int kind, final Object payload, final Object tag) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.tag = tag;
    }
}
