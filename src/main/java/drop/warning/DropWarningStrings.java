/*
 * Holds the localized texts for a warning shown when the drop point lies within a given distance
 * of pickup, offering a go-back and a proceed choice. A single instance and four StringRes
 * constants are all built once in the static initializer, and the getters hand back those shared
 * constants, so every caller sees the same objects.
 */
package drop.warning;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DropWarningStrings {
    @NotNull
    public static final DropWarningStrings INSTANCE;
    @NotNull
    public static final StringRes title;
    @NotNull
    public static final StringRes description;
    @NotNull
    public static final StringRes goBackBtnLabel;
    @NotNull
    public static final StringRes proceedBtnLabel;

    static {
        // INSTANCE is created before the constants, but the getters only read static fields, so
        // the order of these assignments does not change what they return.
        DropWarningStrings dropWarningStrings = new DropWarningStrings();
        INSTANCE = dropWarningStrings;

        // Each StringRes gets ten arguments: two texts, six nulls, then two more texts. The #arg1
        // token appears in every non-null title variant and must stay in each one when editing.
        title = new StringRes("Drop is less than #arg1m from pickup",
                "ड्रॉप पिकअप से #arg1m से कम दूरी पर है", null, null, null, null, null, null,
                "পিকআপ থেকে ড্রপ #arg1m থেকে কম", "Bırakma noktası, alma noktasına #arg1m daha az uzaklıkta");

        description = new StringRes("You can choose to proceed or go back to select a different location",
                "\u0906\u092a \u0906\u0917\u0947 \u092c\u0922\u093c \u0938\u0915\u0924\u0947 \u0939\u0948\u0902 \u092f\u093e \u0915\u094b\u0908 \u0926\u0942\u0938\u0930\u0940 \u0932\u094b\u0915\u0947\u0936\u0928 \u091a\u0941\u0928\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0935\u093e\u092a\u0938 \u091c\u093e \u0938\u0915\u0924\u0947 \u0939\u0948\u0902", null, null, null, null, null, null,
                "\u0986\u09aa\u09a8\u09bf \u098f\u0997\u09bf\u09af\u09bc\u09c7 \u09af\u09c7\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8 \u0985\u09a5\u09ac\u09be \u0985\u09a8\u09cd\u09af \u0995\u09cb\u09a8\u0993 \u09b8\u09cd\u09a5\u09be\u09a8 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09a4\u09c7 \u09ab\u09bf\u09b0\u09c7 \u09af\u09c7\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8", "Devam edebilir ya da başka bir konum seçmek için geri dönebilirsiniz");

        goBackBtnLabel = new StringRes("Go Back", "वापस जाएं", null, null, null, null, null, null,
                "ফিরে যান", "Geri Dön");

        proceedBtnLabel = new StringRes("Proceed", "\u0906\u0917\u0947 \u092c\u0922\u093c\u0947\u0902", null, null, null, null, null, null,
                "\u098f\u0997\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09a8", "Devam Et");
    }

    /**
     * Returns the shared static constant itself on every call.
     */
    @NotNull
    public final StringRes getDescription() {
        return description;
    }

    @NotNull
    public final StringRes getGoBackBtnLabel() {
        return goBackBtnLabel;
    }

    @NotNull
    public final StringRes getProceedBtnLabel() {
        return proceedBtnLabel;
    }

    @NotNull
    public final StringRes getTitle() {
        return title;
    }
}
