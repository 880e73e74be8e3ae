/*
 * Provides one shared StringRes for the loader message, through a static field, a singleton
 * instance and a getter.
 */
package app.loader;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

public final class LoaderStrings {

    /**
     * Callers reach the getter through this instance because getLoaderMessage is not static.
     */
    @NotNull public static final LoaderStrings instance = new LoaderStrings();

    /**
     * Ten text variants are passed in order, the first in English. What each position means is set
     * by the StringRes constructor.
     */
    @NotNull public static final StringRes loaderMessage = new StringRes("Please wait\u2026",
            "\u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902\u2026",
            "\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c95\u0cbe\u0caf\u0cbf\u0cb0\u0cbf\u2026",
            "\u0ba4\u0baf\u0bb5\u0bc1\u0b9a\u0bc6\u0baf\u0bcd\u0ba4\u0bc1 \u0b95\u0bbe\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd\u2026",
            "\u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c35\u0c47\u0c1a\u0c3f \u0c09\u0c02\u0c21\u0c02\u0c21\u0c3f\u2026",
            "\u0915\u0943\u092a\u092f\u093e \u0925\u093e\u0902\u092c\u093e\u2026",
            "\u0d15\u0d3e\u0d24\u0d4d\u0d24\u0d3f\u0d30\u0d3f\u0d15\u0d4d\u0d15\u0d42\u2026",
            "\u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u0627\u0646\u062a\u0638\u0627\u0631 \u06a9\u0631\u06cc\u06ba\u06d4\u06d4\u06d4",
            "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9\u09aa\u09c2\u09b0\u09cd\u09ac\u0995 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8\u2026",
            "L\u00fctfen bekleyin\u2026");

    @NotNull
    public final StringRes getLoaderMessage() {
        // Returns the static field, so every call yields the same object.
        return loaderMessage;
    }
}
