package app.velvelio;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Renders TorraNiaVM and exposes each user action as a flow. The comment text arrives on
 * every change.
 */
public interface FeedbackViewModel extends Renderer2<TorraNiaVM> {
    @NotNull
    Flow<String> commentChanged();

    @NotNull
    Flow<Integer> didSelectReason();

    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapSubmit();

    @NotNull
    Flow<Unit> didDismiss();
}
