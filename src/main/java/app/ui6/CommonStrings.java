/*
 * Holds three shared localized StringRes texts as static constants, each built from ten slots with
 * the middle six left null; the getters on the singleton instance just return those constants.
 */
package app.ui6;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CommonStrings {

    /**
     * Single shared instance so callers can reach the getters through an object; the texts
     * themselves are static and do not depend on it.
     */
    @NotNull
    public static final CommonStrings instance = new CommonStrings();

    /**
     * The first slot holds the English wording; the unset slots are passed as null.
     */
    @NotNull
    public static final StringRes permissionPrompt = new StringRes("Please Provide Permission To Continue", "कृपया जारी रखने के लिए अनुमति प्रदान करें", null, null, null, null, null, null, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u099a\u09be\u09b2\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u0993\u09af\u09bc\u09be\u09b0 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8", "Lütfen Devam Etmek İçin İzin Verin");

    @NotNull
    public static final StringRes genericError = new StringRes("Some error occurred", "कुछ खराबी हुई", null, null, null, null, null, null, "কিছু ত্রুটি ঘটেছে", "Bir hata oluştu");

    @NotNull
    public static final StringRes eWayBillDownloaded = new StringRes("E Way Bill Downloaded Successfully", "E Way बिल सफलतापूर्वक डाउनलोड हो गया है", null, null, null, null, null, null, "\u0987 \u0993\u09af\u09bc\u09c7 \u09ac\u09bf\u09b2 \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "Elektronik Nakliye Senedi Başarıyla İndirildi");

    /**
     * Getter names differ from the field names: permissionPrompt and genericError are read through
     * getPermissionErrorMessage and getErrorMessage.
     */
    @NotNull
    public final StringRes getPermissionErrorMessage() {
        return permissionPrompt;
    }

    @NotNull
    public final StringRes getErrorMessage() {
        return genericError;
    }

    @NotNull
    public final StringRes getEWayBillDownloaded() {
        return eWayBillDownloaded;
    }
}
