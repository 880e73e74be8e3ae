/*
 * Adapts a RiveAnimationView to a one-argument function that takes a loaded Rive File. variant
 * picks which of four static view helpers is called, and that helper's return value becomes the
 * function's result.
 */
package app.chatcache;

import kotlin.jvm.functions.Function1;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.File;

public final class RiveFileCallback implements Function1 {
    // Selects which RiveAnimationView handler receives the loaded file.
    public final int variant;
    public final RiveAnimationView view;

    public RiveFileCallback(RiveAnimationView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0, 1 and 2 have their own helpers, and any other value goes to c. Any argument
        // that is not a File throws ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                return RiveAnimationView.h(this.view, (File) obj);
            case 1:
                return RiveAnimationView.g(this.view, (File) obj);
            case 2:
                return RiveAnimationView.d(this.view, (File) obj);
            default:
                return RiveAnimationView.c(this.view, (File) obj);
        }
    }
}
