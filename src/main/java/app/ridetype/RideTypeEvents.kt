package app.ridetype;

import app.flow.Renderer2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Renders a TruckServiceVM and exposes its four taps as Unit flows. Each method hands its Flow
 * back through $completion and returns a nullable Object.
 */
public interface RideTypeEvents extends Renderer2<TruckServiceVM> {
    @Nullable
    public Object didDismiss(@NotNull Continuation<? super Flow<Unit>> $completion);

    @Nullable
    public Object didTapRental(@NotNull Continuation<? super Flow<Unit>> $completion);

    @Nullable
    public Object didTapOutStation(@NotNull Continuation<? super Flow<Unit>> $completion);

    @Nullable
    public Object didTapLocal(@NotNull Continuation<? super Flow<Unit>> $completion);
}
