/*
 * Adapts a RiveTextureView to a no-argument function whose result comes from one of two static
 * view helpers.
 */
package app.chatcache;

import kotlin.jvm.functions.Function0;

import app.rive.runtime.kotlin.RiveTextureView;

public final class RiveTextureSupplier implements Function0 {
    // Selects which RiveTextureView handler is invoked.
    public final int variant;
    public final RiveTextureView view;

    public RiveTextureSupplier(RiveTextureView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 goes to a; every other value, for example 1 or -1, goes to b.
        switch (this.variant) {
            case 0:
                return RiveTextureView.a(this.view);
            default:
                return RiveTextureView.b(this.view);
        }
    }
}
