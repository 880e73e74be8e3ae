package app.alertdialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vQ.d_2;

public interface DialogPresenter {
    /**
     * Suspending call that shows a dialog for params and resumes with a Boolean.
     */
    @Nullable
    Object show(@NotNull AlertDialogParams params, @NotNull d_2<? super Boolean> cont);
}
