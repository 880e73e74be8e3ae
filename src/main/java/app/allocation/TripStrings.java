/*
 * Holds three trip texts as shared StringRes constants, which callers reach through the getters on
 * the INSTANCE singleton. Each StringRes gets ten positional arguments: an English text first,
 * then an escaped non-Latin text, six null slots, another escaped text, and a final Latin-script
 * text.
 */
package app.allocation;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TripStrings {
    /**
     * The argument order must follow the StringRes constructor's slot order, because swapping two
     * entries would place a text in the wrong slot.
     */
    @NotNull
    public static final StringRes driverAllocatedMsg = new StringRes("Hey! We just allocated a driver for you.", "\u0905\u0930\u0947! \u0939\u092e\u0928\u0947 \u0905\u092d\u0940 \u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u090f\u0915 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0928\u093f\u092f\u0941\u0915\u094d\u0924 \u0915\u093f\u092f\u093e \u0939\u0948\u0964", null, null, null, null, null, null, "\u09b9\u09c7\u0987! \u0986\u09ae\u09b0\u09be \u098f\u0987 \u09ae\u09be\u09a4\u09cd\u09b0 \u0986\u09aa\u09a8\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u098f\u0995\u099c\u09a8 \u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0 \u09a8\u09bf\u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c7\u099b\u09bf\u0964", "Merhaba! Sizin i\u00e7in bir s\u00fcr\u00fcc\u00fc tahsis ettik.");
    @NotNull
    public static final StringRes continueWithTrip = new StringRes("Continue with trip", "\u091f\u094d\u0930\u093f\u092a \u091c\u093e\u0930\u0940 \u0930\u0916\u0947\u0902", null, null, null, null, null, null, "\u099f\u09cd\u09b0\u09bf\u09aa \u099a\u09be\u09b2\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09a8", "Seyahate devam edin");
    @NotNull
    public static final StringRes cancelTrip = new StringRes("Cancel trip", "\u091f\u094d\u0930\u093f\u092a \u0915\u0948\u0902\u0938\u0932 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u099f\u09cd\u09b0\u09bf\u09aa \u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8", "Seyahati iptal et");
    /**
     * Declared after the three StringRes fields, and static fields initialise in textual order, so
     * the fields are already set before any getter can run through INSTANCE.
     */
    @NotNull
    public static final TripStrings INSTANCE = new TripStrings();

    /**
     * The getters are instance methods that return shared static fields, so every caller receives
     * the same objects.
     */
    @NotNull
    public final StringRes getCancelTrip() {
        return cancelTrip;
    }

    @NotNull
    public final StringRes getContinueWithTrip() {
        return continueWithTrip;
    }

    @NotNull
    public final StringRes getDriverAllocatedMsg() {
        return driverAllocatedMsg;
    }
}
