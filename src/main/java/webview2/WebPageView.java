package webview2;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

/**
 * Renderer for PorterWebViewVM that also reports back-press, animation, close and dismiss events as
 * flows.
 */
public interface WebPageView extends Renderer2<PorterWebViewVM> {
    void handleBackPress();
    void hideRewardsSplash();
    @NotNull
    Flow<Boolean> updateCanHandleBackPress();

    @NotNull
    Flow<Unit> webPageCommitVisibleFlow();
    @NotNull
    Flow<Boolean> onAnimationFinished();

    @NotNull
    Flow<Object> didTapClose();

    @NotNull
    Flow<Object> onDismissCallback();
}
