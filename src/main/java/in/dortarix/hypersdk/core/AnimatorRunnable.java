/*
 * Carries an AndroidInterface, a tag, a group and a payload whose type depends on kind, and on
 * run() passes them to one of three static AndroidInterface methods. Kind 0 expects a String
 * payload, 1 a Pair, and any other value an ObjectAnimator.
 */
package in.dortarix.hypersdk.core;

import android.animation.ObjectAnimator;
import android.util.Pair;

public final class AnimatorRunnable implements Runnable {

    public final int kind;
    public final AndroidInterface bridge;
    public final Object payload;
    public final String tag;
    public final String group;

    @Override
    public final void run() {
        final int i = this.kind;
        final AndroidInterface bridge = this.bridge;
        switch (i) {
        default:
            AndroidInterface.runAnimatorTask(bridge, (ObjectAnimator)this.payload, this.tag, this.group);
            return;
        case 0:
            AndroidInterface.runStringTripleTask(bridge, this.tag, this.group, (String)this.payload);
            return;
        case 1:
            AndroidInterface.runPairTask(bridge, (Pair)this.payload, this.tag, this.group);
            return;
        }
    }


    public AnimatorRunnable(final AndroidInterface bridge, final Object payload, final String tag, final String group, final int kind) {
        this.kind = kind;
        this.bridge = bridge;
        this.payload = payload;
        this.tag = tag;
        this.group = group;
    }

    /**
     * Sets kind 0 itself, so the payload is a String and run() reaches runStringTripleTask with
     * the order tag, group, payload.
     */
    public AnimatorRunnable(final AndroidInterface bridge, final String tag, final String group, final String payload) {
        this.kind = 0;
        this.bridge = bridge;
        this.tag = tag;
        this.group = group;
        this.payload = payload;
    }
}
