/*
 * Immutable value that records whether the web view can handle a back press. Updates go through
 * copy, which always makes a new instance.
 */
package app.webview3;

import app.check.Helpers;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class WebViewState {
    public final boolean canHandleBackPress;

    public WebViewState(boolean canHandleBackPress) {
        this.canHandleBackPress = canHandleBackPress;
    }

    @NotNull
    public final WebViewState copy(boolean canHandleBackPress) {
        return new WebViewState(canHandleBackPress);
    }

    /**
     * Two states are equal exactly when their flags match, so separate instances with the same
     * flag compare equal and hash alike.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewState)) {
            return false;
        }
        return this.canHandleBackPress == ((WebViewState) obj).canHandleBackPress;
    }

    public final boolean getCanHandleBackPress() {
        return this.canHandleBackPress;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps hashing consistent
        // with equals.
        return Boolean.hashCode(this.canHandleBackPress);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("WebViewState(canHandleBackPress=");
        return Helpers.appendBoolean(builder, ")", this.canHandleBackPress);
    }
}
