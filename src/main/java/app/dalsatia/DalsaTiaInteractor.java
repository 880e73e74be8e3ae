package app.dalsatia;

import app.state7.ValueHolder;

import kotlin.Unit;

import menu.highlights.DalsaTia;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Holds the current DalsaTia. Both suspending calls complete with Unit rather than returning
 * new highlights.
 */
public interface DalsaTiaInteractor extends ValueHolder<DalsaTia> {
    @Nullable
    Object refresh(@NotNull Continuation<? super Unit> continuation2);

    @Nullable
    Object setMenuVisited(@NotNull String str, @NotNull Continuation<? super Unit> continuation2);
}
