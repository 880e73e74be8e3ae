/*
 * Singleton holding the shared labels for the two dialog buttons, read through getOk and
 * getCancel. Each is a StringRes built from an English text followed by nine further strings.
 */
package app.alertdialog;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

public final class CommonStrings {
    @NotNull
    public static final CommonStrings INSTANCE = new CommonStrings();

    @NotNull
    public final StringRes getOk(){
        return ok;
    }

    @NotNull
    public final StringRes getCancel(){
        return cancel;
    }

    /**
     * The constructor takes these strings by position, so each entry must stay in its slot; moving
     * one moves it to a different position in the StringRes.
     */
    @NotNull
    public static final StringRes ok = new StringRes("Ok", "\u0920\u0940\u0915 \u0939\u0948", "\u0cb8\u0cb0\u0cbf",
            "\u0b9a\u0bb0\u0bbf", "\u0c38\u0c30\u0c47", "\u0920\u0940\u0915 \u0906\u0939\u0947", "\u0d36\u0d30\u0d3f",
            "\u0679\u06be\u06cc\u06a9 \u06c1\u06d2", "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "EVET");

    /**
     * Same ten slots as ok; the second and sixth strings are identical here.
     */
    @NotNull
    public static final StringRes cancel = new StringRes("Cancel", "\u0930\u0926\u094d\u0926",
            "\u0cb0\u0ca6\u0ccd\u0ca6\u0cc1", "\u0bb0\u0ba4\u0bcd\u0ba4\u0bc1", "\u0c30\u0c26\u0c4d\u0c26\u0c41",
            "\u0930\u0926\u094d\u0926",
            "\u0d15\u0d4d\u0d2f\u0d3e\u0d7b\u0d38\u0d7d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d4d",
            "\u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u06cc\u06ba", "\u09ac\u09be\u09a4\u09bf\u09b2", "VAZGE\u00c7");

}
