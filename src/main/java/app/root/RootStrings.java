/*
 * Holds shared message texts as StringRes constants, read through getters on the INSTANCE
 * singleton. Static initialization runs in source order: INSTANCE first, then the static block,
 * then noInternet, somethingWentWrong and porterNetworkError. Each getter returns the static field
 * itself, so every caller shares the same StringRes object.
 */
package app.root;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RootStrings {

    @NotNull
    public static final RootStrings INSTANCE = new RootStrings();

    static {
        // the "Retry" text is built but not kept
        new StringRes("Retry", "\u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09c1\u09a8\u09b0\u09be\u09af\u09bc \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", "Yeniden Dene");
    }

    /**
     * Each StringRes here gets ten arguments: the readable text first, escaped alternative texts
     * second and ninth, plain alternative text tenth, and null for the third through eighth. The
     * embedded newline splits this message over two lines.
     */
    @NotNull
    public static final StringRes noInternet = new StringRes("No internet Access.\nCheck your internet connection.", "\u0915\u094b\u0908 \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0940 \u0938\u0941\u0935\u093f\u0927\u093e \u0928\u0939\u0940\u0902\u0964\n\u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0936\u0928 \u091c\u093e\u0902\u091a\u0947\u0902\u0964", null, null, null, null, null, null, "\u0995\u09cb\u09a8\u09cb \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09a8\u09c7\u0987\u0964\n\u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09aa\u09b0\u09c0\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8\u0964", "\u0130nternet Eri\u015fimi Yok.\n\u0130nternet ba\u011flant\u0131n\u0131z\u0131 kontrol edin.");

    /**
     * Same ten-argument layout as noInternet, with a single-line readable text.
     */
    @NotNull
    public static final StringRes somethingWentWrong = new StringRes("Something went wrong, please try again.", "\u0915\u0941\u091b \u0917\u0932\u0924 \u0939\u0941\u0906\u0964 \u0915\u0943\u092a\u092f\u093e \u092b\u093f\u0930 \u0938\u0947 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902\u0964", null, null, null, null, null, null, " \u0995\u09bf\u099b\u09c1 \u098f\u0995\u099f\u09be \u09ad\u09c1\u09b2 \u09b9\u09df\u09c7\u099b\u09c7, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", "Bir \u015feyler ters gitti, l\u00fctfen tekrar deneyin.");

    /**
     * Same ten-argument layout, for the case where the network cannot be reached.
     */
    @NotNull
    public static final StringRes porterNetworkError = new StringRes("Cannot reach network", "\u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u0928\u0939\u0940\u0902 \u092e\u093f\u0932 \u0930\u0939\u093e", null, null, null, null, null, null, "\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995\u09c7 \u09aa\u09cc\u0981\u099b\u09be\u09a8\u09cb \u09af\u09be\u09df\u09a8\u09bf", "A\u011fa ula\u015f\u0131lam\u0131yor");

    /**
     * Returns the static field, so access through INSTANCE and direct static access give the same
     * object.
     */
    @NotNull
    public final StringRes getNoInternet() {
        return noInternet;
    }

    @NotNull
    public final StringRes getSomethingWentWrong() {
        return somethingWentWrong;
    }

    @NotNull
    public final StringRes getPorterNetworkError() {
        return porterNetworkError;
    }
}
