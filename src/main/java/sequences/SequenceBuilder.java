/*
 * Defines the yield operations of a suspending sequence builder; the SequenceSource overload of
 * yieldAll forwards to the iterator overload.
 */
package sequences;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SequenceBuilder<T> {

    @Nullable
    public abstract Object yield(T t, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    public abstract Object yieldAll(@NotNull Iterator<? extends T> it, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    public final Object yieldAll(@NotNull SequenceSource<? extends T> sequenceSource, @NotNull Continuation<? super Unit> continuation) {
        Object yieldAll = yieldAll(sequenceSource.iterator(), continuation);
        // If the iterator overload suspended, its marker is passed back so the caller suspends
        // too; any other result is replaced by Unit.INSTANCE.
        return yieldAll == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? yieldAll : Unit.INSTANCE;
    }
}
