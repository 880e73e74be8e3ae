/*
 * Holds the fixed, translated UI texts for an order-details screen as one set of StringRes
 * constants, and hands them out through getters. A static initializer builds every constant once,
 * when the class is first initialized. Each constant receives ten constructor arguments: English
 * text first, another text second, null in positions three to eight, and two more texts in
 * positions nine and ten. Callers reach a constant either through the shared instance and its
 * getter, or through the public static field directly. Both paths return the same object, and
 * nothing here changes a constant after it is built.
 */
package app.orderdetails.analytics2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * The fields are static but the getters are instance methods, so a caller needs some
 * DeliveryStrings object to use a getter. No constructor is declared, so Java supplies a public
 * no-argument one. Any object built that way returns the same StringRes objects as the shared
 * instance, because the getters only read static fields.
 */
@StabilityInferred(
        parameters = 0
)
public final class DeliveryStrings {
    @NotNull
    public static final StringRes addEmail;
    @NotNull
    public static final StringRes addTaxDocumentMsg;
    /**
     * This is a separate object from statusCancelled even though both English texts read
     * "Cancelled". Editing one entry leaves the other as it is.
     */
    @NotNull
    public static final StringRes cancelled;
    @NotNull
    public static final StringRes confirmYourMailMsg;
    /**
     * Every non-null text in this entry contains the #arg1 token. Any new or edited translation
     * should keep that token so that all languages take the same argument.
     */
    @NotNull
    public static final StringRes confirmationMailSentTo;
    /**
     * Unlike confirmationMailSentTo, this entry has no #arg1 token. Its English text ends in a
     * trailing space, and that space is part of the stored value.
     */
    @NotNull
    public static final StringRes confirmationMailWillBeSentToMsg;
    /**
     * The delivery-note subtitles come in plain and "WithDownload" forms for the same state. The
     * WithDownload English texts add a sentence about downloading an e-delivery note, so a caller
     * picks one form or the other, not both.
     */
    @NotNull
    public static final StringRes deliveryNoteSubTitleDeliveredTxt;
    @NotNull
    public static final StringRes deliveryNoteSubTitleDeliveredWithDownloadTxt;
    /**
     * Of the not-delivered state, only the WithDownload form exists among these fields. There is
     * no plain not-delivered subtitle to fall back to.
     */
    @NotNull
    public static final StringRes deliveryNoteSubTitleNotDeliveredWithDownloadTxt;
    @NotNull
    public static final StringRes deliveryNoteSubTitlePendingTxt;
    @NotNull
    public static final StringRes deliveryNoteSubTitlePendingWithDownloadTxt;
    @NotNull
    public static final StringRes deliveryNoteSubTitleRequestedTxt;
    @NotNull
    public static final StringRes deliveryNoteTitleTxt;
    @NotNull
    public static final StringRes downloadEDeliveryNoteTxt;
    @NotNull
    public static final StringRes downloadReceivingCopyTxt;
    @NotNull
    public static final StringRes eDeliveryNoteSubTitleRequestedTxt;
    @NotNull
    public static final StringRes eDeliveryNoteTitleTxt;
    @NotNull
    public static final StringRes editEmail;
    @NotNull
    public static final StringRes fareDetails;
    @NotNull
    public static final StringRes feedbackCtaTxt;
    @NotNull
    public static final StringRes feedbackTitleTxt;
    /**
     * The English text contains a fixed "+ 1" rather than a #arg1 token. A different labour count
     * cannot be produced from this entry and would need its own entry.
     */
    @NotNull
    public static final StringRes helperPlusLabourSupport;
    @NotNull
    public static final StringRes helperSupport;
    @NotNull
    public static final StringRes invoiceSentMsg;
    @NotNull
    public static final StringRes invoiceWillBeSentMsg;
    @NotNull
    public static final StringRes mailInvoice;
    @NotNull
    public static final StringRes mailReceipt;
    @NotNull
    public static final StringRes mailRequiredMsg;
    @NotNull
    public static final StringRes mailSummary;
    @NotNull
    public static final StringRes noBtnLabel;
    @NotNull
    public static final StringRes packageDetails;
    /**
     * This field is one of the three entries that carry #arg1, together with invoiceSentMsg and
     * confirmationMailSentTo.
     */
    @NotNull
    public static final StringRes paidBy;
    @NotNull
    public static final StringRes paymentDetails;
    @NotNull
    public static final StringRes rateDriverTxt;
    @NotNull
    public static final StringRes receivingCopySubTitleRequestedTxt;
    @NotNull
    public static final StringRes receivingCopyTitle;
    @NotNull
    public static final StringRes sendConfirmation;
    @NotNull
    public static final StringRes somethingWentWrong;
    /**
     * The status entries (pending, delivered, uploaded, requested, cancelled, not delivered) are
     * single-word or short labels. They are kept apart from the longer subtitle sentences that
     * describe the same states.
     */
    @NotNull
    public static final StringRes statusCancelled;
    @NotNull
    public static final StringRes statusDelivered;
    @NotNull
    public static final StringRes statusNotDelivered;
    @NotNull
    public static final StringRes statusPending;
    @NotNull
    public static final StringRes statusRequested;
    @NotNull
    public static final StringRes statusUploaded;
    @NotNull
    public static final StringRes thanksForRating;
    @NotNull
    public static final StringRes todayTxt;
    /**
     * The English text ends in a colon and has no #arg1 token. Any number shown with it therefore
     * does not pass through this entry.
     */
    @NotNull
    public static final StringRes totalItemString;
    @NotNull
    public static final StringRes tripDetails;
    @NotNull
    public static final StringRes vasTitleTxt;
    @NotNull
    public static final StringRes yesBtnLabel;
    @NotNull
    public static final StringRes yesterdayTxt;
    /**
     * The shared object is assigned first in the static block. It is the usual handle for calling
     * the getters, but it is not the only possible instance.
     */
    @NotNull
    public static final DeliveryStrings instance;

    static {
        // The instance is built before any StringRes field is assigned. The implicit constructor
        // reads no fields, so this order works. A constructor that read these fields would see
        // null during class initialization.
        instance = new DeliveryStrings();
        // This line sets the argument layout that every entry in this block follows. English text
        // goes first, a second text second, then six nulls, then two more texts. Keep new entries
        // in the same positions, because StringRes takes the texts by position, not by name.
        tripDetails = new StringRes("Trip details", "\u091f\u094d\u0930\u093f\u092a \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940", null, null, null, null, null, null, "\u09ad\u09cd\u09b0\u09ae\u09a3\u09c7\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3", "Teslimat Detaylar\u0131");
        // The English text puts #arg1 after "Paid by", while the second and last texts begin with
        // #arg1. The placeholder position is therefore set per language inside each text, not by
        // word order in code.
        paidBy = new StringRes("Paid by #arg1", "#arg1 \u0926\u094d\u0935\u093e\u0930\u093e \u092a\u0947\u092e\u0947\u0902\u091f \u0915\u093f\u092f\u093e \u0917\u092f\u093e", null, null, null, null, null, null, "#arg1 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u0985\u09b0\u09cd\u09a5 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8", "#arg1 taraf\u0131ndan \u00f6dendi");
        thanksForRating = new StringRes("Thanks for rating", "\u0930\u0947\u091f\u093f\u0902\u0917 \u0915\u0947 \u0932\u093f\u090f \u0927\u0928\u094d\u092f\u0935\u093e\u0926", null, null, null, null, null, null, "\u09b0\u09c7\u099f\u09bf\u0982 \u098f\u09b0 \u099c\u09a8\u09cd\u09af \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6", "De\u011ferlendirme i\u00e7in te\u015fekk\u00fcrler");
        // Every non-null text here carries #arg1 once. Keep it in each language when editing so
        // the argument appears in every translation.
        invoiceSentMsg = new StringRes("Invoice has been sent to #arg1", "\u0907\u0928\u0935\u0949\u0907\u0938 #arg1 \u092a\u0930 \u092d\u0947\u091c\u093e \u0917\u092f\u093e \u0939\u0948", null, null, null, null, null, null, "\u099a\u09be\u09b2\u09be\u09a8\u099f\u09bf #arg1-\u098f \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "Fatura \u015fu adrese g\u00f6nderilmi\u015ftir: #arg1");
        // The English text has no placeholder. It is a fixed message, unlike invoiceSentMsg just
        // above, which takes an argument.
        mailRequiredMsg = new StringRes("Email ID Required", "\u0908\u092e\u0947\u0932 ID \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948", null, null, null, null, null, null, "\u0987\u09ae\u09c7\u0987\u09b2 \u0986\u0987\u09a1\u09bf \u0986\u09ac\u09b6\u09cd\u09af\u0995", "E-posta Kimli\u011fi Gerekli");
        invoiceWillBeSentMsg = new StringRes("The invoice will be sent to that email ID", "\u0907\u0928\u0935\u0949\u0907\u0938 \u0909\u0938 \u0908\u092e\u0947\u0932 ID \u092a\u0930 \u092d\u0947\u091c\u093e \u091c\u093e\u090f\u0917\u093e", null, null, null, null, null, null, "\u099a\u09be\u09b2\u09be\u09a8\u099f\u09bf \u09b8\u09c7\u0987 \u0987\u09ae\u09c7\u09b2 \u0986\u0987\u09a1\u09bf\u09a4\u09c7 \u09aa\u09cd\u09b0\u09c7\u09b0\u09a3 \u0995\u09b0\u09be \u09b9\u09ac\u09c7", "Fatura bu e-posta kimli\u011fine g\u00f6nderilecektir");
        addEmail = new StringRes("Add Email", "\u0908\u092e\u0947\u0932 \u091c\u094b\u0921\u093c\u0947\u0902", null, null, null, null, null, null, "\u0987\u09ae\u09c7\u0987\u09b2 \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "E-posta ekle");
        confirmYourMailMsg = new StringRes("Please confirm your email first", "\u0915\u0943\u092a\u092f\u093e \u092a\u0939\u0932\u0947 \u0905\u092a\u0928\u0940 \u0908\u092e\u0947\u0932 \u0915\u0928\u094d\u092b\u0930\u094d\u092e \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09aa\u09cd\u09b0\u09a5\u09ae\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u09ae\u09c7\u0987\u09b2 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09c1\u09a8", "L\u00fctfen \u00f6nce e-postan\u0131z\u0131 onaylay\u0131n");
        // Both the English text and the last text end in a space, and neither has #arg1. Trimming
        // the text changes the stored value.
        confirmationMailWillBeSentToMsg = new StringRes("A confirmation mail will be sent to ", "\u090f\u0915 \u0915\u0928\u094d\u092b\u0930\u094d\u092e\u0947\u0936\u0928 \u092e\u0947\u0932 \u092d\u0947\u091c\u093e \u091c\u093e\u090f\u0917\u093e", null, null, null, null, null, null, "\u09af\u09c7\u0987 \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09df \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4\u0995\u09b0\u09a3 \u09ae\u09c7\u0987\u09b2 \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u09ac\u09c7 ", "adresine bir onay postas\u0131 g\u00f6nderilecektir ");
        // This is the second of the two confirmation-mail messages. This one embeds the address
        // through #arg1 instead of relying on trailing text.
        confirmationMailSentTo = new StringRes("Confirmation email is sent to #arg1", "\u0915\u0928\u094d\u092b\u0930\u094d\u092e\u0947\u0936\u0928 \u0908\u092e\u0947\u0932 #arg1 \u092a\u0930 \u092d\u0947\u091c\u093e \u091c\u093e\u0924\u093e \u0939\u0948", null, null, null, null, null, null, "\u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4\u0995\u09b0\u09a3 \u0987\u09ae\u09c7\u0987\u09b2 #arg1-\u098f \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u09af\u09bc", "Onay e-postas\u0131 \u015fu adrese g\u00f6nderiliyor: #arg1");
        editEmail = new StringRes("Edit Email", "\u0908\u092e\u0947\u0932 \u092e\u0947\u0902 \u092c\u0926\u0932\u093e\u0935 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0987-\u09ae\u09c7\u0987\u09b2 \u09b8\u09ae\u09cd\u09aa\u09be\u09a6\u09a8\u09be \u0995\u09b0\u09c1\u09a8", "E-posta D\u00fczenle");
        sendConfirmation = new StringRes("Send Confirmation", "\u0915\u0928\u094d\u092b\u0930\u094d\u092e\u0947\u0936\u0928 \u092d\u0947\u091c\u0947\u0902", null, null, null, null, null, null, "\u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4\u0995\u09b0\u09a3 \u09ac\u09be\u09b0\u09cd\u09a4\u09be \u09aa\u09be\u09a0\u09be\u09a8", "Onay G\u00f6nder");
        helperSupport = new StringRes("Helper Support", "\u0938\u0939\u093e\u092f\u0915 \u0938\u092a\u094b\u0930\u094d\u091f", null, null, null, null, null, null, "\u09b8\u09b9\u09be\u09df\u0995 \u09b8\u09b9\u09be\u09af\u09bc\u09a4\u09be", "Yard\u0131mc\u0131 Deste\u011fi");
        // The "+ 1" count is literal text in the English string, so a different count needs a
        // separate StringRes entry.
        helperPlusLabourSupport = new StringRes("Helper + 1 Labour Support", "\u0938\u0939\u093e\u092f\u0915 + 1 \u0932\u0947\u092c\u0930 \u0938\u092a\u094b\u0930\u094d\u091f", null, null, null, null, null, null, "\u09b8\u09b9\u09be\u09df\u0995 + 1 \u09b6\u09cd\u09b0\u09ae \u09b8\u09b9\u09be\u09af\u09bc\u09a4\u09be", "Yard\u0131mc\u0131 + 1 \u0130\u015f\u00e7i Deste\u011fi");
        mailInvoice = new StringRes("Mail Invoice", "\u0907\u0928\u0935\u0949\u0907\u0938 \u092e\u0947\u0932 \u0915\u0930\u093e\u090f\u0901", null, null, null, null, null, null, "\u0987\u09a8\u09ad\u09df\u09c7\u09b8 \u09ae\u09c7\u0987\u09b2 \u0995\u09b0\u09c1\u09a8", "Faturay\u0131 G\u00f6nder");
        mailReceipt = new StringRes("Mail Receipt", "\u092e\u0947\u0932 \u0930\u0938\u0940\u0926", null, null, null, null, null, null, "\u09ae\u09c7\u0987\u09b2\u09c7\u09b0 \u09b0\u09b8\u09bf\u09a6", "Makbuzu G\u00f6nder");
        mailSummary = new StringRes("Mail Summary", "\u092e\u0947\u0932 \u0938\u093e\u0930\u093e\u0902\u0936", null, null, null, null, null, null, "\u09ae\u09c7\u0987\u09b2\u09c7\u09b0 \u09b8\u09be\u09b0\u09be\u0982\u09b6", "Posta \u00d6zeti");
        fareDetails = new StringRes("Fare details", "\u0915\u093f\u0930\u093e\u090f \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940", null, null, null, null, null, null, "\u09ad\u09be\u09a1\u09bc\u09be\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3", "\u00dccret detaylar\u0131");
        paymentDetails = new StringRes("Payment details", "\u092a\u0947\u092e\u0947\u0902\u091f \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940", null, null, null, null, null, null, "\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f\u09c7\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3", "\u00d6deme detaylar\u0131");
        // The English and second texts are identical to those of statusCancelled further down. The
        // two remain distinct objects.
        cancelled = new StringRes("Cancelled", "\u0915\u0948\u0902\u0938\u0932 \u0939\u0941\u0906", null, null, null, null, null, null, "\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", "\u0130ptal Edildi");
        addTaxDocumentMsg = new StringRes("Would you like to include tax details on the invoice?", "\u0915\u094d\u092f\u093e \u0906\u092a \u0907\u0928\u0935\u0949\u0907\u0938 \u092a\u0930 \u091f\u0948\u0915\u094d\u0938 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0936\u093e\u092e\u093f\u0932 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u099a\u09be\u09b2\u09be\u09a8\u09c7 \u099f\u09cd\u09af\u09be\u0995\u09cd\u09b8 \u09ac\u09bf\u09ac\u09b0\u09a3 \u0985\u09a8\u09cd\u09a4\u09b0\u09cd\u09ad\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8?", "Faturaya vergi detaylar\u0131n\u0131 eklemek ister misiniz?");
        // The yes and no labels are built as a pair. Their English texts are "Yes" and "No", and
        // neither carries a placeholder.
        yesBtnLabel = new StringRes("Yes", "\u0939\u093e\u0901", null, null, null, null, null, null, "\u09b9\u09cd\u09af\u09be\u0981", "Evet");
        noBtnLabel = new StringRes("No", "\u0928\u0939\u0940\u0902", null, null, null, null, null, null, "\u09a8\u09be", "Hay\u0131r");
        // Both note titles end in a colon in their English text. The e-delivery variant differs
        // only by the "e-" prefix in English.
        deliveryNoteTitleTxt = new StringRes("Delivery Note:", "\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f:", null, null, null, null, null, null, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f:", "\u0130rsaliye:");
        eDeliveryNoteTitleTxt = new StringRes("e-Delivery Note:", "\u0908-\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f:", null, null, null, null, null, null, "\u0987-\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f:", "e-\u0130rsaliye:");
        // The status labels start here. Every one is a short fixed text with no #arg1, so none of
        // them takes arguments.
        statusPending = new StringRes("Pending", "\u0932\u0902\u092c\u093f\u0924", null, null, null, null, null, null, "\u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09ae\u09be\u09a3\u0964", "Beklemede");
        statusDelivered = new StringRes("Delivered", "\u0921\u093f\u0932\u0940\u0935\u0930 \u0939\u094b \u0917\u092f\u093e", null, null, null, null, null, null, "\u09aa\u09cc\u0981\u099b\u09be\u09a8\u09cb \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964", "Teslim edildi");
        statusUploaded = new StringRes("Uploaded", "\u0905\u092a\u0932\u094b\u0921\u0947\u0921", null, null, null, null, null, null, "\u0986\u09aa\u09b2\u09cb\u09a1\u09c7\u09a1", "Y\u00fcklenen");
        statusRequested = new StringRes("Requested", "\u0928\u093f\u0935\u0947\u0926\u093f\u0924", null, null, null, null, null, null, "\u0985\u09a8\u09c1\u09b0\u09cb\u09a7 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964", "Talep Edildi");
        // The English text matches that of the earlier cancelled field, but this is a new object
        // assigned to its own field.
        statusCancelled = new StringRes("Cancelled", "\u0915\u0948\u0902\u0938\u0932 \u0939\u0941\u0906", null, null, null, null, null, null, "\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964", "\u0130ptal Edildi");
        statusNotDelivered = new StringRes("Not Delivered", "\u0921\u093f\u0932\u0940\u0935\u0930 \u0928\u0939\u0940\u0902 \u0939\u0941\u0906", null, null, null, null, null, null, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09b9\u09af\u09bc\u09a8\u09bf", "Teslim Edilmedi");
        // The plain and e-delivery "requested" subtitles differ in English only by the note name
        // they mention. Each is a separate entry, so editing one leaves the other unchanged.
        deliveryNoteSubTitleRequestedTxt = new StringRes("We will notify you once delivery note is available", "\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u094b\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u0939\u092e \u0906\u092a\u0915\u094b \u0938\u0942\u091a\u093f\u0924 \u0915\u0930\u0947\u0902\u0917\u0947", null, null, null, null, null, null, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f \u09aa\u09be\u0993\u09df\u09be \u09ae\u09be\u09a4\u09cd\u09b0\u0987 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u099c\u09be\u09a8\u09bf\u09df\u09c7 \u09a6\u09c7\u09df\u09be \u09b9\u09ac\u09c7\u0964", "\u0130rsaliye haz\u0131r oldu\u011funda sizi bilgilendirece\u011fiz");
        eDeliveryNoteSubTitleRequestedTxt = new StringRes("We will notify you once e-Delivery Note is available", "\u0908-\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u094b\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u0939\u092e \u0906\u092a\u0915\u094b \u0938\u0942\u091a\u093f\u0924 \u0915\u0930\u0947\u0902\u0917\u0947", null, null, null, null, null, null, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f \u09aa\u09be\u0993\u09df\u09be \u09ae\u09be\u09a4\u09cd\u09b0\u0987 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u099c\u09be\u09a8\u09bf\u09df\u09c7 \u09a6\u09c7\u09df\u09be \u09b9\u09ac\u09c7\u0964", "E-\u0130rsaliye haz\u0131r oldu\u011funda sizi bilgilendirece\u011fiz");
        // The English text ends with a period. Its WithDownload counterpart on the next line has
        // no final period and adds a clause about downloading the e-delivery note.
        deliveryNoteSubTitlePendingTxt = new StringRes("We will notify you once delivery note is delivered.", "\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u0921\u093f\u0932\u0940\u0935\u0930 \u0939\u094b\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u0939\u092e \u0906\u092a\u0915\u094b \u0938\u0942\u091a\u093f\u0924 \u0915\u0930\u0947\u0902\u0917\u0947\u0964", null, null, null, null, null, null, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f\u099f\u09bf \u09aa\u09cc\u0981\u099b\u09c7 \u0997\u09c7\u09b2\u09c7 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u099c\u09be\u09a8\u09bf\u09af\u09bc\u09c7 \u09a6\u09c7\u09df\u09be \u09b9\u09ac\u09c7\u0964 \u098f\u0996\u09a8\u0995\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0986\u09aa\u09a8\u09bf \u0987-\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f\u099f\u09bf \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8\u0964", "\u0130rsaliye teslim edildi\u011finde sizi bilgilendirece\u011fiz.");
        deliveryNoteSubTitlePendingWithDownloadTxt = new StringRes("We will notify you once delivery note is delivered, you can download e-delivery note for now", "\u090f\u0915 \u092c\u093e\u0930 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u0921\u093f\u0932\u0940\u0935\u0930 \u0939\u094b\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u0939\u092e \u0906\u092a\u0915\u094b \u0938\u0942\u091a\u093f\u0924 \u0915\u0930\u0947\u0902\u0917\u0947,\u0906\u092a \u0905\u092d\u0940 \u0915\u0947 \u0932\u093f\u090f \u0908-\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902", null, null, null, null, null, null, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f\u099f\u09bf \u09aa\u09cc\u0981\u099b\u09c7 \u0997\u09c7\u09b2\u09c7 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u099c\u09be\u09a8\u09bf\u09af\u09bc\u09c7 \u09a6\u09c7\u09df\u09be \u09b9\u09ac\u09c7\u0964 \u098f\u0996\u09a8\u0995\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0986\u09aa\u09a8\u09bf \u0987-\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f\u099f\u09bf \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8\u0964", "\u0130rsaliye teslim edildi\u011finde sizi bilgilendirece\u011fiz, \u015fimdilik e-irsaliyeyi indirebilirsiniz");
        // Delivered has both a plain and a WithDownload subtitle. The WithDownload English text
        // appends ", you can also download e-Delivery Note" to the plain text.
        deliveryNoteSubTitleDeliveredTxt = new StringRes("Delivery note is delivered by our partner", "\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u0939\u092e\u093e\u0930\u0947 \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948", null, null, null, null, null, null, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f\u099f\u09bf \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u09aa\u09cc\u0981\u099b\u09c7 \u0997\u09bf\u09df\u09c7\u099b\u09c7\u0964", "\u0130rsaliye orta\u011f\u0131m\u0131z taraf\u0131ndan teslim edilir");
        deliveryNoteSubTitleDeliveredWithDownloadTxt = new StringRes("Delivery note is delivered by our partner, you can also download e-Delivery Note", "\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u0939\u092e\u093e\u0930\u0947 \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948, \u0906\u092a \u0908-\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u092d\u0940 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902", null, null, null, null, null, null, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f\u099f\u09bf \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u09a6\u09cd\u09ac\u09be\u09b0\u09be \u09aa\u09cc\u0981\u099b\u09c7 \u0997\u09bf\u09df\u09c7\u099b\u09c7, \u0986\u09aa\u09a8\u09bf \u098f\u0996\u09be\u09a8\u09c7 \u0987-\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f\u099f\u09bf \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8:", "\u0130rsaliye orta\u011f\u0131m\u0131z taraf\u0131ndan teslim edilir, ayr\u0131ca e-irsaliyeyi de indirebilirsiniz");
        // The English text addresses a state the user marked ("hard copy was not delivered") and
        // offers the soft copy. No plain variant of this state is built in this block.
        deliveryNoteSubTitleNotDeliveredWithDownloadTxt = new StringRes("You marked: hard copy was not delivered, meanwhile you can download the soft copy here", "\u0906\u092a\u0928\u0947 \u091a\u0941\u0928\u093e \u0939\u0948: \u0939\u093e\u0930\u094d\u0921 \u0915\u0949\u092a\u0940 \u0921\u093f\u0932\u0940\u0935\u0930 \u0928\u0939\u0940\u0902 \u0939\u0941\u0908, \u0907\u0938 \u092c\u0940\u091a \u0906\u092a \u092f\u0939\u093e\u0901 \u0938\u0947 \u0938\u0949\u092b\u094d\u091f \u0915\u0949\u092a\u0940 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902", null, null, null, null, null, null, "\u09a1\u0986\u09aa\u09a8\u09bf \u099a\u09bf\u09b9\u09cd\u09a8\u09bf\u09a4 \u0995\u09b0\u09c7\u099b\u09c7\u09a8: \u09b9\u09be\u09b0\u09cd\u09a1 \u0995\u09aa\u09bf \u09aa\u09cc\u0981\u099b\u09be\u09af\u09bc\u09a8\u09bf, \u098f\u09a6\u09bf\u0995\u09c7 \u0986\u09aa\u09a8\u09bf \u098f\u0996\u09be\u09a8\u09c7 \u09b8\u09ab\u099f \u0995\u09aa\u09bf \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8", "\u015eunu i\u015faretlediniz: bas\u0131l\u0131 kopya teslim edilmedi, bu arada buradan dijital kopyay\u0131 indirebilirsiniz");
        // This is the label for the e-delivery note download action. It is separate from
        // downloadReceivingCopyTxt, which names the receiving copy.
        downloadEDeliveryNoteTxt = new StringRes("Download e-Delivery Note", "\u0908-\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0987-\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8\u0964", "e-\u0130rsaliyeyi \u0130ndirin");
        // The English text, "Something went wrong, please try again.", names no specific action,
        // and the entry takes no argument.
        somethingWentWrong = new StringRes("Something went wrong, please try again.", "\u0915\u0941\u091b \u0917\u0932\u0924 \u0939\u0941\u0906\u0964 \u0915\u0943\u092a\u092f\u093e \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964", null, null, null, null, null, null, " \u0995\u09bf\u099b\u09c1 \u098f\u0995\u099f\u09be \u09ad\u09c1\u09b2 \u09b9\u09df\u09c7\u099b\u09c7, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", "Bir \u015feyler ters gitti, l\u00fctfen tekrar deneyin.");
        vasTitleTxt = new StringRes("Value Added Services", "\u092e\u0942\u0932\u094d\u092f \u0938\u0902\u0935\u0930\u094d\u0927\u093f\u0924 \u0938\u0947\u0935\u093e\u090f\u0902", null, null, null, null, null, null, "\u09ae\u09be\u09a8 \u09af\u09cb\u0997\u09bf\u09a4\u09be \u09b8\u09c7\u09ac\u09be", "Katma De\u011ferli Hizmetler");
        rateDriverTxt = new StringRes("Rate your driver", "\u0905\u092a\u0928\u0947 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0915\u094b \u0930\u0947\u091f \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0\u0995\u09c7 \u09b0\u09c7\u099f\u09bf\u0982 \u0995\u09b0\u09c1\u09a8", "S\u00fcr\u00fcc\u00fcn\u00fcz\u00fc de\u011ferlendirin");
        // The today and yesterday words carry no placeholder. Any date or time shown with them is
        // not passed through these entries.
        todayTxt = new StringRes("Today", "\u0906\u091c", null, null, null, null, null, null, "\u0986\u099c", "Bug\u00fcn");
        yesterdayTxt = new StringRes("Yesterday", "\u0915\u0932", null, null, null, null, null, null, "\u0997\u09a4\u0995\u09be\u09b2", "D\u00fcn");
        // The receiving-copy entries mirror the delivery-note ones: a title, a download label and
        // a "requested" subtitle. Each is built independently.
        receivingCopyTitle = new StringRes("Receiving Copy", "\u0930\u093f\u0938\u0940\u0935\u093f\u0902\u0917 \u0915\u0949\u092a\u0940", null, null, null, null, null, null, "\u0995\u09aa\u09bf \u0997\u09cd\u09b0\u09b9\u09a3", "Kopya Alma");
        downloadReceivingCopyTxt = new StringRes("Download Receiving Copy", "\u0930\u093f\u0938\u0940\u0935\u093f\u0902\u0917 \u0915\u0949\u092a\u0940 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0987-\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u0995\u09aa\u09bf \u0997\u09cd\u09b0\u09b9\u09a3 \u0995\u09b0\u09c1\u09a8\u0964", "Teslim Alma Kopyas\u0131n\u0131 \u0130ndir");
        // The last text of this entry matches the one in eDeliveryNoteSubTitleRequestedTxt,
        // although the English texts differ. Changing one entry does not update the other.
        receivingCopySubTitleRequestedTxt = new StringRes("We will notify you once receiving copy is available", "\u0930\u093f\u0938\u0940\u0935\u093f\u0902\u0917 \u0915\u0949\u092a\u0940 \u0928\u094b\u091f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u094b\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u0939\u092e \u0906\u092a\u0915\u094b \u0938\u0942\u091a\u093f\u0924 \u0915\u0930\u0947\u0902\u0917\u0947", null, null, null, null, null, null, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f \u09aa\u09be\u0993\u09df\u09be \u09ae\u09be\u09a4\u09cd\u09b0\u0987 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u099c\u09be\u09a8\u09bf\u09df\u09c7 \u09a6\u09c7\u09df\u09be \u09b9\u09ac\u09c7\u0964", "E-\u0130rsaliye haz\u0131r oldu\u011funda sizi bilgilendirece\u011fiz");
        packageDetails = new StringRes("Package details", "\u092a\u0948\u0915\u0947\u091c \u0935\u093f\u0935\u0930\u0923", null, null, null, null, null, null, "\u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c \u09ac\u09bf\u09ac\u09b0\u09a3", "Paket detaylar\u0131");
        // The English text ends in a colon and has no #arg1. The item total is therefore not
        // formatted through this entry.
        totalItemString = new StringRes("Total Items:", "\u0915\u0941\u0932 \u0935\u0938\u094d\u0924\u0941\u090f\u0902:", null, null, null, null, null, null, "\u09ae\u09cb\u099f \u0986\u0987\u099f\u09c7\u09ae:", "Toplam \u00f6\u011fe:");
        // The English title asks whether the hard copy arrived, and feedbackCtaTxt on the next
        // line holds the button text for the same prompt.
        feedbackTitleTxt = new StringRes("Did you receive the hard copy?", "\u0906\u092a\u0915\u093e \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u0905\u0928\u0941\u092d\u0935 \u0915\u0948\u0938\u093e \u0925\u093e?", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f\u09c7\u09b0 \u0985\u09ad\u09bf\u099c\u09cd\u099e\u09a4\u09be \u0995\u09c7\u09ae\u09a8 \u099b\u09bf\u09b2?", "Teslimat notu deneyiminiz nas\u0131ld\u0131?");
        // This is the last assignment in the block. Once the block ends, every static field has
        // been assigned and class initialization is complete.
        feedbackCtaTxt = new StringRes("Give Feedback", "\u092b\u093c\u0940\u0921\u092c\u0948\u0915 \u0926\u0947\u0902", null, null, null, null, null, null, "\u09ab\u09bf\u09a1\u09ac\u09cd\u09af\u09be\u0995 \u09a6\u09bf\u09a8", "Geri Bildirim Payla\u015f\u0131n");
    }

    /**
     * Every getter from here down returns its static field unchanged. A caller can only invoke a
     * getter after class initialization, so the field has already been assigned and the getter
     * never returns null.
     */
    @NotNull
    public final StringRes getAddEmail() {
        return addEmail;
    }

    @NotNull
    public final StringRes getAddTaxDocumentMsg() {
        return addTaxDocumentMsg;
    }

    @NotNull
    public final StringRes getCancelled() {
        return cancelled;
    }

    @NotNull
    public final StringRes getConfirmYourMailMsg() {
        return confirmYourMailMsg;
    }

    @NotNull
    public final StringRes getConfirmationMailSentTo() {
        // This getter returns the entry whose texts contain #arg1, so a caller must supply an
        // argument for the message to read fully.
        return confirmationMailSentTo;
    }

    @NotNull
    public final StringRes getConfirmationMailWillBeSentToMsg() {
        // This getter returns the entry that ends in a trailing space and has no #arg1. Any
        // address must be shown outside this entry.
        return confirmationMailWillBeSentToMsg;
    }

    @NotNull
    public final StringRes getDeliveryNoteSubTitleDeliveredTxt() {
        return deliveryNoteSubTitleDeliveredTxt;
    }

    @NotNull
    public final StringRes getDeliveryNoteSubTitleDeliveredWithDownloadTxt() {
        return deliveryNoteSubTitleDeliveredWithDownloadTxt;
    }

    /**
     * This getter returns the only not-delivered subtitle. There is no plain counterpart getter
     * for that state.
     */
    @NotNull
    public final StringRes getDeliveryNoteSubTitleNotDeliveredWithDownloadTxt() {
        return deliveryNoteSubTitleNotDeliveredWithDownloadTxt;
    }

    @NotNull
    public final StringRes getDeliveryNoteSubTitlePendingTxt() {
        return deliveryNoteSubTitlePendingTxt;
    }

    @NotNull
    public final StringRes getDeliveryNoteSubTitlePendingWithDownloadTxt() {
        return deliveryNoteSubTitlePendingWithDownloadTxt;
    }

    @NotNull
    public final StringRes getDeliveryNoteSubTitleRequestedTxt() {
        return deliveryNoteSubTitleRequestedTxt;
    }

    @NotNull
    public final StringRes getDeliveryNoteTitleTxt() {
        return deliveryNoteTitleTxt;
    }

    @NotNull
    public final StringRes getDownloadEDeliveryNoteTxt() {
        return downloadEDeliveryNoteTxt;
    }

    @NotNull
    public final StringRes getDownloadReceivingCopyTxt() {
        return downloadReceivingCopyTxt;
    }

    @NotNull
    public final StringRes getEDeliveryNoteSubTitleRequestedTxt() {
        return eDeliveryNoteSubTitleRequestedTxt;
    }

    @NotNull
    public final StringRes getEDeliveryNoteTitleTxt() {
        return eDeliveryNoteTitleTxt;
    }

    @NotNull
    public final StringRes getEditEmail() {
        return editEmail;
    }

    @NotNull
    public final StringRes getFareDetails() {
        return fareDetails;
    }

    @NotNull
    public final StringRes getFeedbackCtaTxt() {
        return feedbackCtaTxt;
    }

    @NotNull
    public final StringRes getFeedbackTitleTxt() {
        return feedbackTitleTxt;
    }

    @NotNull
    public final StringRes getHelperPlusLabourSupport() {
        // This getter returns the entry with a literal "+ 1" count. A different count cannot be
        // obtained from it.
        return helperPlusLabourSupport;
    }

    @NotNull
    public final StringRes getHelperSupport() {
        return helperSupport;
    }

    @NotNull
    public final StringRes getInvoiceSentMsg() {
        // This getter returns one of the three entries with #arg1. The others come from getPaidBy
        // and getConfirmationMailSentTo.
        return invoiceSentMsg;
    }

    @NotNull
    public final StringRes getInvoiceWillBeSentMsg() {
        return invoiceWillBeSentMsg;
    }

    @NotNull
    public final StringRes getMailInvoice() {
        return mailInvoice;
    }

    @NotNull
    public final StringRes getMailReceipt() {
        return mailReceipt;
    }

    @NotNull
    public final StringRes getMailRequiredMsg() {
        return mailRequiredMsg;
    }

    @NotNull
    public final StringRes getMailSummary() {
        return mailSummary;
    }

    @NotNull
    public final StringRes getNoBtnLabel() {
        return noBtnLabel;
    }

    @NotNull
    public final StringRes getPackageDetails() {
        return packageDetails;
    }

    @NotNull
    public final StringRes getPaidBy() {
        // This getter returns an entry whose English text needs #arg1 filled in to name the payer.
        return paidBy;
    }

    @NotNull
    public final StringRes getPaymentDetails() {
        return paymentDetails;
    }

    @NotNull
    public final StringRes getRateDriverTxt() {
        return rateDriverTxt;
    }

    @NotNull
    public final StringRes getReceivingCopySubTitleRequestedTxt() {
        return receivingCopySubTitleRequestedTxt;
    }

    @NotNull
    public final StringRes getReceivingCopyTitle() {
        return receivingCopyTitle;
    }

    @NotNull
    public final StringRes getSendConfirmation() {
        return sendConfirmation;
    }

    @NotNull
    public final StringRes getSomethingWentWrong() {
        return somethingWentWrong;
    }

    @NotNull
    public final StringRes getStatusCancelled() {
        // This getter returns statusCancelled, a distinct object from the one getCancelled
        // returns, even though both have the same English text.
        return statusCancelled;
    }

    @NotNull
    public final StringRes getStatusDelivered() {
        return statusDelivered;
    }

    @NotNull
    public final StringRes getStatusNotDelivered() {
        return statusNotDelivered;
    }

    @NotNull
    public final StringRes getStatusPending() {
        return statusPending;
    }

    @NotNull
    public final StringRes getStatusRequested() {
        return statusRequested;
    }

    @NotNull
    public final StringRes getStatusUploaded() {
        return statusUploaded;
    }

    @NotNull
    public final StringRes getThanksForRating() {
        return thanksForRating;
    }

    @NotNull
    public final StringRes getTodayTxt() {
        return todayTxt;
    }

    @NotNull
    public final StringRes getTotalItemString() {
        // This getter returns an entry with a trailing colon and no placeholder for the item
        // count.
        return totalItemString;
    }

    @NotNull
    public final StringRes getTripDetails() {
        return tripDetails;
    }

    @NotNull
    public final StringRes getVasTitleTxt() {
        return vasTitleTxt;
    }

    @NotNull
    public final StringRes getYesBtnLabel() {
        return yesBtnLabel;
    }

    @NotNull
    public final StringRes getYesterdayTxt() {
        // This getter returns the yesterday entry, the counterpart of getTodayTxt. Neither takes
        // an argument.
        return yesterdayTxt;
    }
}
