/*
 * Holds the fixed localized texts for adding or editing a saved address, each as a StringRes built
 * once in the static initializer. The class keeps a single object in instance, and its instance
 * getters return the static fields, so callers reach the texts through that object. Every
 * StringRes receives ten arguments: an English text first, further texts in positions two, nine
 * and ten, and null in positions three to eight.
 */
package app.favourite.addedit;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AddressStrings {
    /**
     * Created first in the static block; the class declares no instance fields, so this object
     * carries no state of its own.
     */
    public static final AddressStrings instance;
    public static final StringRes shop;
    public static final StringRes home;
    public static final StringRes save;
    public static final StringRes saveBtnTxt;
    public static final StringRes receiverContactDetailsTitle;
    public static final StringRes nickName;
    public static final StringRes contactName;
    public static final StringRes contactNumber;
    public static final StringRes addressSaved;
    public static final StringRes nicknameErrorText;
    public static final StringRes contactNameErrorText;
    public static final StringRes contactNumberErrorText;
    public static final StringRes nickNameAlreadyExistsErrorText;
    public static final StringRes useMyMobileNumber;
    static {
        instance = new AddressStrings();
        // Short label; like every entry below, it passes null in positions three to eight, so the
        // argument order must be kept when an entry is edited.
        shop = new StringRes("Shop", "\u0926\u0941\u0915\u093e\u0928", null, null, null, null, null, null, "\u09a6\u09cb\u0995\u09be\u09a8", "Ma\u011faza");
        home = new StringRes("Home", "\u0918\u0930", null, null, null, null, null, null, "\u09ac\u09be\u09a1\u09bc\u09bf", "Ev");
        // save and saveBtnTxt are separate entries with different English texts, so changing one
        // leaves the other as it is.
        save = new StringRes("Save Address", "\u092a\u0924\u093e \u0938\u0947\u0935 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09a0\u09bf\u0995\u09be\u09a8\u09be \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09c1\u09a8", "Adresi Kaydet");
        saveBtnTxt = new StringRes("Save", "\u0938\u0947\u0935 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09c1\u09a8", "Kaydet");
        receiverContactDetailsTitle = new StringRes("CONTACT DETAILS", "\u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940", null, null, null, null, null, null, "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997\u09c7\u09b0 \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09a8", "\u0130LET\u0130\u015e\u0130M B\u0130LG\u0130LER\u0130");
        // The nickName, contactName and contactNumber texts carry inline font markup: the label is
        // coloured #828282 and a trailing asterisk #EB5757. They need a renderer that understands
        // these HTML tags, because a plain text view would show the tags as written. In the ninth
        // text of nickName a newline sits before the closing font tag, so only that version can
        // break onto a second line.
        nickName = new StringRes("<font color=\"#828282\">SAVE AS (NICKNAME)</font><font color=\"#EB5757\">*</font>", "<font color=\"#828282\">\u0907\u0938 \u092a\u0924\u0947 \u0915\u094b \u0938\u0947\u0935 \u0915\u0930\u0947\u0902, \u0905\u0917\u0930 \u091a\u093e\u0939\u0947\u0902:</font><font color=\"#EB5757\">*</font>", null, null, null, null, null, null, "<font color=\"#828282\">(\u09a8\u09bf\u0995 \u09a8\u09be\u09ae) \u09b9\u09bf\u09b8\u09be\u09ac\u09c7 \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09c1\u09a8\n</font><font color=\"#EB5757\">*</font>", "<font color=\"#828282\">FARKLI KAYDET (TAKMA AD)</font><font color=\"#EB5757\">*</font>");
        contactName = new StringRes("<font color=\"#828282\">NAME</font><font color=\"#EB5757\">*</font>", "<font color=\"#828282\">\u0928\u093e\u092e</font><font color=\"#EB5757\">*</font>", null, null, null, null, null, null, "<font color=\"#828282\">NAME</font><font color=\"#EB5757\">*</font>", "<font color=\"#828282\">AD</font><font color=\"#EB5757\">*</font>");
        // As with nickName and contactName, the label text changes between versions while the
        // markup and both colours stay the same.
        contactNumber = new StringRes("<font color=\"#828282\">PHONE NUMBER</font><font color=\"#EB5757\">*</font>", "<font color=\"#828282\">\u092b\u093c\u094b\u0928 \u0928\u0902\u092c\u0930</font><font color=\"#EB5757\">*</font>", null, null, null, null, null, null, "<font color=\"#828282\">\u09ab\u09cb\u09a8 \u09a8\u09ae\u09cd\u09ac\u09b0</font><font color=\"#EB5757\">*</font>", "<font color=\"#828282\">TELEFON NUMARASI</font><font color=\"#EB5757\">*</font>");
        addressSaved = new StringRes("Address saved successfully", "\u092a\u0924\u093e \u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u0938\u0947\u0935 \u0915\u093f\u092f\u093e \u0917\u092f\u093e\u0964", null, null, null, null, null, null, "\u09a0\u09bf\u0995\u09be\u09a8\u09be \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", "Adres ba\u015far\u0131yla kaydedildi");
        // The limits 3 and 30 exist here only as message text written into each non-null version,
        // so changing the accepted nickname length means editing all four texts to match.
        nicknameErrorText = new StringRes("Nickname should be between 3 to 30 characters", "\u0928\u093f\u0915\u0928\u0947\u092e 3 \u0938\u0947 30 \u0905\u0915\u094d\u0937\u0930\u094b\u0902 \u0915\u0947 \u092c\u0940\u091a \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f", null, null, null, null, null, null, "\u09a1\u09be\u0995\u09a8\u09be\u09ae \u09e9 \u09a5\u09c7\u0995\u09c7 \u09e9\u09e6 \u0985\u0995\u09cd\u09b7\u09b0\u09c7\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09b9\u09a4\u09c7 \u09b9\u09ac\u09c7", "Takma ad 3 ila 30 karakter aras\u0131nda olmal\u0131d\u0131r");
        contactNameErrorText = new StringRes("Invalid Contact Name", "\u0905\u092e\u093e\u0928\u094d\u092f \u0938\u0902\u092a\u0930\u094d\u0915 \u0928\u093e\u092e", null, null, null, null, null, null, "\u09aa\u09b0\u09bf\u099a\u09bf\u09a4\u09bf\u09b0 \u09a8\u09be\u09ae \u09b8\u09a0\u09bf\u0995 \u09a8\u09df", "Ge\u00e7ersiz Ki\u015fi Ad\u0131");
        contactNumberErrorText = new StringRes("Invalid Contact Number", "\u0905\u092e\u093e\u0928\u094d\u092f \u0938\u0902\u092a\u0930\u094d\u0915 \u0928\u0902\u092c\u0930", null, null, null, null, null, null, "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b8\u09a0\u09bf\u0995 \u09a8\u09df", "Ge\u00e7ersiz \u0130leti\u015fim Numaras\u0131");
        // Every non-null text contains the #arg1 token, but at different positions, so filling it
        // in must replace the token wherever it occurs rather than assume it starts the sentence.
        nickNameAlreadyExistsErrorText = new StringRes("Place with name #arg1 already exists.", "#arg1 \u0928\u093e\u092e \u0935\u093e\u0932\u093e \u0932\u094b\u0915\u0947\u0936\u0928 \u092a\u0939\u0932\u0947 \u0938\u0947 \u092e\u094c\u091c\u0942\u0926 \u0939\u0948\u0964", null, null, null, null, null, null, "\u098f\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09c7 \u0987\u09a4\u09cb\u09ae\u09a7\u09cd\u09af\u09c7 \u09ac\u09bf\u09a6\u09cd\u09af\u09ae\u09be\u09a8 #arg1 \u09a8\u09be\u09ae \u09a6\u09bf\u09a8\u0964", "#arg1 ad\u0131nda bir yer zaten mevcut.");
        useMyMobileNumber = new StringRes("Use my mobile number", "\u092e\u0947\u0930\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0947\u0902 :", null, null, null, null, null, null, "\u0986\u09ae\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c1\u09a8", "Cep numaram\u0131 kullan");
    }

    /**
     * Each getter below is an instance method that returns a static field, so every call on any
     * AddressStrings yields the same StringRes object, built once at class initialization.
     */
    @NotNull
    public final StringRes getAddressSaved() {
        return AddressStrings.addressSaved;
    }

    @NotNull
    public final StringRes getContactName() {
        return AddressStrings.contactName;
    }

    @NotNull
    public final StringRes getContactNameErrorText() {
        return AddressStrings.contactNameErrorText;
    }

    @NotNull
    public final StringRes getContactNumber() {
        return AddressStrings.contactNumber;
    }

    @NotNull
    public final StringRes getContactNumberErrorText() {
        return AddressStrings.contactNumberErrorText;
    }

    @NotNull
    public final StringRes getHome() {
        return AddressStrings.home;
    }

    @NotNull
    public final StringRes getNickName() {
        return AddressStrings.nickName;
    }

    /**
     * Returns the template with #arg1 still in place.
     */
    @NotNull
    public final StringRes getNickNameAlreadyExistsErrorText() {
        return AddressStrings.nickNameAlreadyExistsErrorText;
    }

    @NotNull
    public final StringRes getNicknameErrorText() {
        return AddressStrings.nicknameErrorText;
    }

    @NotNull
    public final StringRes getReceiverContactDetailsTitle() {
        return AddressStrings.receiverContactDetailsTitle;
    }

    @NotNull
    public final StringRes getSave() {
        return AddressStrings.save;
    }

    @NotNull
    public final StringRes getSaveBtnTxt() {
        return AddressStrings.saveBtnTxt;
    }

    @NotNull
    public final StringRes getShop() {
        return AddressStrings.shop;
    }

    /**
     * Last getter; there is no getter for instance, which is read as a public field.
     */
    @NotNull
    public final StringRes getUseMyMobileNumber() {
        return AddressStrings.useMyMobileNumber;
    }
}
