/*
 * Holds shared, fixed UI texts in several languages as static StringRes values. The getters on the
 * single instance return those same static objects, so reading through instance or through the
 * fields gives identical references. Nothing here changes after class initialization.
 */
package app.orders;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * This annotation records stability for Compose, with no parameters affecting it, so composables
 * reading these strings can treat the holder as stable.
 */
@StabilityInferred(parameters = 0)
public final class CommonStrings {
    /**
     * The single shared instance, created eagerly when the class loads, through which the getter
     * methods below are called.
     */
    @NotNull
    public static final CommonStrings instance = new CommonStrings();

    /**
     * Each StringRes takes ten strings, English first, passed by position. A translation must
     * therefore sit at the same position in every constructor call here, or one language would
     * show text meant for another.
     */
    @NotNull
    public static final StringRes somethingWentWrong = new StringRes("Something went wrong!",
            "\u0915\u0941\u091b \u0917\u0932\u0924 \u0939\u094b \u0917\u092f\u093e!",
            "\u0c8f\u0ca8\u0cc6\u0cc2\u0cd5 \u0ca4\u0caa\u0ccd\u0caa\u0cbe\u0c97\u0cbf\u0ca6\u0cc6!",
            "\u0b8f\u0ba4\u0bc7\u0bbe \u0ba4\u0bb5\u0bb1\u0bc1 \u0ba8\u0b9f\u0ba8\u0bcd\u0ba4\u0bc1\u0bb5\u0bbf\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1!",
            "\u0c0e\u0c15\u0c4d\u0c15\u0c21\u0c4b \u0c24\u0c47\u0c21 \u0c1c\u0c30\u0c3f\u0c17\u0c3f\u0c02\u0c26\u0c3f!",
            "\u0915\u093e\u0939\u0940\u0924\u0930\u0940 \u091a\u0942\u0915 \u091d\u093e\u0932\u0940!",
            "\u0d0e\u0d28\u0d4d\u0d24\u0d4b \u0d15\u0d41\u0d34\u0d2a\u0d4d\u0d2a\u0d02 \u0d38\u0d02\u0d2d\u0d35\u0d3f\u0d1a\u0d4d\u0d1a\u0d41!",
            "\u06a9\u0686\u06be \u063a\u0644\u0637 \u06c1\u0648 \u06af\u06cc\u0627!",
            "\u0995\u09bf\u099b\u09c1 \u09ad\u09c1\u09b2 \u09b9\u09af\u09bc\u09c7\u099b\u09c7!",
            "Bir \u015feyler yanl\u0131\u015f gitti!");

    /**
     * Uses the same ten-argument order as somethingWentWrong. The English sentence is first and
     * the rest follow in the matching positions.
     */
    @NotNull
    public static final StringRes sorryTryAgain = new StringRes("Sorry, this is embarrassing. Please try again.",
            "\u0907\u0938\u0915\u0947 \u0932\u093f\u090f \u0939\u092e \u0915\u094d\u0937\u092e\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902\u0964. \u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0928: \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902\u0964",
            "\u0c95\u0ccd\u0cb7\u0cae\u0cbf\u0cb8\u0cbf, \u0c87\u0ca6\u0cc1 \u0cae\u0cc1\u0c9c\u0cc1\u0c97\u0cb0\u0ca6 \u0cb8\u0c82\u0c97\u0ca4\u0cbf\u0caf\u0cbe\u0c97\u0cbf\u0ca6\u0cc6. \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0caa\u0cc1\u0ca8\u0c83 \u0caa\u0ccd\u0cb0\u0caf\u0ca4\u0ccd\u0ca8\u0cbf\u0cb8\u0cbf.",
            "\u0bae\u0ba9\u0bcd\u0ba9\u0bbf\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd, \u0b87\u0ba4\u0bc1 \u0b9a\u0b99\u0bcd\u0b95\u0b9f\u0bae\u0bbe\u0b95 \u0b89\u0bb3\u0bcd\u0bb3\u0ba4\u0bc1. \u0ba4\u0baf\u0bb5\u0bc1 \u0b9a\u0bc6\u0baf\u0bcd\u0ba4\u0bc1 \u0bae\u0bc0\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd \u0bae\u0bc1\u0baf\u0bb1\u0bcd\u0b9a\u0bbf\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd.",
            "\u0c15\u0c4d\u0c37\u0c2e\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f, \u0c07\u0c26\u0c3f \u0c07\u0c2c\u0c4d\u0c2c\u0c02\u0c26\u0c3f\u0c15\u0c30\u0c02\u0c17\u0c3e \u0c09\u0c02\u0c26\u0c3f. \u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c2e\u0c33\u0c4d\u0c32\u0c40 \u0c2a\u0c4d\u0c30\u0c2f\u0c24\u0c4d\u0c28\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f.",
            "\u0915\u094d\u0937\u092e\u0938\u094d\u0935, \u0939\u0947 \u0932\u093e\u091c\u093f\u0930\u0935\u093e\u0923\u0947 \u0906\u0939\u0947. \u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0928\u094d\u0939\u093e \u092a\u094d\u0930\u092f\u0924\u094d\u0928 \u0915\u0930\u093e.",
            "\u0d15\u0d4d\u0d37\u0d2e\u0d3f\u0d15\u0d4d\u0d15\u0d23\u0d02, \u0d07\u0d24\u0d4d \u0d32\u0d1c\u0d4d\u0d1c\u0d3e\u0d15\u0d30\u0d2e\u0d3e\u0d23\u0d4d. \u0d26\u0d2f\u0d35\u0d3e\u0d2f\u0d3f \u0d35\u0d40\u0d23\u0d4d\u0d1f\u0d41\u0d02 \u0d36\u0d4d\u0d30\u0d2e\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15.",
            "\u0645\u0639\u0630\u0631\u062a\u060c \u06cc\u06c1 \u0634\u0631\u0645\u0646\u0627\u06a9 \u06c1\u06d2\u06d4 \u062f\u0648\u0628\u0627\u0631\u06c1 \u06a9\u0648\u0634\u0634 \u06a9\u0631\u06cc\u06ba\u06d4",
            "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u099f\u09be \u09ac\u09bf\u09ac\u09cd\u09b0\u09a4\u0995\u09b0. \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9\u09aa\u09c2\u09b0\u09cd\u09ac\u0995 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964",
            "\u00dczg\u00fcn\u00fcm, bu \u00e7ok utan\u00e7 verici. L\u00fctfen tekrar deneyin.");

    /**
     * Uses the same ten-argument positional order as the other entries, so adding a language means
     * appending to all three in the same slot.
     */
    @NotNull
    public static final StringRes goBack = new StringRes("Go Back", "\u0935\u093e\u092a\u0938 \u091c\u093e\u0913",
            "\u0cb9\u0cbf\u0c82\u0ca6\u0cc6 \u0cb9\u0cc6\u0cc2\u0cd5\u0c97\u0cc1",
            "\u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bbf \u0b9a\u0bc6\u0bb2\u0bcd",
            "\u0c35\u0c46\u0c28\u0c15\u0c4d\u0c15\u0c3f \u0c35\u0c46\u0c33\u0c4d\u0c33\u0c41",
            "\u092a\u0930\u0924 \u091c\u093e",
            "\u0d2e\u0d1f\u0d19\u0d4d\u0d19\u0d3f\u0d2a\u0d4d\u0d2a\u0d47\u0d3e\u0d35\u0d41\u0d15",
            "\u0648\u0627\u067e\u0633 \u062c\u0627\u0648", "\u09ab\u09bf\u09b0\u09c7 \u09af\u09be\u09a8", "Geri gitmek");

    /**
     * Returns the static goBack object itself rather than a copy, so every caller shares one
     * StringRes.
     */
    @NotNull
    public final StringRes getGoBackTxt() {
        return goBack;
    }

    /**
     * Returns the shared static somethingWentWrong value.
     */
    @NotNull
    public final StringRes getSomethingWentWrongTxt() {
        return somethingWentWrong;
    }

    /**
     * Returns the shared static sorryTryAgain value.
     */
    @NotNull
    public final StringRes getSorryTryAgainTxt() {
        return sorryTryAgain;
    }
}
