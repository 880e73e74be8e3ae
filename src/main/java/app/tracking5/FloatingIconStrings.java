/*
 * Holds one shared StringRes for the floating icon's drag-to-hide prompt. It is built once when
 * the class loads, with text in several languages and null in the other slots.
 */
package app.tracking5;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FloatingIconStrings {

    @NotNull
    public static final FloatingIconStrings instance = new FloatingIconStrings();

    @NotNull
    public static final StringRes dragHereText =  new StringRes("Drag here to hide", "छिपाने के लिए यहां खींचें", null, null, null, null, null, null, "লুকাতে এখানে টানুন", "Gizlemek için buraya sürükleyin");


    /**
     * Returns the same static dragHereText object on every call.
     */
    @NotNull
    public final StringRes getDragHereSendBirdFloatingIconText() {
        return dragHereText;
    }

}
