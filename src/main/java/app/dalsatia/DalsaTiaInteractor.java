package app.dalsatia;

import app.state7.ValueHolder;

import coroutineUtils.Unit;

import menu.highlights.DalsaTia;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutines.Continuation2;

/**
 * Holds the current DalsaTia. Both suspending calls complete with Unit rather than returning
 * new highlights.
 */
public interface DalsaTiaInteractor extends ValueHolder<DalsaTia> {
    @Nullable
    Object refresh(@NotNull Continuation2<? super Unit> continuation2);

    @Nullable
    Object setMenuVisited(@NotNull String str, @NotNull Continuation2<? super Unit> continuation2);
}
