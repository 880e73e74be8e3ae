/*
 * Immutable holder for one optional header setting, the app name color, which may be null and then
 * prints as null in toString.
 */
package app.style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeaderStyle {

    @Nullable
    public final String appNameColor;

    public HeaderStyle(@Nullable String appNameColor) {
        this.appNameColor = appNameColor;
    }

    @Nullable
    public final String getAppNameColor() {
        return this.appNameColor;
    }

    @Override
    @NotNull
    public String toString() {
        return "HeaderStyle(appNameColor=" + this.appNameColor + ')';
    }
}
