/*
 * Holds three localized StringRes texts: a storage permission title, a storage permission message
 * and an e-way bill notification title. They are built once in the static initializer. They can be
 * read as static fields or through the getters on the INSTANCE singleton.
 */
package app.resources.download;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

public final class AppStrings {
    @NotNull
    public static final AppStrings INSTANCE = new AppStrings();
    @NotNull
    public static final StringRes storagePermissionTitle;

    @NotNull
    public static final StringRes storagePermissionMessage;

    @NotNull
    public static final StringRes eWayNotificationTitle;

    static {
        // StringRes takes its ten arguments by position, with the English text first. The same six
        // middle slots are null in all three entries, so they carry no text here; what happens to
        // a null slot depends on StringRes's own code.
        storagePermissionTitle = new StringRes("Storage", "\u0938\u094d\u091f\u094b\u0930\u0947\u091c", null, null, null, null, null, null, "\u09b8\u09cd\u099f\u09cb\u09b0\u09c7\u099c", "Depolamak");
        storagePermissionMessage = new StringRes("Please Provide Storage Permission To Continue", "\u0915\u0943\u092a\u092f\u093e \u091c\u093e\u0930\u0940 \u0930\u0916\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u094d\u091f\u094b\u0930\u0947\u091c \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u099a\u09be\u09b2\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u0993\u09af\u09bc\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 \u09b8\u099e\u09cd\u099a\u09af\u09bc\u09b8\u09cd\u09a5\u09be\u09a8\u09c7\u09b0 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8", "Devam Etmek \u0130\u00e7in L\u00fctfen Depolama \u0130zni Sa\u011flay\u0131n");
        eWayNotificationTitle = new StringRes("E-Way Bill", "E-way \u092c\u093f\u0932", null, null, null, null, null, null, "\u0987-\u0993\u09af\u09bc\u09c7 \u09ac\u09bf\u09b2", "E-Yol Faturas\u0131");
    }

    /**
     * Each getter returns the shared static object, so going through INSTANCE or reading the field
     * gives the same StringRes.
     */
    @NotNull
    public final StringRes getEWayNotificationTitle() {
        return eWayNotificationTitle;
    }

    @NotNull
    public final StringRes getStoragePermissionMessage() {
        return storagePermissionMessage;
    }

    @NotNull
    public final StringRes getStoragePermissionTitle() {
        return storagePermissionTitle;
    }
}
