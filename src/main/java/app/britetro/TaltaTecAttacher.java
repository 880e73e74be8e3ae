package app.britetro;

import app.enablenotification2.DismissListener;
import app.enablenotification2.EnableNotificationParams;

import taltatec.TaltaTecClickListener;
import taltatec.TaltaTecParams;

import coroutineUtils.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutines.Continuation2;

/**
 * Attach and detach calls are suspending and complete with Unit; the detach calls take no argument
 * identifying what to remove.
 */
public interface TaltaTecAttacher {
    @Nullable
    Object attachEnableNotification(@NotNull EnableNotificationParams enableNotificationParams, @NotNull DismissListener dismissListener, @NotNull Continuation2<? super Unit> continuation);

    @Nullable
    Object attachTaltaTec(@NotNull TaltaTecParams taltaTecParams, @NotNull TaltaTecClickListener taltaTecClickListener, @NotNull Continuation2<? super Unit> continuation);

    @Nullable
    Object detachEnableNotification(@NotNull Continuation2<? super Unit> continuation);

    @Nullable
    Object detachTaltaTec(@NotNull Continuation2<? super Unit> continuation);
}
