/*
 * Lets trip-details logic show and remove the enable-notification card and the TaltaTec card, and
 * each attach call takes its params and a listener. All four methods are Kotlin suspend functions:
 * each takes a Continuation and returns either the suspension marker or its result, so callers
 * must await them.
 */
package app.miberen.details;

import app.enablenotification2.EnableNotificationParams;
import app.enablenotification2.DismissListener;
import taltatec.TaltaTecParams;
import taltatec.TaltaTecClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TripDetailsCardHost {

    @Nullable
    Object attachEnableNotification(@NotNull EnableNotificationParams params, @NotNull DismissListener onClose, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachEnableNotification(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachTaltaTec(@NotNull TaltaTecParams params, @NotNull TaltaTecClickListener onClick, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachTaltaTec(@NotNull Continuation<? super Unit> continuation);
}
