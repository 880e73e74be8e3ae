/*
 * Keeps a fixed set of multi-slot localized texts for delivery-note screens as shared StringRes
 * values. These cover titles, consent text, soft-copy and hard-copy options, and bill-copy
 * instructions. The JVM builds every value once, in the static initializer, the first time the
 * class is used. After that no field changes. Callers read a value either straight from the public
 * static fields or through the getters on INSTANCE, and both paths give back the same object.
 * Nothing is computed or changed at runtime, so no call order matters beyond class loading.
 */
package app.delivery2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * Compose's compiler annotation for the stability it inferred; every field here is final and
 * assigned once, which is what lets instances be treated as unchanging.
 */
@StabilityInferred(parameters = 0)
public final class DeliveryNoteStrings {
    @NotNull
    public static final DeliveryNoteStrings INSTANCE = new DeliveryNoteStrings();
    @NotNull
    public static final StringRes accessReceivingCopyDesc;
    /**
     * Every field is static final and is assigned exactly once in the static block. Java enforces
     * definite assignment, so declaring a new field here without a matching line in that block
     * fails to compile.
     */
    @NotNull
    public static final StringRes accessReceivingCopyTitle;
    @NotNull
    public static final StringRes confirmButtonTxt;
    @NotNull
    public static final StringRes consentErrorMsgTxt;
    @NotNull
    public static final StringRes consentTxt;
    @NotNull
    public static final StringRes continueTxt;
    @NotNull
    public static final StringRes deliveryNoteFreeTxt;
    @NotNull
    public static final StringRes deliveryNoteInfoMsgTxt;
    @NotNull
    public static final StringRes deliveryNoteMsgTxt;
    @NotNull
    public static final StringRes eDeliveryNoteComingSoonTxt;
    @NotNull
    public static final StringRes eDeliveryNoteMsgTxt;
    @NotNull
    public static final StringRes eDeliveryNoteTxt;
    @NotNull
    public static final StringRes hardCopyDescriptionTxt;
    @NotNull
    public static final StringRes hardCopySubtitleTxt;
    @NotNull
    public static final StringRes hardCopyTxt;
    @NotNull
    public static final StringRes instructionDescToGiveBill;
    @NotNull
    public static final StringRes instructionTitleToGiveBill;
    @NotNull
    public static final StringRes podConsignmentNote;
    @NotNull
    public static final StringRes softCopyDescriptionTxt;
    @NotNull
    public static final StringRes softCopySubtitleTxt;
    @NotNull
    public static final StringRes softCopyTitleTxt;
    @NotNull
    public static final StringRes title;

    /**
     * Empty and private, so INSTANCE stays the only object. No state is set per instance.
     */
    private DeliveryNoteStrings() {
    }

    @NotNull
    public final StringRes getTitle() {
        return title;
    }

    @NotNull
    public final StringRes getEDeliveryNoteTxt() {
        return eDeliveryNoteTxt;
    }

    @NotNull
    public final StringRes getEDeliveryNoteComingSoonTxt() {
        return eDeliveryNoteComingSoonTxt;
    }

    @NotNull
    public final StringRes getEDeliveryNoteMsgTxt() {
        return eDeliveryNoteMsgTxt;
    }

    @NotNull
    public final StringRes getDeliveryNoteMsgTxt() {
        return deliveryNoteMsgTxt;
    }

    @NotNull
    public final StringRes getDeliveryNoteInfoMsgTxt() {
        return deliveryNoteInfoMsgTxt;
    }

    @NotNull
    public final StringRes getDeliveryNoteFreeTxt() {
        return deliveryNoteFreeTxt;
    }

    /**
     * Returns the agreement statement. consentErrorMsgTxt is the message whose English text asks
     * for that consent before proceeding.
     */
    @NotNull
    public final StringRes getConsentTxt() {
        return consentTxt;
    }

    @NotNull
    public final StringRes getConsentErrorMsgTxt() {
        return consentErrorMsgTxt;
    }

    @NotNull
    public final StringRes getConfirmButtonTxt() {
        return confirmButtonTxt;
    }

    /**
     * The three soft-copy texts (title, subtitle, description) are kept as separate values so each
     * can be styled or placed on its own.
     */
    @NotNull
    public final StringRes getSoftCopyTitleTxt() {
        return softCopyTitleTxt;
    }

    @NotNull
    public final StringRes getSoftCopySubtitleTxt() {
        return softCopySubtitleTxt;
    }

    @NotNull
    public final StringRes getSoftCopyDescriptionTxt() {
        return softCopyDescriptionTxt;
    }

    /**
     * The hard-copy label names both copies ("Hard Copy + Soft Copy"), not the hard copy alone.
     */
    @NotNull
    public final StringRes getHardCopyTxt() {
        return hardCopyTxt;
    }

    @NotNull
    public final StringRes getHardCopySubtitleTxt() {
        return hardCopySubtitleTxt;
    }

    @NotNull
    public final StringRes getHardCopyDescriptionTxt() {
        return hardCopyDescriptionTxt;
    }

    @NotNull
    public final StringRes getInstructionTitleToGiveBill() {
        return instructionTitleToGiveBill;
    }

    @NotNull
    public final StringRes getInstructionDescToGiveBill() {
        return instructionDescToGiveBill;
    }

    @NotNull
    public final StringRes getAccessReceivingCopyTitle() {
        return accessReceivingCopyTitle;
    }

    @NotNull
    public final StringRes getAccessReceivingCopyDesc() {
        return accessReceivingCopyDesc;
    }

    /**
     * Returns a second agreement statement whose English text concerns a bill copy or document,
     * rather than a Delivery Note as in consentTxt.
     */
    @NotNull
    public final StringRes getPodConsignmentNote() {
        return podConsignmentNote;
    }

    /**
     * A separate value from confirmButtonTxt; the two English labels differ ("Continue" vs
     * "Confirm").
     */
    @NotNull
    public final StringRes getContinueTxt() {
        return continueTxt;
    }

    static {
        // Each StringRes gets ten positional arguments. In every entry, slots 1, 2, 9 and 10 hold
        // text and slots 3 through 8 are null. What a null slot yields at display time is decided
        // inside StringRes, not here. Because the slots are positional, new text must go into the
        // same slot in every entry, or one screen will mix texts from different slots.
        title = new StringRes("Delivery Note", "\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f", null, null, null, null, null, null, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f", "\u0130rsaliye");
        // Shares its wording with title apart from the leading "e-" in the first slot, so
        // rewording the base term means editing both entries.
        eDeliveryNoteTxt = new StringRes("e-Delivery Note", "\u0908-\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f", null, null, null, null, null, null, "\u0987-\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f", "e-\u0130rsaliye");
        // The first-slot text is fully uppercase ("COMING SOON"). Casing lives in the stored text
        // itself, not in any styling here.
        eDeliveryNoteComingSoonTxt = new StringRes("COMING SOON", "\u091c\u0932\u094d\u0926 \u0906 \u0930\u0939\u093e \u0939\u0948", null, null, null, null, null, null, "\u09b6\u09c0\u0998\u09cd\u09b0\u0987 \u0986\u09b8\u099b\u09c7", "\u00c7OK YAKINDA");
        // Close in meaning to softCopyDescriptionTxt. The two are separate values, so a change to
        // one does not reach the other.
        eDeliveryNoteMsgTxt = new StringRes("Once available, view & download from order history", "\u090f\u0915 \u092c\u093e\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u094b\u0928\u0947 \u092a\u0930, \u0911\u0930\u094d\u0921\u0930 \u0907\u0924\u093f\u0939\u093e\u0938 \u0938\u0947 \u0926\u0947\u0916\u0947\u0902 \u0914\u0930 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09cd\u09b0\u09be\u09aa\u09cd\u09a4\u09bf\u09b8\u09bf\u09a6\u09cd\u09a7 \u09b9\u0993\u09df\u09be\u09b0 \u09aa\u09b0, \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09b9\u09bf\u09b8\u09cd\u099f\u09cb\u09b0\u09bf \u09a5\u09c7\u0995\u09c7 \u09ad\u09bf\u0989 \u098f\u09ac\u0982 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8", "Kullan\u0131labilir oldu\u011funda, sipari\u015f ge\u00e7mi\u015finden g\u00f6r\u00fcnt\u00fcleyin ve indirin");
        // The first slot states a 72-hour period. hardCopySubtitleTxt and hardCopyDescriptionTxt
        // state it too. If that period changes, all three entries, and each of their filled slots,
        // must be edited together, since nothing derives the number from one place.
        deliveryNoteMsgTxt = new StringRes("Delivered in 72 hours after delivery by our partner", "\u0939\u092e\u093e\u0930\u0947 \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0926\u094d\u0935\u093e\u0930\u093e \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0915\u0947 72 \u0918\u0902\u091f\u0947 \u092c\u093e\u0926 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0915\u0940 \u0917\u0908", null, null, null, null, null, null, "\u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u09a5\u09c7\u0995\u09c7 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09aa\u09be\u0993\u09df\u09be\u09b0 72 \u0998\u09a8\u09cd\u099f\u09be\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09aa\u09be\u09ac\u09c7\u09a8", "Orta\u011f\u0131m\u0131z\u0131n teslimat\u0131 sonras\u0131 72 saat i\u00e7inde teslim edilir");
        // Stored as a fixed sentence, so whether it applies to a given order is up to the caller.
        deliveryNoteInfoMsgTxt = new StringRes("You will also receive e-delivery note", "\u0906\u092a\u0915\u094b \u0908-\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u092d\u0940 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0939\u094b\u0917\u093e", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09bf \u0987-\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f\u0993 \u09aa\u09be\u09ac\u09c7\u09a8", "Ayr\u0131ca e-irsaliye de alacaks\u0131n\u0131z");
        // The first-slot text is the single uppercase word "FREE". It carries no amount, so any
        // price logic stays outside this class.
        deliveryNoteFreeTxt = new StringRes("FREE", "\u092e\u0941\u092b\u093c\u094d\u0924", null, null, null, null, null, null, "\u09ab\u09cd\u09b0\u09bf", "\u00dcCRETS\u0130Z");
        // The first-slot sentence is an agreement to provide a Delivery Note on arrival.
        // consentErrorMsgTxt pairs with it as the prompt text for consent that was not given.
        consentTxt = new StringRes("I agree to provide my partner with a Delivery Note upon arrival", "\u092e\u0948\u0902 \u0905\u092a\u0928\u0947 \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0915\u094b \u0909\u0938\u0915\u0947 \u0906\u0928\u0947 \u092a\u0930 \u090f\u0915 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u0926\u0947\u0928\u0947 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u0939\u092e\u0924 \u0939\u0942\u0902", null, null, null, null, null, null, "\u0986\u09ae\u09bf \u09b8\u09cd\u09ac\u09be\u0997\u09a4 \u099c\u09be\u09a8\u09be\u099a\u09cd\u099b\u09bf \u09af\u09c7, \u0986\u09ae\u09bf \u0986\u09ae\u09be\u09b0 \u0985\u0982\u09b6\u09c0\u09a6\u09be\u09b0\u0995\u09c7 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f \u09a6\u09c7\u0993\u09df\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09b8\u09be\u0995\u09cd\u09b7\u09b0 \u0995\u09b0\u09ac\u09cb", "Var\u0131\u015fta orta\u011f\u0131ma \u0130rsaliye vermeyi kabul ediyorum");
        // Holds only the message text. Whether consent was given is decided elsewhere, not here.
        consentErrorMsgTxt = new StringRes("Please give consent to the agreement before proceeding", "\u0915\u0943\u092a\u092f\u093e \u0906\u0917\u0947 \u092c\u0922\u093c\u0928\u0947 \u0938\u0947 \u092a\u0939\u0932\u0947 \u0938\u092e\u091d\u094c\u0924\u0947 \u092a\u0930 \u0938\u0939\u092e\u0924\u093f \u0926\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09c1\u09a8\u09b0\u09be\u09df \u099a\u09b2\u09be\u099a\u09b2 \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09be\u09b0 \u0986\u0997\u09c7 \u099a\u09c1\u0995\u09cd\u09a4\u09bf\u09a4\u09c7 \u09b8\u09be\u0995\u09cd\u09b7\u09b0 \u09a6\u09bf\u09a8", "L\u00fctfen devam etmeden \u00f6nce s\u00f6zle\u015fmeye onay verin");
        // A short button label. Keep translations compact in every filled slot, because all of
        // them share the same control.
        confirmButtonTxt = new StringRes("Confirm", "\u0915\u0928\u094d\u092b\u0930\u094d\u092e \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09b8\u09cd\u09a5\u09bf\u09b0\u09c0\u0995\u09b0\u09a3 \u0995\u09b0\u09c1\u09a8", "Onayla");
        // Opens the soft-copy group, which continues with softCopySubtitleTxt and
        // softCopyDescriptionTxt.
        softCopyTitleTxt = new StringRes("Soft Copy", "\u0938\u0949\u092b\u094d\u091f \u0915\u0949\u092a\u0940", null, null, null, null, null, null, "\u09b8\u09ab\u099f \u0995\u09aa\u09bf", "Dijital Kopya");
        // The first slot speaks of a scanned version.
        softCopySubtitleTxt = new StringRes("Get a scanned version", "\u090f\u0915 \u0938\u094d\u0915\u0948\u0928 \u0915\u093f\u092f\u093e \u0939\u0941\u0906 \u0935\u0930\u094d\u0936\u0928 \u092a\u093e\u090f\u0901", null, null, null, null, null, null, "\u098f\u0995\u099f\u09bf \u09b8\u09cd\u0995\u09cd\u09af\u09be\u09a8 \u09ad\u09be\u09b0\u09cd\u09b8\u09a8 \u09aa\u09be\u09a8", "Taranm\u0131\u015f versiyonunu al\u0131n");
        // The first slot points the reader to order history, as eDeliveryNoteMsgTxt does.
        softCopyDescriptionTxt = new StringRes("Once available, you can view or download it from order history", "\u090f\u0915 \u092c\u093e\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u094b\u0928\u0947 \u092a\u0930, \u0906\u092a \u0907\u0938\u0947 \u0911\u0930\u094d\u0921\u0930 \u0907\u0924\u093f\u0939\u093e\u0938 \u0938\u0947 \u0926\u0947\u0916 \u092f\u093e \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902", null, null, null, null, null, null, "\u098f\u0995\u09ac\u09be\u09b0 \u09aa\u09cd\u09b0\u09be\u09aa\u09cd\u09af \u09b9\u09b2\u09c7, \u0986\u09aa\u09a8\u09bf \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u0987\u09a4\u09bf\u09b9\u09be\u09b8 \u09a5\u09c7\u0995\u09c7 \u098f\u099f\u09bf \u09a6\u09c7\u0996\u09a4\u09c7 \u09ac\u09be \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8", "Kullan\u0131labilir oldu\u011funda, sipari\u015f ge\u00e7mi\u015finden g\u00f6r\u00fcnt\u00fcleyebilir veya indirebilirsiniz");
        // A combined label with a literal "+" in the first slot. Any edit to the soft-copy term
        // should match softCopyTitleTxt in each filled slot.
        hardCopyTxt = new StringRes("Hard Copy + Soft Copy", "\u0939\u093e\u0930\u094d\u0921 \u0915\u0949\u092a\u0940 + \u0938\u0949\u092b\u094d\u091f \u0915\u0949\u092a\u0940", null, null, null, null, null, null, "\u09b9\u09be\u09b0\u09cd\u09a1 \u0995\u09aa\u09bf + \u09b8\u09ab\u099f \u0995\u09aa\u09bf", "Bas\u0131l\u0131 Kopya + Dijital Kopya");
        // The second of the three 72-hour entries. Its first slot carries the number as plain
        // digits inside the sentence.
        hardCopySubtitleTxt = new StringRes("It will be delivered in 72 hours", "\u0907\u0938\u0915\u0940 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 72 \u0918\u0902\u091f\u0947 \u092e\u0947\u0902 \u0915\u0930 \u0926\u0940 \u091c\u093e\u090f\u0917\u0940", null, null, null, null, null, null, "\u098f\u099f\u09bf \u09ed\u09e8 \u0998\u09a8\u09cd\u099f\u09be\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0 \u0995\u09b0\u09be \u09b9\u09ac\u09c7", "72 saat i\u00e7inde teslim edilecektir");
        // The third 72-hour entry. This one ties the period to the time after order delivery, in
        // the first slot.
        hardCopyDescriptionTxt = new StringRes("Partner will deliver your note within the next 72 hours after order delivery", "\u0911\u0930\u094d\u0921\u0930 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0915\u0947 \u092c\u093e\u0926 \u0905\u0917\u0932\u0947 72 \u0918\u0902\u091f\u094b\u0902 \u0915\u0947 \u092d\u0940\u0924\u0930 \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0906\u092a\u0915\u093e \u0928\u094b\u091f \u0921\u093f\u0932\u0940\u0935\u0930 \u0915\u0930 \u0926\u0947\u0917\u093e", null, null, null, null, null, null, "\u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u09cb\u099f\u099f\u09bf \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf\u09b0 \u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u09ed\u09e8 \u0998\u09a3\u09cd\u099f\u09be \u09ae\u09a7\u09cd\u09af\u09c7 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0 \u0995\u09b0\u09ac\u09c7", "\u0130\u015f orta\u011f\u0131m\u0131z irsaliyenizi sipari\u015f tesliminden sonraki 72 saat i\u00e7inde teslim edecektir");
        // Together with instructionDescToGiveBill, this forms the bill-copy instruction: title
        // here, description there.
        instructionTitleToGiveBill = new StringRes("Give Bill Copy to Partner", "\u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0915\u094b \u092c\u093f\u0932 \u0915\u0940 \u0915\u0949\u092a\u0940 \u0926\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0\u0995\u09c7 \u09ac\u09bf\u09b2 \u0995\u09aa\u09bf \u09a6\u09bf\u09a8", "Fatura Kopyas\u0131n\u0131 Orta\u011fa Verin");
        // The first slot allows either a bill copy or another document, matching the wording of
        // podConsignmentNote.
        instructionDescToGiveBill = new StringRes("Please share a bill copy or document with the partner", "\u092c\u093f\u0932 \u0915\u0940 \u0915\u0949\u092a\u0940 \u092f\u093e \u0926\u0938\u094d\u0924\u093e\u0935\u0947\u091c \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0915\u0947 \u0938\u093e\u0925 \u0936\u0947\u092f\u0930 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u098f\u0995\u099f\u09bf \u09ac\u09bf\u09b2\u09c7\u09b0 \u0995\u09aa\u09bf \u09ac\u09be \u09a1\u0995\u09c1\u09ae\u09c7\u09a8\u09cd\u099f \u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7 \u09b6\u09c7\u09af\u09bc\u09be\u09b0 \u0995\u09b0\u09c1\u09a8", "L\u00fctfen bir fatura kopyas\u0131n\u0131 veya belgeyi ortakla payla\u015f\u0131n");
        // Title for the receiving-copy notice. accessReceivingCopyDesc holds the body text.
        accessReceivingCopyTitle = new StringRes("Access Receiving Copy", "\u0930\u093f\u0938\u0940\u0935\u093f\u0902\u0917 \u0915\u0949\u092a\u0940 \u0926\u0947\u0916\u0947\u0902", null, null, null, null, null, null, "\u09b0\u09bf\u09b8\u09bf\u09ad\u09bf\u0982 \u0995\u09aa\u09bf \u0985\u09cd\u09af\u09be\u0995\u09cd\u09b8\u09c7\u09b8 \u0995\u09b0\u09c1\u09a8", "Eri\u015fim Al\u0131c\u0131 Kopyas\u0131");
        // The longest first-slot sentence here. It names two places to find the receiving copy:
        // email and the order history section. Layouts that show it should allow wrapping in every
        // filled slot.
        accessReceivingCopyDesc = new StringRes("You can access the photo of the Receiving Copy from your Email and in the order history section of the app", "\u0906\u092a \u0930\u093f\u0938\u0940\u0935\u093f\u0902\u0917 \u0915\u0949\u092a\u0940 \u0915\u094b \u0905\u092a\u0928\u0947 \u0908\u092e\u0947\u0932 \u092a\u0930 \u092f\u093e \u0921\u0947\u092e\u094b \u0910\u092a \u0915\u0947 \u0911\u0930\u094d\u0921\u0930 \u0939\u093f\u0938\u094d\u091f\u094d\u0930\u0940 \u0938\u0947\u0915\u094d\u0936\u0928 \u092e\u0947\u0902 \u0926\u0947\u0916 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u09b2 \u09a5\u09c7\u0995\u09c7 \u098f\u09ac\u0982 \u0985\u09cd\u09af\u09be\u09aa\u09c7\u09b0 \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09b9\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09bf \u09ac\u09bf\u09ad\u09be\u0997\u09c7 \u09aa\u09cd\u09b0\u09be\u09aa\u09cd\u09a4 \u0995\u09aa\u09bf\u099f\u09bf\u09b0 \u09ab\u099f\u09cb \u0985\u09cd\u09af\u09be\u0995\u09cd\u09b8\u09c7\u09b8 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8", "Teslim Alma Kopyas\u0131n\u0131n foto\u011fraf\u0131na E-postan\u0131zdan ve uygulaman\u0131n sipari\u015f ge\u00e7mi\u015fi b\u00f6l\u00fcm\u00fcnden eri\u015febilirsiniz");
        // The first slot repeats the "bill copy or document on arrival" wording from
        // instructionDescToGiveBill, phrased as an agreement rather than an instruction.
        podConsignmentNote = new StringRes("I agree to provide the partner with a bill copy or document on arrival", "\u092e\u0948\u0902 \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0915\u0947 \u0906\u0917\u092e\u0928 \u092a\u0930 \u092c\u093f\u0932 \u0915\u0940 \u0915\u0949\u092a\u0940 \u092f\u093e \u0926\u0938\u094d\u0924\u093e\u0935\u0947\u091c \u0926\u0947\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u0939\u092e\u0924 \u0939\u0942\u0901", null, null, null, null, null, null, "\u0986\u09ae\u09bf \u0986\u09b8\u09be\u09b0 \u09b8\u09ae\u09af\u09bc \u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0\u0995\u09c7 \u098f\u0995\u099f\u09bf \u09ac\u09bf\u09b2 \u0995\u09aa\u09bf \u09ac\u09be \u09a1\u0995\u09c1\u09ae\u09c7\u09a8\u09cd\u099f \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09a4\u09c7 \u09b8\u09ae\u09cd\u09ae\u09a4", "Var\u0131\u015fta orta\u011fa bir fatura kopyas\u0131 veya belge vermeyi kabul ediyorum");
        // Last assignment in the block. Once it finishes, class initialization is complete and
        // every field is set for good.
        continueTxt = new StringRes("Continue", "\u091c\u093e\u0930\u0940 \u0930\u0916\u0947\u0902", null, null, null, null, null, null, "\u099a\u09be\u09b2\u09bf\u09df\u09c7 \u09af\u09be\u09a8", "Devam et");
    }
}
