/*
 * Holds the fixed, localized texts of the helper section as StringRes constants built once in a
 * static block, and exposes them through getters on the singleton INSTANCE. Every StringRes here
 * gets the English text first, another variant second, six null slots and two more variants last,
 * so an edit keeps each text in the same slot as its neighbours.
 */
package helper.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HelperStrings {
    /**
     * The text fields are static final without initializers, so the static block has to assign
     * each of them exactly once or the class will not compile.
     */
    @NotNull
    public static final StringRes add;

    @NotNull
    public static final StringRes addHelperMsg;

    @NotNull
    public static final StringRes helper;

    @NotNull
    public static final StringRes helperDriverAdded;

    @NotNull
    public static final StringRes helperDriverPlusLabourAdded;

    @NotNull
    public static final StringRes helperNotAvailable;

    /**
     * Java runs static initializers in textual order, so INSTANCE is created before the static
     * block fills the text fields; the default constructor reads none of them, so that order is
     * harmless.
     */
    @NotNull
    public static final HelperStrings INSTANCE = new HelperStrings();

    @NotNull
    public static final StringRes include;

    static {
        // All four non-null variants contain the #arg1 token, at different positions, so an edit
        // to any of them has to keep that token.
        StringRes includeText = new StringRes("Include #arg1", "#arg1 \u0936\u093e\u092e\u093f\u0932 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0985\u09a8\u09cd\u09a4\u09b0\u09cd\u09ad\u09c1\u0995\u09cd\u09a4 #arg1", "#arg1 Dahil et");
        include = includeText;
        StringRes helperText = new StringRes("Helper", "\u0938\u0939\u093e\u092f\u0915", null, null, null, null, null, null, "\u09b8\u09b9\u09be\u09df\u09a4\u09be\u0995\u09be\u09b0\u09c0", "Yard\u0131mc\u0131");
        helper = helperText;
        StringRes addHelperMsgText = new StringRes("Add extra help for loading and unloading", "\u0932\u094b\u0921\u093f\u0902\u0917 \u0914\u0930 \u0905\u0928\u0932\u094b\u0921\u093f\u0902\u0917 \u0915\u0947 \u0932\u093f\u090f \u0905\u0924\u093f\u0930\u093f\u0915\u094d\u0924 \u0938\u0939\u093e\u092f\u0924\u093e \u091c\u094b\u0921\u093c\u0947\u0902", null, null, null, null, null, null, "\u09b2\u09cb\u09a1 \u0993 \u0986\u09a8\u09b2\u09cb\u09a1\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09a4\u09bf\u09b0\u09bf\u0995\u09cd\u09a4 \u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Y\u00fckleme ve bo\u015faltma i\u00e7in ekstra yard\u0131m ekleyin");
        addHelperMsg = addHelperMsgText;
        StringRes helperDriverAddedText = new StringRes("Helper (Driver) added", "\u0938\u0939\u093e\u092f\u0915 (\u0921\u094d\u0930\u093e\u0907\u0935\u0930) \u091c\u094b\u0921\u093c\u093e \u0917\u092f\u093e", null, null, null, null, null, null, "\u09b8\u09b9\u09be\u09df\u09a4\u09be\u0995\u09be\u09b0\u09c0 (\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0) \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", "Yard\u0131mc\u0131 (S\u00fcr\u00fcc\u00fc) eklendi");
        helperDriverAdded = helperDriverAddedText;
        // The count of one labour is written into the text rather than taken as an argument, so
        // another count would need its own entry.
        StringRes helperDriverPlusLabourAddedText = new StringRes("Helper (Driver) + 1 Labour added", "\u0938\u0939\u093e\u092f\u0915 (\u0921\u094d\u0930\u093e\u0907\u0935\u0930) + 1 \u0932\u0947\u092c\u0930 \u091c\u094b\u0921\u093c\u093e \u0917\u092f\u093e", null, null, null, null, null, null, "\u09b8\u09b9\u09be\u09df\u09a4\u09be\u0995\u09be\u09b0\u09c0 (\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0) + \u09e7 \u099c\u09a8 \u09b6\u09cd\u09b0\u09ae\u09bf\u0995 \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", "Yard\u0131mc\u0131 (S\u00fcr\u00fcc\u00fc) + 1 \u0130\u015f\u00e7i eklendi");
        helperDriverPlusLabourAdded = helperDriverPlusLabourAddedText;
        StringRes helperNotAvailableText = new StringRes("Helper not available", "\u0938\u0939\u093e\u092f\u0915 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948", null, null, null, null, null, null, "\u09b8\u09b9\u09be\u09df\u09a4\u09be\u0995\u09be\u09b0\u09c0 \u0989\u09aa\u09b2\u09ad\u09cd\u09af \u09a8\u09c7\u0987", "Yard\u0131mc\u0131 mevcut de\u011fil");
        helperNotAvailable = helperNotAvailableText;
        StringRes addText = new StringRes("Add", "\u091c\u094b\u095c\u0947\u0902", null, null, null, null, null, null, "\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Ekle");
        add = addText;
    }

    /**
     * Each getter is an instance method over a static field, reached through INSTANCE, and returns
     * the same object on every call.
     */
    @NotNull
    public final StringRes getAdd() {
        return add;
    }

    @NotNull
    public final StringRes getAddHelperMsg() {
        return addHelperMsg;
    }

    @NotNull
    public final StringRes getHelper() {
        return helper;
    }

    @NotNull
    public final StringRes getHelperDriverAdded() {
        return helperDriverAdded;
    }

    @NotNull
    public final StringRes getHelperDriverPlusLabourAdded() {
        return helperDriverPlusLabourAdded;
    }

    @NotNull
    public final StringRes getHelperNotAvailable() {
        return helperNotAvailable;
    }

    @NotNull
    public final StringRes getInclude() {
        return include;
    }
}
