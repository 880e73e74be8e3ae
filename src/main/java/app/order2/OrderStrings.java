/*
 * Holds the fixed, localized texts shown on order screens, such as help, cancellation,
 * modification, add-on and carton prompts, each as a StringRes built once when the class
 * initializes. Each text lives in a public static final field, and each field has an instance
 * getter that returns that same field. Callers can read a field directly, or use a getter through
 * the shared instance. Every StringRes here is built from ten arguments: an English text first,
 * then a second text, six nulls, and two more texts. All entries are built once in the static
 * block and never replaced, so every reader gets the same object.
 */
package app.order2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * Each text is exposed in two ways: as a static field and as an instance getter on the single
 * shared object. The getters hold no state of their own and only read the statics, so either way
 * of reading gives the same reference.
 */
@StabilityInferred(parameters = 0)
public final class OrderStrings {

    /**
     * Created by the first static initializer, before the static block runs. Until that block
     * finishes, the text fields are still null. Code outside this class cannot see that window,
     * because class initialization completes before any outside access returns.
     */
    @NotNull
    public static final OrderStrings instance = new OrderStrings();
    @NotNull
    public static final StringRes orderHelp;
    @NotNull
    public static final StringRes contactUs;
    @NotNull
    public static final StringRes callSupportEmail;
    @NotNull
    public static final StringRes wantToCancel;
    @NotNull
    public static final StringRes cancelLAOrderTitle;
    /**
     * The English and second texts give the number 10 as plain literal text, not as a #arg1 token,
     * so changing the minutes shown means editing each slot of its constructor call by hand.
     */
    @NotNull
    public static final StringRes cancelOrderSubtitle;
    @NotNull
    public static final StringRes cancel;
    @NotNull
    public static final StringRes requestCancellation;
    @NotNull
    public static final StringRes tnc;
    @NotNull
    public static final StringRes callPartner;
    @NotNull
    public static final StringRes editOrder;
    @NotNull
    public static final StringRes payOnline;
    /**
     * Its arguments are exactly the same literals as modifyOrderRequestSubtitle's, but the two are
     * separate objects. Editing one does not change the other.
     */
    @NotNull
    public static final StringRes cancelOrderRequestTitle;
    @NotNull
    public static final StringRes cancelOrderRequestSubtitle;
    /**
     * Its English text matches orderCancelledSuccessfully's, but its second slot is a shorter
     * sequence than that entry's, so the two are not interchangeable.
     */
    @NotNull
    public static final StringRes orderCancelledTitle;
    @NotNull
    public static final StringRes modifyOrderRequestTitle;
    @NotNull
    public static final StringRes modifyOrderRequestSubtitle;
    @NotNull
    public static final StringRes modifyOrderTitle;
    @NotNull
    public static final StringRes modifyOrderActionText;
    @NotNull
    public static final StringRes orderModifiedBtnLabel;
    @NotNull
    public static final StringRes orderCancelledSubtitle;
    @NotNull
    public static final StringRes seeAllUpdates;
    @NotNull
    public static final StringRes orderUpdates;
    @NotNull
    public static final StringRes add;
    /**
     * Every filled slot of this text carries the #arg1 token. A caller must supply one value for
     * it, or the raw token is shown as is.
     */
    @NotNull
    public static final StringRes packagingSuccessfullyAddedMessage;
    @NotNull
    public static final StringRes removeAddOn;
    @NotNull
    public static final StringRes undo;
    /**
     * Like packagingSuccessfullyAddedMessage, this text needs one #arg1 value, but the token sits
     * at a different place in each slot.
     */
    @NotNull
    public static final StringRes removePackagingServiceMessage;
    @NotNull
    public static final StringRes yes;
    @NotNull
    public static final StringRes no;
    @NotNull
    public static final StringRes addOnRemovedSuccessfully;
    @NotNull
    public static final StringRes orderCancelledSuccessfully;
    @NotNull
    public static final StringRes enterCartonCountPrompt;
    /**
     * A short fragment whose only variable part is #arg1. In the English slot the token comes
     * last, while in the others it comes first. So the token, not word order, marks where the
     * value goes.
     */
    @NotNull
    public static final StringRes outOfMax;
    /**
     * Its constructor call has no #arg1 token in any slot, so it is a fixed message that needs no
     * value.
     */
    @NotNull
    public static final StringRes pribeFenServiceAddedMessage;

    /**
     * Returns the static field itself, not a copy. Every call, through any route to the shared
     * instance, yields the same object, so callers must not expect a fresh object per call.
     */
    @NotNull
    public final StringRes getCancelLAOrderTitle() {
        return cancelLAOrderTitle;
    }

    @NotNull
    public final StringRes getCancelOrderSubtitle() {
        return cancelOrderSubtitle;
    }

    /**
     * Like every getter here, it reads the static field, so calling it on any OrderStrings object
     * gives the same result as calling it on instance.
     */
    @NotNull
    public final StringRes getOrderHelp() {
        return orderHelp;
    }

    @NotNull
    public final StringRes getContactUs() {
        return contactUs;
    }

    @NotNull
    public final StringRes getCallSupportEmail() {
        return callSupportEmail;
    }

    @NotNull
    public final StringRes getWantToCancel() {
        return wantToCancel;
    }

    @NotNull
    public final StringRes getCancel() {
        return cancel;
    }

    @NotNull
    public final StringRes getRequestCancellation() {
        return requestCancellation;
    }

    @NotNull
    public final StringRes getTnc() {
        return tnc;
    }

    @NotNull
    public final StringRes getCallPartner() {
        return callPartner;
    }

    @NotNull
    public final StringRes getEditOrder() {
        return editOrder;
    }

    @NotNull
    public final StringRes getPayOnline() {
        return payOnline;
    }

    /**
     * Returns the object built from the "Cancellation request received" arguments. It is separate
     * from getModifyOrderRequestTitle even though both screens show a request-received message.
     */
    @NotNull
    public final StringRes getCancelOrderRequestTitle() {
        return cancelOrderRequestTitle;
    }

    /**
     * Returns the cancellation copy of the shared support-agent text.
     * getModifyOrderRequestSubtitle returns the other copy.
     */
    @NotNull
    public final StringRes getCancelOrderRequestSubtitle() {
        return cancelOrderRequestSubtitle;
    }

    @NotNull
    public final StringRes getOrderCancelledTitle() {
        return orderCancelledTitle;
    }

    @NotNull
    public final StringRes getModifyOrderRequestTitle() {
        return modifyOrderRequestTitle;
    }

    @NotNull
    public final StringRes getModifyOrderRequestSubtitle() {
        return modifyOrderRequestSubtitle;
    }

    @NotNull
    public final StringRes getModifyOrderTitle() {
        return modifyOrderTitle;
    }

    @NotNull
    public final StringRes getModifyOrderActionText() {
        return modifyOrderActionText;
    }

    @NotNull
    public final StringRes getOrderModifiedBtnLabel() {
        return orderModifiedBtnLabel;
    }

    @NotNull
    public final StringRes getOrderCancelledSubtitle() {
        return orderCancelledSubtitle;
    }

    @NotNull
    public final StringRes getSeeAllUpdates() {
        return seeAllUpdates;
    }

    @NotNull
    public final StringRes getOrderUpdates() {
        return orderUpdates;
    }

    @NotNull
    public final StringRes getAdd() {
        return add;
    }

    /**
     * The result still holds the #arg1 token. Turning it into final display text takes one value
     * for that token.
     */
    @NotNull
    public final StringRes getPackagingSuccessfullyAddedMessage() {
        return packagingSuccessfullyAddedMessage;
    }

    @NotNull
    public final StringRes getRemoveAddOn() {
        return removeAddOn;
    }

    @NotNull
    public final StringRes getUndo() {
        return undo;
    }

    /**
     * Returns the removal-confirmation text, whose #arg1 token stands at the end of the English
     * slot but in the middle or at the start of the others.
     */
    @NotNull
    public final StringRes getRemovePackagingServiceMessage() {
        return removePackagingServiceMessage;
    }

    @NotNull
    public final StringRes getYes() {
        return yes;
    }

    @NotNull
    public final StringRes getNo() {
        return no;
    }

    @NotNull
    public final StringRes getAddOnRemovedSuccessfully() {
        return addOnRemovedSuccessfully;
    }

    /**
     * Returns the object built after orderCancelledTitle in the static block. Both share an
     * English text but differ in the second slot, so choose the getter by the entry, not by the
     * English wording.
     */
    @NotNull
    public final StringRes getOrderCancelledSuccessfully() {
        return orderCancelledSuccessfully;
    }

    @NotNull
    public final StringRes getEnterCartonCountPrompt() {
        return enterCartonCountPrompt;
    }

    /**
     * The returned fragment needs its #arg1 value before display. In English that gives a phrase
     * like "out of 5" for a value of 5.
     */
    @NotNull
    public final StringRes getOutOfMax() {
        return outOfMax;
    }

    /**
     * Returns the last field assigned in the static block. If the class failed during
     * initialization, no getter here could be reached at all.
     */
    @NotNull
    public final StringRes getPribeFenServiceAddedMessage() {
        return pribeFenServiceAddedMessage;
    }

    static {
        new StringRes("Order Details", "\u0906\u0930\u094d\u0921\u0930 \u0921\u093f\u091f\u0947\u0932\u094d\u0938", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3\u09c0", "Sipari\u015f Detaylar\u0131");
        // Assignments run top to bottom once, when the class is first initialized. Each call
        // passes the same ten-argument layout: the English text, a second text, six nulls, then
        // two more texts. Keeping that position order matters, since StringRes is given its texts
        // by position alone.
        orderHelp = new StringRes("Order help", "\u0911\u0930\u094d\u0921\u0930 \u0938\u0939\u093e\u092f\u0924\u093e", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09b8\u09b9\u09be\u09af\u09bc\u09a4\u09be", "Sipari\u015f yard\u0131m\u0131");
        contactUs = new StringRes("Contact us", "\u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Bize ula\u015f\u0131n");
        callSupportEmail = new StringRes("Call support or email us", "\u0938\u092a\u094b\u0930\u094d\u091f \u0915\u094b \u0915\u0949\u0932 \u0915\u0930\u0947\u0902 \u092f\u093e \u0908\u092e\u0947\u0932 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09b8\u09be\u09aa\u09cb\u09b0\u09cd\u099f \u099f\u09c0\u09ae\u0995\u09c7 \u0995\u09b2 \u09ac\u09be \u0987\u09ae\u09c7\u0987\u09b2 \u0995\u09b0\u09c1\u09a8", "Destek hatt\u0131n\u0131 aray\u0131n veya bize e-posta g\u00f6nderin");
        wantToCancel = new StringRes("Want to cancel this order?", "\u0915\u094d\u092f\u093e \u0906\u092a \u092f\u0939 \u0911\u0930\u094d\u0921\u0930 \u0930\u0926\u094d\u0926 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?", null, null, null, null, null, null, "\u098f\u0987 \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u099f\u09bf \u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8?", "Bu sipari\u015fi iptal mi etmek istiyorsunuz?");
        cancelLAOrderTitle = new StringRes("Cancel order ?", "\u0911\u0930\u094d\u0921\u0930 \u0930\u0926\u094d\u0926 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "", "");
        // Here the last two arguments are empty strings, while the English and second slots hold
        // the sentence with 10 written out. A new slot value must also keep the number as literal
        // text.
        cancelOrderSubtitle = new StringRes("Your partner is usually assigned within 10 minutes of booking", "\u0906\u092a\u0915\u093e \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0906\u092e\u0924\u094c\u0930 \u092a\u0930 10 \u092e\u093f\u0928\u091f \u092e\u0947\u0902 \u0905\u0938\u093e\u0907\u0928 \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948", null, null, null, null, null, null, "", "");
        cancel = new StringRes("Cancel", "\u0915\u0948\u0902\u0938\u093f\u0932 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09ac\u09be\u09a4\u09bf\u09b2", "\u0130ptal");
        requestCancellation = new StringRes("Request cancellation", "\u0915\u0948\u0902\u0938\u0932\u0947\u0936\u0928 \u0915\u093e \u0928\u093f\u0935\u0947\u0926\u0928", null, null, null, null, null, null, "\u0985\u09a8\u09c1\u09b0\u09cb\u09a7 \u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8", "\u0130ptal talebinde bulunun");
        tnc = new StringRes("Terms and conditions", "\u0928\u093f\u092f\u092e \u0914\u0930 \u0936\u0930\u094d\u0924\u0947\u0902", null, null, null, null, null, null, "\u09b6\u09b0\u09cd\u09a4\u09be\u09ac\u09b2\u09c0", "H\u00fck\u00fcmler ve Ko\u015fullar");
        callPartner = new StringRes("Call partner", "\u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0915\u094b \u0915\u0949\u0932 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09b8\u0999\u09cd\u0997\u09c0\u0995\u09c7 \u0995\u09b2 \u0995\u09b0\u09c1\u09a8", "Orta\u011f\u0131 ara");
        editOrder = new StringRes("Edit order", "\u0906\u0926\u0947\u0936 \u0938\u0902\u092a\u093e\u0926\u093f\u0924 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0986\u09a6\u09c7\u09b6 \u09b8\u09ae\u09cd\u09aa\u09be\u09a6\u09a8\u09be \u0995\u09b0\u09c1\u09a8", "Sipari\u015fi d\u00fczenle");
        payOnline = new StringRes("Pay online", "\u0911\u0928\u0932\u093e\u0907\u0928 \u0905\u0926\u093e \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u09aa\u09c7 \u0995\u09b0\u09c1\u09a8", "Online \u00f6deme");
        cancelOrderRequestTitle = new StringRes("Cancellation request received", "\u0930\u0926\u094d\u0926\u0940\u0915\u0930\u0923 \u0905\u0928\u0941\u0930\u094b\u0927 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0939\u0941\u0906", null, null, null, null, null, null, "\u09ac\u09be\u09a4\u09bf\u09b2\u09c7\u09b0 \u0985\u09a8\u09c1\u09b0\u09cb\u09a7 \u0997\u09c3\u09b9\u09c0\u09a4 \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "\u0130ptal talebi al\u0131nd\u0131");
        // The arguments repeat, slot for slot, those given to modifyOrderRequestSubtitle a few
        // lines down. A wording change must be made in both calls to keep the two screens alike.
        cancelOrderRequestSubtitle = new StringRes("Our support agent will reach out to you shortly", "\u0939\u092e\u093e\u0930\u093e \u0938\u0939\u093e\u092f\u0924\u093e \u090f\u091c\u0947\u0902\u091f \u0936\u0940\u0918\u094d\u0930 \u0939\u0940 \u0906\u092a \u0924\u0915 \u092a\u0939\u0941\u0902\u091a\u0947\u0917\u093e", null, null, null, null, null, null, "\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09b9\u09be\u09af\u09bc\u09a4\u09be \u098f\u099c\u09c7\u09a8\u09cd\u099f \u09b6\u09c0\u0998\u09cd\u09b0\u0987 \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09be\u09a5\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09ac\u09c7", "Destek temsilcimiz k\u0131sa s\u00fcre i\u00e7inde sizinle ileti\u015fime ge\u00e7ecektir");
        orderCancelledTitle = new StringRes("Order cancelled successfully", "\u0911\u0930\u094d\u0921\u0930 \u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u0930\u0926\u094d\u0926 \u0915\u0930 \u0926\u093f\u092f\u093e \u0917\u092f\u093e", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "Sipari\u015f ba\u015far\u0131yla iptal edildi");
        modifyOrderRequestTitle = new StringRes("Request received", "\u0905\u0928\u0941\u0930\u094b\u0927 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0939\u0941\u0906", null, null, null, null, null, null, "", "");
        modifyOrderRequestSubtitle = new StringRes("Our support agent will reach out to you shortly", "\u0939\u092e\u093e\u0930\u093e \u0938\u0939\u093e\u092f\u0924\u093e \u090f\u091c\u0947\u0902\u091f \u0936\u0940\u0918\u094d\u0930 \u0939\u0940 \u0906\u092a \u0924\u0915 \u092a\u0939\u0941\u0902\u091a\u0947\u0917\u093e", null, null, null, null, null, null, "\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09b9\u09be\u09af\u09bc\u09a4\u09be \u098f\u099c\u09c7\u09a8\u09cd\u099f \u09b6\u09c0\u0998\u09cd\u09b0\u0987 \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09be\u09a5\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09ac\u09c7", "Destek temsilcimiz k\u0131sa s\u00fcre i\u00e7inde sizinle ileti\u015fime ge\u00e7ecektir");
        modifyOrderTitle = new StringRes("Modify order ?", "\u0906\u0926\u0947\u0936 \u092e\u0947\u0902 \u092c\u0926\u0932\u093e\u0935?", null, null, null, null, null, null, "", "");
        modifyOrderActionText = new StringRes("Modify", "\u092c\u0926\u0932\u093e\u0935 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "", "");
        // The English text is "Okay" while the field is named for a modified-order button. Callers
        // pick it by field, so the label text can change without touching them.
        orderModifiedBtnLabel = new StringRes("Okay", "\u0920\u0940\u0915 \u0939\u0948", null, null, null, null, null, null, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "TAMAM");
        orderCancelledSubtitle = new StringRes("We have cancelled your order. If you need any further help, contact support", "\u0906\u092a\u0915\u093e \u0911\u0930\u094d\u0921\u0930 \u0930\u0926\u094d\u0926 \u0915\u0930 \u0926\u093f\u092f\u093e \u0939\u0948. \u092f\u0926\u093f \u0906\u092a\u0915\u094b \u0914\u0930 \u0938\u0939\u093e\u092f\u0924\u093e \u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0939\u0948, \u0924\u094b \u0938\u0939\u093e\u092f\u0924\u093e \u0938\u0947 \u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0986\u09ae\u09b0\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c7\u099b\u09bf\u0964 \u0986\u09aa\u09a8\u09be\u09b0 \u09af\u09a6\u09bf \u0986\u09b0\u0993 \u0995\u09cb\u09a8\u0993 \u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af\u09c7\u09b0 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8 \u09b9\u09af\u09bc, \u09b8\u09b9\u09be\u09af\u09bc\u09a4\u09be\u09b0 \u09b8\u09be\u09a5\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Sipari\u015finizi iptal ettik. Daha fazla yard\u0131ma ihtiyac\u0131n\u0131z olursa, destek ekibiyle ileti\u015fime ge\u00e7in");
        seeAllUpdates = new StringRes("See all updates", "\u0938\u092d\u0940 \u0905\u092a\u0921\u0947\u091f \u0926\u0947\u0916\u0947\u0902", null, null, null, null, null, null, "\u09b8\u09ac \u0986\u09aa\u09a1\u09c7\u099f \u09a6\u09c7\u0996\u09c1\u09a8", "T\u00fcm g\u00fcncellemeleri g\u00f6r");
        orderUpdates = new StringRes("Order Updates", "\u0911\u0930\u094d\u0921\u0930 \u0915\u0947 \u0905\u092a\u0921\u0947\u091f", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u0986\u09aa\u09a1\u09c7\u099f", "Sipari\u015f G\u00fcncellemeleri");
        add = new StringRes("Add", "\u091c\u094b\u0921\u093c\u0947\u0902", null, null, null, null, null, null, "\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Ekle");
        // All four filled slots begin with #arg1. In "#arg1 added successfully", a value of
        // "Bubble wrap" would read "Bubble wrap added successfully" once the token is replaced.
        packagingSuccessfullyAddedMessage = new StringRes("#arg1 added successfully", "#arg1 \u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u091c\u094b\u0921\u093c\u093e \u0917\u092f\u093e", null, null, null, null, null, null, "#arg1 \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "#arg1 ba\u015far\u0131yla eklendi");
        removeAddOn = new StringRes("Want to remove the add on?", "\u0910\u0921-\u0911\u0928 \u0915\u094b \u0939\u091f\u093e\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?", null, null, null, null, null, null, "\u0985\u09cd\u09af\u09be\u09a1-\u0985\u09a8 \u0985\u09aa\u09b8\u09be\u09b0\u09a3 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8?", "Eklentiyi kald\u0131rmak ister misiniz?");
        undo = new StringRes("Undo", "\u092a\u0942\u0930\u094d\u0935\u0935\u0924 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09c2\u09b0\u09cd\u09ac\u09be\u09ac\u09b8\u09cd\u09a5\u09be\u09af\u09bc \u09ab\u09c7\u09b0\u09be", "Geri al");
        new StringRes("Something Went Wrong", "\u0915\u0941\u091b \u0917\u0932\u0924 \u0939\u0941\u0906", null, null, null, null, null, null, "\u0995\u09bf\u099b\u09c1 \u09ad\u09c1\u09b2 \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "Bir \u015feyler yanl\u0131\u015f gitti");
        // The token's position varies by slot. It ends the English text, sits inside the second
        // and ninth slots, and opens the last one with a suffix attached, so a replacer must
        // search for the token rather than append or prepend the value.
        removePackagingServiceMessage = new StringRes("Are you sure you want to remove #arg1", "\u0915\u094d\u092f\u093e \u0906\u092a \u0935\u093e\u0915\u0908 #arg1 \u0915\u094b \u0939\u091f\u093e\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u09af\u09c7 \u0986\u09aa\u09a8\u09bf #arg1 \u0985\u09aa\u09b8\u09be\u09b0\u09a3 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8", "#arg1'i kald\u0131rmak istedi\u011finizden emin misiniz");
        yes = new StringRes("Yes", "\u0939\u093e\u0901", null, null, null, null, null, null, "\u09b9\u09cd\u09af\u09be\u0981", "Evet");
        no = new StringRes("No", "\u0928\u0939\u0940\u0902", null, null, null, null, null, null, "\u09a8\u09be", "Hay\u0131r");
        addOnRemovedSuccessfully = new StringRes("Add on removed successfully", "\u0910\u0921-\u0911\u0928 \u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u0939\u091f\u093e \u0926\u093f\u092f\u093e \u0917\u092f\u093e", null, null, null, null, null, null, "\u0985\u09cd\u09af\u09be\u09a1-\u0985\u09a8 \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0985\u09aa\u09b8\u09be\u09b0\u09bf\u09a4 \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "Eklenti ba\u015far\u0131yla kald\u0131r\u0131ld\u0131");
        // The English text is the same as orderCancelledTitle's, yet the other slots differ from
        // that entry's, which is why it is built as a separate object.
        orderCancelledSuccessfully = new StringRes("Order cancelled successfully", "\u0911\u0930\u094d\u0921\u0930 \u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u0930\u0926\u094d\u0926 \u0915\u0930 \u0926\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948\u0964", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "Sipari\u015finiz ba\u015far\u0131yla iptal edildi.");
        enterCartonCountPrompt = new StringRes("Enter number of cartons you wish to keep", "\u0906\u092a \u0915\u093f\u0924\u0928\u0947 \u0915\u093e\u0930\u094d\u091f\u0928 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902, \u092f\u0939 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09bf \u0995\u09a4\u099f\u09bf \u0995\u09be\u09b0\u09cd\u099f\u09a8 \u09b0\u09be\u0996\u09a4\u09c7 \u099a\u09be\u09a8 \u09a4\u09be \u09b2\u09bf\u0996\u09c1\u09a8", "Ka\u00e7 kutu saklamak istedi\u011finizi girin");
        // A fragment, not a full sentence. The English slot ends with #arg1 and the other filled
        // slots start with it, so it is meant to be set beside a number the user types in.
        outOfMax = new StringRes("out of #arg1", "#arg1 \u092e\u0947\u0902 \u0938\u0947", null, null, null, null, null, null, "#arg1 \u098f\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7", "#arg1'den");
        // The last assignment. After it returns, every static field declared above holds a
        // non-null StringRes, and the class finishes initializing.
        pribeFenServiceAddedMessage = new StringRes("Cartons and payment updated", "\u0915\u093e\u0930\u094d\u091f\u0928 \u0914\u0930 \u092d\u0941\u0917\u0924\u093e\u0928 \u0905\u092a\u0921\u0947\u091f \u0915\u0930 \u0926\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948\u0964", null, null, null, null, null, null, "\u0995\u09be\u09b0\u09cd\u099f\u09a8 \u098f\u09ac\u0982 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "Kutu say\u0131s\u0131 ve \u00f6deme g\u00fcncellendi");
    }
}
