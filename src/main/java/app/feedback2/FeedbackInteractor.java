package app.feedback2;

import app.flow.Renderer2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each suspend method yields a Flow of UI events; didEnterValue emits the entered text as strings.
 */
public interface FeedbackInteractor extends Renderer2<PribeFenViewState> {
    @Nullable
    Object didCollapse(@NotNull Continuation<? super Flow<Unit>> continuation);

    @Nullable
    Object didEnterValue(@NotNull Continuation<? super Flow<String>> continuation);

    @Nullable
    Object didTapClose(@NotNull Continuation<? super Flow<Unit>> continuation);

    @Nullable
    Object didTapSave(@NotNull Continuation<? super Flow<Unit>> continuation);
}
