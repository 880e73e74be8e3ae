package app.lansalio;

import app.pelnoria.NoteActionListener;

import coroutineUtils.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutines.Continuation2;

public interface ProofOfDeliveryHandler {
    /**
     * Suspending call that completes with Unit through the continuation once attaching finishes.
     */
    @Nullable
    Object attachPelnoRia(@NotNull NoteActionListener noteActionListener, @NotNull Continuation2<? super Unit> continuation2);
}
