/*
 * Suspending hook that receives a NoteActionListener through attachPelnoRia and completes with
 * Unit when the call finishes.
 */
package app.lansalio;

import app.pelnoria.NoteActionListener;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface ProofOfDeliveryHandler {
    @Nullable
    Object attachPelnoRia(@NotNull NoteActionListener noteActionListener, @NotNull Continuation<? super Unit> continuation2);
}
