package sequences;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutineUtils.Unit;

import continuation.Continuation2;

import intrinsics.IntrinsicsKt2;

public abstract class SequenceBuilder<T> {

    @Nullable
    public abstract Object yield(T t, @NotNull Continuation2<? super Unit> continuation);

    @Nullable
    public abstract Object yieldAll(@NotNull Iterator<? extends T> it, @NotNull Continuation2<? super Unit> continuation);

    /**
     * Adapts a whole source by handing its iterator to the iterator overload.
     */
    @Nullable
    public final Object yieldAll(@NotNull SequenceSource<? extends T> sequenceSource, @NotNull Continuation2<? super Unit> continuation) {
        Object yieldAll = yieldAll(sequenceSource.iterator(), continuation);
        // The suspension marker is passed through unchanged so the caller suspends; any other
        // result completes the call with Unit.
        return yieldAll == IntrinsicsKt2.getCOROUTINE_SUSPENDED() ? yieldAll : Unit.INSTANCE;
    }
}
