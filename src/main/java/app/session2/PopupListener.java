package app.session2;

import app.flow.Renderer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PopupListener extends Renderer<SectionVM> {

    /**
     * Both calls suspend and yield a flow of events rather than one event.
     */
    @Nullable
    Object didCollapsed(@NotNull Continuation<? super Flow<Unit>> continuation);

    @Nullable
    Object didTapCloseBtn(@NotNull Continuation<? super Flow<Unit>> continuation);
}
