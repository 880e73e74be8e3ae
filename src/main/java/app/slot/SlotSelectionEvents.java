package app.slot;

import app.flow.Renderer2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Date, slot and group-slot taps each emit a String. The option, proceed and close taps emit only
 * Unit.
 */
public interface SlotSelectionEvents extends Renderer2<SlotSelectionVM> {
    /**
     * Like every method here, the Flow arrives through $completion; the nullable Object return is
     * not the Flow itself.
     */
    @Nullable
    public Object didTapOnDate(@NotNull Continuation<? super Flow<String>> $completion);

    @Nullable
    public Object didTapOnSlot(@NotNull Continuation<? super Flow<String>> $completion);

    @Nullable
    public Object didTapOnGroupSlot(@NotNull Continuation<? super Flow<String>> $completion);

    @Nullable
    public Object didTapOnBookNowOption(@NotNull Continuation<? super Flow<Unit>> $completion);

    @Nullable
    public Object didTapOnBookLaterOption(@NotNull Continuation<? super Flow<Unit>> $completion);

    @Nullable
    public Object didTapOnProceedBtn(@NotNull Continuation<? super Flow<Unit>> $completion);

    @Nullable
    public Object didTapOnCloseBtn(@NotNull Continuation<? super Flow<Unit>> $completion);
}
