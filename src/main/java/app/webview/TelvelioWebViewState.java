/*
 * Immutable value holding a single loading flag, with value equality. Two states are equal when
 * their flags match, and hashCode uses Boolean.hashCode, which agrees with equals. copy builds a
 * new instance rather than changing this one.
 */
package app.webview;

import app.check.Helpers;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class TelvelioWebViewState {
    public final boolean loading;

    public TelvelioWebViewState(boolean loading) {
        this.loading = loading;
    }

    @NotNull
    public final TelvelioWebViewState copy(boolean loading) {
        return new TelvelioWebViewState(loading);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The identity check returns early before any cast.
        if (this == obj) {
            return true;
        }
        // null and other types fail instanceof, so equals(null) returns false.
        if (!(obj instanceof TelvelioWebViewState)) {
            return false;
        }
        return this.loading == ((TelvelioWebViewState) obj).loading;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal states share a hash.
        return Boolean.hashCode(this.loading);
    }

    public final boolean isLoading() {
        return this.loading;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TelvelioWebViewState(isLoading=");
        // appendBoolean gets the builder, the closing parenthesis and the flag to finish the text.
        return Helpers.appendBoolean(builder, ")", this.loading);
    }
}
