/*
 * Localized labels for the contact-details form, held as StringRes constants built once in a
 * static initializer and reached through getters on the singleton INSTANCE. Each StringRes takes
 * ten positional strings: English first, then a variant, six nulls and two more variants, with any
 * null slot left to StringRes to resolve. The sender and receiver headings, field labels,
 * validation message and button text are all shared objects, so every reader sees the same
 * instances.
 */
package requestcontact;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RequestContactStrings {

    /**
     * Getters are instance methods over static fields, so INSTANCE.getSenderDetails() and the
     * field senderDetails return the same object.
     */
    @NotNull
    public final StringRes getSenderDetails() {

        return senderDetails;
    }

    @NotNull
    public final StringRes getReceiverDetails() {

        return receiverDetails;
    }

    @NotNull
    public final StringRes getNameHtmlText() {

        return nameHtmlText;
    }

    @NotNull
    public final StringRes getPhoneNumberHtmlText() {

        return phoneNumberHtmlText;
    }

    @NotNull
    public final StringRes getMobileNumberInvalid() {

        return mobileNumberInvalid;
    }

    @NotNull
    public final StringRes getUseMyMobileMsg() {
        return useMyMobileMsg;
    }

    @NotNull
    public final StringRes getEnterContactDetails() {

        return enterContactDetails;
    }

    @NotNull
    public final StringRes getSaveAndProceed() {

        return saveAndProceed;
    }

    /**
     * Each constant is final and assigned once in the static block below; reading one before class
     * initialization finishes is not possible from outside the class.
     */
    public static final StringRes senderDetails;
    public static final StringRes receiverDetails;
    public static final StringRes nameHtmlText;
    public static final StringRes phoneNumberHtmlText;
    public static final StringRes mobileNumberInvalid;
    public static final StringRes useMyMobileMsg;
    public static final StringRes enterContactDetails;
    public static final StringRes saveAndProceed;

    static {

        new StringRes("Pickup", "\u092a\u093f\u0915\u0905\u092a", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09aa\u09bf\u0995\u0986\u09aa", "Teslim Alma");
        new StringRes("Drop", "\u0921\u094d\u0930\u0949\u092a", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09a1\u09cd\u09b0\u09aa", "Teslim et");
        senderDetails = new StringRes("SENDER DETAILS", "\u092d\u0947\u091c\u0928\u0947 \u0935\u093e\u0932\u0947 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09aa\u09cd\u09b0\u09c7\u09b0\u0995\u09c7\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3", "G\u00d6NDEREN DETAYLARI");
        receiverDetails = new StringRes("RECEIVER DETAILS", "\u092a\u094d\u0930\u093e\u092a\u094d\u0924\u0915\u0930\u094d\u0924\u093e \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09b0\u09bf\u09b8\u09bf\u09ad\u09be\u09b0\u09c7\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3", "ALICI B\u0130LG\u0130LER\u0130");
        // The label carries HTML font markup, grey text then an asterisk in red, so it has to be
        // rendered as HTML rather than shown as plain text.
        nameHtmlText = new StringRes("<font color=\"#828282\">NAME</font><font color=\"#EB5757\">*</font>", "<font color=\"#828282\">\u0928\u093e\u092e</font><font color=\"#EB5757\">*</font>", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "<font color=\"#828282\">\u09a8\u09be\u09ae</font><font color=\"#EB5757\">*</font>", "<font color=\"#828282\">AD</font><font color=\"#EB5757\">*</font>");
        phoneNumberHtmlText = new StringRes("<font color=\"#828282\">PHONE NUMBER</font><font color=\"#EB5757\">*</font>", "<font color=\"#828282\">\u092b\u093c\u094b\u0928 \u0928\u0902\u092c\u0930\n" + "</font><font color=\"#EB5757\">*</font>", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "<font color=\"#828282\">\u09ab\u09cb\u09a8 \u09a8\u09ae\u09cd\u09ac\u09b0</font><font color=\"#EB5757\">*</font>", "<font color=\"#828282\">TELEFON NUMARASI\n" + "</font><font color=\"#EB5757\">*</font>");
        mobileNumberInvalid = new StringRes("Mobile number invalid", "\u0905\u092e\u093e\u0928\u094d\u092f \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09aa\u09cd\u09b0\u09c7\u09b0\u0995\u09c7\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2", "Cep telefonu numaras\u0131 ge\u00e7ersiz");
        // The English text ends with a colon, so the caller appends the number after it.
        useMyMobileMsg = new StringRes("Use my mobile number:", "\u092e\u0947\u0930\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0947\u0902:", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09aa\u09cd\u09b0\u09be\u09aa\u0995\u09c7\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2", "Cep numaram\u0131 kullan:");
        enterContactDetails = new StringRes("Enter Contact Details", "\u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997\u09c7\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8", "\u0130leti\u015fim Bilgilerini Girin");
        saveAndProceed = new StringRes("Save & Proceed", "\u0938\u0947\u0935 \u0915\u0930\u0947\u0902 \u0914\u0930 \u0906\u0917\u0947 \u092c\u095d\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09c1\u09a8 \u0993 \u098f\u0997\u09bf\u09df\u09c7 \u09af\u09be\u09a8", "Kaydet ve Devam Et");
    }

    public static final RequestContactStrings INSTANCE;

    /**
     * A private constructor keeps INSTANCE as the single instance.
     */
    private RequestContactStrings() {
    }

    static {
        // Static blocks run in source order, so every StringRes constant is already set when
        // INSTANCE is created.
        RequestContactStrings u = new RequestContactStrings();
        INSTANCE = u;
    }
}
