/*
 * Suspending contract for showing a dialog built from AlertDialogParams and returning a Boolean
 * outcome through the continuation.
 */
package app.alertdialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface DialogPresenter {
    @Nullable
    Object show(@NotNull AlertDialogParams params, @NotNull Continuation<? super Boolean> cont);
}
