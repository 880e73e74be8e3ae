package addons;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every tap stream here is itself obtained through a suspend call, so it can only be fetched from
 * a coroutine.
 */
public interface AddOnsSheetView extends Renderer2<AwarenessBottomSheetState> {
    @Nullable
    Object didCollapsed(@NotNull Continuation<? super Flow<Unit>> $completion);

    @Nullable
    Object didTapAddRalvaTix(@NotNull Continuation<? super Flow<Unit>> $completion);

    @Nullable
    Object didTapAddSpotService(@NotNull Continuation<? super Flow<Unit>> $completion);

    @Nullable
    Object didTapCloseBtn(@NotNull Continuation<? super Flow<Unit>> $completion);
}
