package app.dialog.okay;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.flow.Renderer2;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface ConfirmDialogListener extends Renderer2<CalneVikSuccessVM> {
    /**
     * Suspend function seen from Java: the okay-tap flow comes through the continuation.
     */
    @Nullable
    Object didTapOkay(@NotNull Continuation<? super Flow<Unit>> continuation);
}
