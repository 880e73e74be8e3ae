/*
 * Holds the five fixed localized text resources for an upsell prompt: a heading, a title, a
 * subtitle and two button labels. They are exposed through one singleton object. Every value is
 * built once in the static initializer and then read through instance getters on INSTANCE, so all
 * callers share the same StringRes objects.
 */
package app.calvalio.di;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UpsellStrings {
    /**
     * Singleton handle used to reach the getters. Its constructor reads none of the fields, so
     * creating it before the static block runs is harmless.
     */
    @NotNull
    public static final UpsellStrings INSTANCE = new UpsellStrings();
    @NotNull
    public static final StringRes heading;
    @NotNull
    public static final StringRes title;
    @NotNull
    public static final StringRes subtitle;
    @NotNull
    public static final StringRes addRalvaTixBtnTxt;
    @NotNull
    public static final StringRes addSpotServiceBtnTxt;

    static {
        // Each StringRes gets ten arguments: readable text first, escaped text second, six nulls,
        // then two more escaped texts. The same layout is used for all five resources, so keep new
        // entries in that argument order.
        heading = new StringRes("INTRODUCING", "\u0928\u092f\u093e", null, null, null, null, null, null, "\u09aa\u09b0\u09bf\u099a\u09af\u09bc \u0995\u09b0\u09bf\u09af\u09bc\u09c7 \u09a6\u09bf\u099a\u09cd\u099b\u09c7", "Tan\u0131t\u0131m\u0131");
        title = new StringRes("Loading-unloading service", "\u0932\u094b\u0921\u093f\u0902\u0917-\u0905\u0928\u0932\u094b\u0921\u093f\u0902\u0917 \u0938\u0947\u0935\u093e", null, null, null, null, null, null, "\u09b2\u09cb\u09a1\u09bf\u0982-\u0986\u09a8\u09b2\u09cb\u09a1\u09bf\u0982 \u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be", "Y\u00fckleme-bo\u015faltma hizmeti");
        subtitle = new StringRes("Add extra help for door-to-door loading and unloading", "\u0921\u094b\u0930-\u091f\u0942-\u0921\u094b\u0930 \u0932\u094b\u0921\u093f\u0902\u0917 \u0914\u0930 \u0905\u0928\u0932\u094b\u0921\u093f\u0902\u0917 \u0915\u0947 \u0932\u093f\u090f \u0905\u0924\u093f\u0930\u093f\u0915\u094d\u0924 \u0938\u0939\u093e\u092f\u0924\u093e \u091c\u094b\u0921\u093c\u0947\u0902", null, null, null, null, null, null, "\u09a1\u09cb\u09b0-\u099f\u09c1-\u09a1\u09cb\u09b0 \u09b2\u09cb\u09a1\u09bf\u0982 \u098f\u09ac\u0982 \u0986\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09a4\u09bf\u09b0\u09bf\u0995\u09cd\u09a4 \u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Kap\u0131dan kap\u0131ya y\u00fckleme ve bo\u015faltma i\u00e7in ekstra yard\u0131m ekleyin");
        // Label for the accepting button, paired with addSpotServiceBtnTxt below as the declining
        // choice.
        addRalvaTixBtnTxt = new StringRes("Yes, I want loading and unloading", "\u0939\u093e\u0901, \u092e\u0941\u091d\u0947 \u0932\u094b\u0921\u093f\u0902\u0917 \u0914\u0930 \u0905\u0928\u0932\u094b\u0921\u093f\u0902\u0917 \u091a\u093e\u0939\u093f\u090f", null, null, null, null, null, null, "\u09b9\u09cd\u09af\u09be\u0981, \u0986\u09ae\u09bf \u09b2\u09cb\u09a1\u09bf\u0982 \u098f\u09ac\u0982 \u0986\u09a8\u09b2\u09cb\u09a1 \u099a\u09be\u0987", "Evet, y\u00fckleme ve bo\u015faltma istiyorum");
        addSpotServiceBtnTxt = new StringRes("No, Book without service", "\u0928\u0939\u0940\u0902, \u0938\u0947\u0935\u093e\u0913\u0902 \u0915\u0947 \u092c\u093f\u0928\u093e \u0906\u0917\u0947 \u092c\u0922\u093c\u0947\u0902", null, null, null, null, null, null, "\u09a8\u09be, \u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be \u099b\u09be\u09a1\u09bc\u09be\u0987 \u098f\u0997\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09a8", "Hay\u0131r, Hizmet almadan devam edin");
    }

    /**
     * All five getters return the shared static field, so repeated calls give the identical object
     * rather than a new one.
     */
    @NotNull
    public final StringRes getHeading() {
        return heading;
    }

    @NotNull
    public final StringRes getTitle() {
        return title;
    }

    @NotNull
    public final StringRes getSubtitle() {
        return subtitle;
    }

    @NotNull
    public final StringRes getAddRalvaTixBtnTxt() {
        return addRalvaTixBtnTxt;
    }

    @NotNull
    public final StringRes getAddSpotServiceBtnTxt() {
        return addSpotServiceBtnTxt;
    }
}
