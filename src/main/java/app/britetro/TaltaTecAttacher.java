/*
 * Suspending contract for attaching and detaching two overlays: an enable-notification prompt with
 * a dismiss listener, and a TaltaTec component with a click listener. Each call completes with
 * Unit.
 */
package app.britetro;

import app.enablenotification2.DismissListener;
import app.enablenotification2.EnableNotificationParams;

import taltatec.TaltaTecClickListener;
import taltatec.TaltaTecParams;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface TaltaTecAttacher {
    /**
     * Pairs with detachEnableNotification, and the dismiss listener is supplied here.
     */
    @Nullable
    Object attachEnableNotification(@NotNull EnableNotificationParams enableNotificationParams, @NotNull DismissListener dismissListener, @NotNull Continuation<? super Unit> continuation);

    /**
     * Pairs with detachTaltaTec, and the click listener is supplied here.
     */
    @Nullable
    Object attachTaltaTec(@NotNull TaltaTecParams taltaTecParams, @NotNull TaltaTecClickListener taltaTecClickListener, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachEnableNotification(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachTaltaTec(@NotNull Continuation<? super Unit> continuation);
}
