package app.offer.bottomsheet;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method is a Kotlin suspend call that hands back a Flow of Unit events rather than a single
 * result.
 */
public interface BottomSheetListener extends Renderer2<MellaLioVM> {

    @Nullable
    Object didDismiss(@NotNull Continuation<? super Flow<Unit>> p0);

    @Nullable
    Object didTapActionBtn(@NotNull Continuation<? super Flow<Unit>> p0);
}
