/*
 * Holds one static StringRes label behind a shared INSTANCE, filled once by the static block. It
 * uses the same ten-slot order as CancelOrderStrings but passes null in slot two, so only slots
 * one, nine and ten are non-null.
 */
package app.seltatia;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class OtherItemsStrings {

    @NotNull
    public static final OtherItemsStrings INSTANCE = new OtherItemsStrings();
    @NotNull
    public static final StringRes otherItems;

    @NotNull
    public final StringRes getOtherItems() {
        return otherItems;
    }

    static {
        otherItems = new StringRes("Other items", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "", "Diğer kalemler");
    }
}
