/*
 * Holds two fixed StringRes texts for proceeding and for prompting a pickup time slot choice,
 * built once at class load with the same ten-slot layout: English first, slots two, nine and ten
 * filled, and slots three to eight null. INSTANCE exposes each again through a getter.
 */
package app.slot;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SlotStrings {
    @NotNull
    public static final SlotStrings INSTANCE = new SlotStrings();
    @NotNull
    public static final StringRes proceed = new StringRes("Proceed",
            "\u0906\u0917\u0947 \u092c\u0922\u093c\u0947\u0902",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u098f\u0997\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09a8",
            "Devam edin");
    /**
     * All four filled slots hold the identical English sentence, so this text reads the same in
     * every filled position.
     */
    @NotNull
    public static final StringRes pleaseSelectSlot = new StringRes("Please select pickup time slot to proceed",
            "Please select pickup time slot to proceed",
            null,
            null,
            null,
            null,
            null,
            null,
            "Please select pickup time slot to proceed",
            "Please select pickup time slot to proceed");

    @NotNull
    public final StringRes getProceed() {
        return proceed;
    }

    @NotNull
    public final StringRes getPleaseSelectSlot() {
        return pleaseSelectSlot;
    }
}
