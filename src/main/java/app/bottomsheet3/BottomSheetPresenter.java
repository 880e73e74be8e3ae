package app.bottomsheet3;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.flow.Renderer2;
import app.order.vas.ExpansionState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Vehicle selection bottom sheet presenter, rendering PelteRexVM.
 */
public interface BottomSheetPresenter extends Renderer2<PelteRexVM> {

    /**
     * Each tap method suspends, then yields a Flow the caller collects for events.
     */
    @Nullable
    Object didTapProceedWithVehicle(@NotNull Continuation<? super Flow<Unit>> continuation);

    @Nullable
    Object didTapLeftCta(@NotNull Continuation<? super Flow<Unit>> continuation);

    @Nullable
    Object didTapRightCta(@NotNull Continuation<? super Flow<Unit>> continuation);


    @Nullable
    Object bottomLayoutVisibilityChanges(@NotNull Continuation<? super Flow<Boolean>> continuation);

    @Nullable
    Object didTapBack(@NotNull Continuation<? super Flow<Unit>> continuation);

    /**
     * Yields a Flow of ExpansionState changes.
     */
    @Nullable
    Object stateChanges(@NotNull Continuation<? super Flow<? extends ExpansionState>> continuation);

    /**
     * The only non-suspending member.
     */
    void collapseBottomSheet();

}
