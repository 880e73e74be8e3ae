/*
 * Holds three shared localized texts for the session-expired screen. They are set once in the
 * static block and read through getters that return the same objects each time.
 */
package app.retry2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SessionStrings {
    @NotNull
    public static final SessionStrings instance = new SessionStrings();
    /**
     * Assigned in the static block below, which runs after instance is created; the implicit
     * constructor reads none of these fields.
     */
    @NotNull
    public static final StringRes sessionExpired;

    @NotNull
    public static final StringRes sessionExpiredMsg;
    @NotNull
    public static final StringRes tryAgain;

        static {
            // Each StringRes takes ten slots: English text first, slots three to eight null, and
            // the second, ninth and tenth filled with other-script text.
            sessionExpired = new StringRes("Session Expired!", "सत्र समाप्त हो गया!", null, null, null, null, null, null, "অধিবাসন সমাপ্ত!", "Oturum Süresi Doldu!");
            // Here the ninth slot is written as Unicode escapes. Java resolves them before
            // parsing, so it is an ordinary string like its neighbours.
            sessionExpiredMsg = new StringRes("Sorry for the inconvenience. Press retry for a smooth experience.", "असुविधा के लिए खेद है। एक सुगम अनुभव के लिए पुन: प्रयास के लिए दबाएं।", null, null, null, null, null, null, "\u0985\u09b8\u09c1\u09ac\u09bf\u09a7\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a6\u09c1\u0983\u0996\u09bf\u09a4\u0964 \u098f\u0995\u099f\u09bf \u09b8\u09c1\u09b8\u09cd\u09a5 \u0985\u09ad\u09bf\u099c\u09cd\u099e\u09a4\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09aa\u09c1\u09a8\u09b0\u09be\u09af\u09bc \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", "Rahatsızlık için özür dileriz. Sorunsuz bir deneyim için yeniden denemek için basın.");
            tryAgain = new StringRes("Try Again", "पुनः प्रयास करें", null, null, null, null, null, null, "আবার চেষ্টা করুন", "Tekrar Dene");
        }

    @NotNull
    public final StringRes getSessionExpired() {
        return sessionExpired;
    }

    @NotNull
    public final StringRes getSessionExpiredMsg() {
        return sessionExpiredMsg;
    }

    @NotNull
    public final StringRes getTryAgain() {
        return tryAgain;
    }
}
