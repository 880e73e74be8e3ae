/*
 * Holds the look of an element in its focused state: an optional background, an optional border
 * and a start-focus flag. The constructor sets all three once. Each is readable both as a public
 * final field and through a getter, and toString prints all three.
 */
package app.inapp.style;

import style.Background;
import style.Border;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * There is no equals or hashCode override, so two instances with the same values are still
 * distinct when compared or used as keys.
 */
public class BaseFocusedStateStyle {

    @Nullable
    public final Background background;
    @Nullable
    public final Border border;
    public final boolean hasStartFocus;

    public BaseFocusedStateStyle(
            @Nullable Background background,
            @Nullable Border border,
            boolean hasStartFocus) {
        this.background = background;
        this.border = border;
        this.hasStartFocus = hasStartFocus;
    }

    @Override
    @NotNull
    public String toString() {
        return "BaseFocusedStateStyle(background=" + this.background + ", border=" + this.border + ", hasStartFocus=" + this.hasStartFocus + ')';
    }

    @Nullable
    public final Background getBackground() {
        return this.background;
    }

    @Nullable
    public final Border getBorder() {
        return this.border;
    }

    public final boolean getHasStartFocus() {
        return this.hasStartFocus;
    }
}
