/*
 * Wraps one Function1 and adapts it to four callback interfaces: a Volley response listener, an
 * activity result callback, a colorspace DoubleFunction and emD's run. This lets one lambda be
 * passed wherever any of them is expected. invoke and onActivityResult use variant to pick the
 * static helper that gets the function; onResponse and run ignore it.
 */
package app.chatcache;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.File;

import com.alvotia.internal.emD;
import com.alvotia.internal.sgv;

import com.android.volley.Response;

public final class RiveCallbackAdapter implements Response.Listener, ActivityResultCallback, DoubleFunction, emD {
    // Selects which wrapped handler each callback forwards to.
    public final int variant;
    public final Function1 function;

    public RiveCallbackAdapter(Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public double invoke(double d) {
        // Variants 3, 4 and 5 each have their own Rgb helper, and any other value, such as 0, 1 or
        // 2, goes to Rgb.c. For example, variant 4 with d = 0.5 returns Rgb.k(function, 0.5).
        switch (this.variant) {
            case 3:
                return Rgb.f(this.function, d);
            case 4:
                return Rgb.k(this.function, d);
            case 5:
                return Rgb.m(this.function, d);
            default:
                return Rgb.c(this.function, d);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Only variant 1 goes to helper a; every other value goes to b.
        switch (this.variant) {
            case 1:
                ActivityResultCallerKt.a(this.function, obj);
                return;
            default:
                ActivityResultCallerKt.b(this.function, obj);
                return;
        }
    }

    @Override
    public void onResponse(Object obj) {
        // The response is cast to a Rive File, so any other response type throws
        // ClassCastException.
        RiveAnimationView.f(this.function, (File) obj);
    }

    @Override
    public void run() {
        sgv.Obx(this.function);
    }
}
