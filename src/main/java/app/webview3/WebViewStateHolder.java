/*
 * Supplies the starting web view state and update functions for a CarouselStateHolder. The holder
 * never changes its own state, and callers apply the functions it returns.
 */
package app.webview3;

import kotlin.jvm.functions.Function1;

import app.state2.CarouselStateHolder;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class WebViewStateHolder implements CarouselStateHolder<WebViewState> {
    @NotNull
    public final WebViewState state = new WebViewState(false);

    @Override // app.state2.CarouselStateHolder
    @NotNull
    public WebViewState getInitVal() {
        return this.state;
    }

    /**
     * The returned function drops the old flag and copies the given state with the new one, so a
     * false state becomes true after updateCanHandleBackPress(true).
     */
    @NotNull
    public final Function1<WebViewState, WebViewState> updateCanHandleBackPress(boolean canHandleBackPress) {
        return state -> state.copy(canHandleBackPress);
    }
}
