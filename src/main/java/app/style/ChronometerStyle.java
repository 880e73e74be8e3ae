/*
 * Holds an optional chronometer text color on top of StyleBase; toString prints the color followed
 * by the base style's own text.
 */
package app.style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChronometerStyle extends StyleBase {

    @Nullable
    public final String textColor;

    public ChronometerStyle(@Nullable String textColor) {
        super("");
        this.textColor = textColor;
    }

    @Nullable
    public final String getTextColor() {
        return this.textColor;
    }

    @Override
    @NotNull
    public String toString() {
        return "ChronometerStyle(textColor=" + this.textColor + ", style=" + super.toString() + ')';
    }
}
