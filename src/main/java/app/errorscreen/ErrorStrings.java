/*
 * Holds the error-screen texts as static StringRes constants, built once in the static initializer
 * when the class is loaded. Callers either read the fields directly or go through the getters on
 * the shared instance, which return the same objects. Every constant follows the same ten-argument
 * layout: English text, an escaped non-Latin text, six nulls, a second escaped text, and a last
 * Latin-script text.
 */
package app.errorscreen;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class ErrorStrings {

    /**
     * Created first in the static block. The class has no instance fields, so this object gives
     * access only to the getters.
     */
    @NotNull
    public static final ErrorStrings instance;

    @NotNull
    public static final StringRes titleTxt;

    @NotNull
    public static final StringRes subtitleTxt;

    @NotNull
    public static final StringRes retryBtnTxt;

    /**
     * The getters hand back the static fields unchanged, so all callers share the same objects.
     */
    @NotNull
    public final StringRes getTitleTxt() {
        return titleTxt;
    }

    @NotNull
    public final StringRes getSubtitleTxt() {
        return subtitleTxt;
    }

    @NotNull
    public final StringRes getRetryBtnTxt() {
        return retryBtnTxt;
    }

    static {
        instance = new ErrorStrings();
        // A title, a subtitle and a retry label are the only texts stored in fields. None of them
        // carries a #arg1 token, so no argument is involved with them.
        titleTxt = new StringRes("Something went wrong", "\u0915\u0941\u091b \u0917\u0932\u0924 \u0939\u0941\u0906", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u0995\u09bf\u099b\u09c1 \u09ad\u09c1\u09b2 \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "Bir \u015feyler ters gitti");
        subtitleTxt = new StringRes("Sorry, this is embarrassing. Please try again.", "\u0907\u0938\u0915\u0947 \u0932\u093f\u090f \u0939\u092e \u0915\u094d\u0937\u092e\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902\u0964 \u0915\u0943\u092a\u092f\u093e \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u099f\u09be \u09ac\u09bf\u09ac\u09cd\u09b0\u09a4\u0995\u09b0. \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9\u09aa\u09c2\u09b0\u09cd\u09ac\u0995 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8.", "\u00d6z\u00fcr dileriz, mahcup olduk. L\u00fctfen tekrar deneyin.");
        retryBtnTxt = new StringRes("Retry", "\u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09aa\u09c1\u09a8\u09b0\u09be\u09af\u09bc \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09be", "Yeniden Dene");
        new StringRes("Loading. . .", "\u0932\u094b\u0921 \u0939\u094b \u0930\u0939\u093e \u0939\u0948\u0964 . .", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 . .", "Y\u00fckleniyor. . .");
    }
}
