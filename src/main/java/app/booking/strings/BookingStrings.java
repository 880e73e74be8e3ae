/*
 * Holds a fixed table of localized display strings for the booking screens in one shared object,
 * and none of its values change once the class is loaded. A static initializer first creates the
 * single instance. It then builds every StringRes from ten arguments: English text first, more
 * text in the second, ninth and tenth positions, and null in the six positions between. Each
 * string can be read as a public static field or through a getter on INSTANCE, and both paths
 * return the same object. Many entries carry #arg1 or #arg2 tokens, and some are short fragments,
 * with edge spaces or lowercase words, that read as parts of a longer sentence.
 */
package app.booking.strings;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * The class is final and its constructor is private, so INSTANCE is the only object of this type
 * and it holds no per-instance state. Every StringRes sits in a static final field, so nothing can
 * be reassigned after the static block has finished.
 */
@StabilityInferred(parameters = 0)
public final class BookingStrings {

    /**
     * Assigned first in the static block. The getters below are instance methods, so code that
     * uses the getter form reads through this reference, while the public static fields can be
     * read without it. Either way, the first access loads the class and runs the whole static
     * block.
     */
    @NotNull
    public static final BookingStrings INSTANCE;
    /**
     * Every field from here down is a blank static final, so each must be assigned exactly once in
     * the static block. Leaving one out, or assigning it twice, stops the class from compiling.
     * The assignments there follow the same order as these declarations.
     */
    @NotNull
    public static final StringRes reviewBooking;
    @NotNull
    public static final StringRes viewAddressDetails;
    /**
     * Singular partner of etaInMins. Nothing in this class looks at the minute count, so the
     * caller chooses between the two. The second slot holds identical text in both entries, so the
     * pair differs only in the first, ninth and tenth slots.
     */
    @NotNull
    public static final StringRes etaInMin;
    @NotNull
    public static final StringRes etaInMins;
    /**
     * Carries no placeholder, so any value it qualifies has to be joined to it outside this table.
     */
    @NotNull
    public static final StringRes away;
    /**
     * The ninth slot repeats the English text. The same holds for etaInMin, subscriptionUnlocked,
     * benefitsUnlocked, percentDiscountWithoutCapMsg, flatDiscountMsg,
     * vehicleNotAvailableforBusinessMsg, pickupOn and agreeTo.
     */
    @NotNull
    public static final StringRes addOnServices;
    @NotNull
    public static final StringRes loaderService;
    @NotNull
    public static final StringRes addExtraHelpMsg;
    /**
     * Takes the starting amount through #arg1. The text itself contains a line break, so the label
     * wraps at a fixed point chosen here, not by the layout. The position of that break differs by
     * slot, as shown at its assignment.
     */
    @NotNull
    public static final StringRes startingFromMsg;
    @NotNull
    public static final StringRes add;
    /**
     * Title and subtitle pairs for the two helper options. helperTitle's tenth slot repeats the
     * English text. In the Plus Labour pair the labour count is part of the literal text rather
     * than an #arg token, so changing it means editing both entries.
     */
    @NotNull
    public static final StringRes helperTitle;
    @NotNull
    public static final StringRes helperSubtitle;
    @NotNull
    public static final StringRes helperPlusLabourTitle;
    @NotNull
    public static final StringRes helperPlusLabourSubtitle;
    /**
     * Shows the amount a service was added for through #arg1. The first and second slots contain a
     * line break and the ninth and tenth do not, so the label's height can differ with the slot in
     * use.
     */
    @NotNull
    public static final StringRes addedForMsg;
    @NotNull
    public static final StringRes remove;
    @NotNull
    public static final StringRes cashCollection;
    @NotNull
    public static final StringRes amountLabel;
    @NotNull
    public static final StringRes freeLabel;
    /**
     * Delivery note, hard copy, soft copy and receiving copy each have a longer subtitle and a
     * shorter V2 one. Nothing in this class chooses between them.
     */
    @NotNull
    public static final StringRes deliveryNote;
    @NotNull
    public static final StringRes deliveryNoteSubTitle;
    @NotNull
    public static final StringRes deliveryNoteSubTitleV2;
    /**
     * The 72-hour figure is literal text, with no #arg token, in deliveryNoteSubTitle,
     * deliveryNoteSubTitleV2, hardCopySubTitle and hardCopySubTitleV2. A different duration means
     * editing all four. The two V2 entries share the same first, second and ninth slots, and their
     * tenth slots differ only by a trailing full stop.
     */
    @NotNull
    public static final StringRes hardCopySubTitle;
    @NotNull
    public static final StringRes hardCopySubTitleV2;
    @NotNull
    public static final StringRes softCopySubTitle;
    @NotNull
    public static final StringRes softCopySubTitleV2;
    @NotNull
    public static final StringRes receivingCopyTitle;
    @NotNull
    public static final StringRes receivingCopySubtitle;
    @NotNull
    public static final StringRes receivingCopySubtitleV2;
    /**
     * A first-person consent sentence with no token, so it carries no order-specific data.
     */
    @NotNull
    public static final StringRes podConsignmentNote;
    @NotNull
    public static final StringRes porterAssistVasTitle;
    /**
     * Its English text names the Receiving Copy option, so it depends on the wording of
     * receivingCopyTitle. Renaming that option leaves this reason out of step unless both entries
     * are edited.
     */
    @NotNull
    public static final StringRes porterAssistDisabledReason;
    @NotNull
    public static final StringRes offersAndDiscounts;
    @NotNull
    public static final StringRes applyCoupon;
    /**
     * The string itself contains an HTML span with an inline colour style around #arg1, in every
     * non-null slot. Whatever displays it therefore receives the markup together with the text.
     * The order of the two tokens is covered at its assignment.
     */
    @NotNull
    public static final StringRes appliedCouponMsg;
    @NotNull
    public static final StringRes couponApplied;
    /**
     * subscriptionUnlocked and benefitsUnlocked end with the same character in every non-null
     * slot. It is written as a UTF-16 surrogate pair escape, because it lies outside the range a
     * single Java char can hold.
     */
    @NotNull
    public static final StringRes subscriptionUnlocked;
    @NotNull
    public static final StringRes benefitsUnlocked;
    /**
     * Needs two values. #arg1 sits right before a percent sign and #arg2 after the words "up-to"
     * in the English text, so the rate goes into #arg1 and the cap into #arg2.
     */
    @NotNull
    public static final StringRes percentDiscountWithCapMsg;
    /**
     * As in percentDiscountWithCapMsg, the percent sign is part of the text in each slot. A #arg1
     * value that already carries its own percent sign would therefore show two.
     */
    @NotNull
    public static final StringRes percentDiscountWithoutCapMsg;
    /**
     * The first slot places #arg1 between "Flat" and "off" and adds no currency sign of its own,
     * so the value passed must already be in display form.
     */
    @NotNull
    public static final StringRes flatDiscountMsg;
    @NotNull
    public static final StringRes joinForMsg;
    /**
     * The same text appears in all four non-null slots: a minus sign glued to #arg1. An amount of
     * 50 gives "-50", and a value that is already negative would show a double minus.
     */
    @NotNull
    public static final StringRes discountMsg;
    /**
     * goodsType labels the field, while chooseGoodsTypeMsg is worded as a prompt. Both are static
     * text with no token.
     */
    @NotNull
    public static final StringRes goodsType;
    @NotNull
    public static final StringRes loose;
    /**
     * One character, identical in all four non-null slots, so it reads the same whichever slot is
     * used.
     */
    @NotNull
    public static final StringRes dot;
    @NotNull
    public static final StringRes change;
    @NotNull
    public static final StringRes readBeforeBooking;
    /**
     * #arg1 opens the sentence in every non-null slot, so the value passed appears at the very
     * start with its capitalisation as given.
     */
    @NotNull
    public static final StringRes vehicleNotAvailableforBusinessMsg;
    @NotNull
    public static final StringRes chooseGoodsTypeMsg;
    @NotNull
    public static final StringRes choosePaymentMethod;
    @NotNull
    public static final StringRes cash;
    /**
     * The first, second and tenth slots all hold the same brand name, and only the ninth differs.
     */
    @NotNull
    public static final StringRes paytm;
    @NotNull
    public static final StringRes viewBreakup;
    /**
     * #arg1 follows the verb in the first and second slots but comes before it in the ninth and
     * tenth. This is why the value is a token and is not simply appended.
     */
    @NotNull
    public static final StringRes bookVehicleMsg;
    /**
     * useTxt, saveCoinsTxt, coinsTxt and usingCoinsTxt are pieces of one sentence, not full
     * sentences. Their edge spaces, shown at their assignments, are what separate them when they
     * are placed side by side.
     */
    @NotNull
    public static final StringRes useTxt;
    @NotNull
    public static final StringRes saveCoinsTxt;
    @NotNull
    public static final StringRes coinsTxt;
    @NotNull
    public static final StringRes useCoinsTxt;
    @NotNull
    public static final StringRes removeCoinsTxt;
    @NotNull
    public static final StringRes usingCoinsTxt;
    @NotNull
    public static final StringRes amountSavedTxt;
    /**
     * All four non-null slots hold the same English text, so the slot chosen makes no difference
     * to this string.
     */
    @NotNull
    public static final StringRes pickupOn;
    @NotNull
    public static final StringRes earnableCoinsMsg;
    /**
     * The coin threshold itself comes in through #arg1. Nothing here stores or compares it.
     */
    @NotNull
    public static final StringRes minimumCoinsRequired;
    /**
     * Its English text asks the user to select a driver assignment time. It has no token.
     */
    @NotNull
    public static final StringRes zenriNixTimeTitle;
    /**
     * Header, details and button text for one tile. The header is written all in capitals in the
     * first slot, so it shows that way without any change of case by the caller.
     */
    @NotNull
    public static final StringRes laLargeTileHeader;
    @NotNull
    public static final StringRes laLargeTileDetails;
    @NotNull
    public static final StringRes laLargeTileAddBtnTxt;
    @NotNull
    public static final StringRes deliveryTimeTitle;
    /**
     * termsOfServiceTitle and privacyPolicyTitle are capitalised headings. termsOfService and
     * privacyPolicy further down are lowercase forms of the same words, matching their place
     * mid-sentence after agreeTo and andStr.
     */
    @NotNull
    public static final StringRes termsOfServiceTitle;
    @NotNull
    public static final StringRes privacyPolicyTitle;
    /**
     * The first, ninth and tenth slots share the English text. None of agreeTo, termsOfService,
     * andStr or privacyPolicy starts or ends with a space, so the spacing between them has to come
     * from whatever joins them.
     */
    @NotNull
    public static final StringRes agreeTo;
    @NotNull
    public static final StringRes termsOfService;
    @NotNull
    public static final StringRes andStr;
    /**
     * Matches privacyPolicyTitle in the second slot. Its tenth slot differs from the title's only
     * in the case of the first letter, and its ninth slot text is not the same as the title's.
     */
    @NotNull
    public static final StringRes privacyPolicy;
    /**
     * Banner title, subtitle and add-button text for an optional GST number. In all four non-null
     * slots, the title ends with a parenthesised note.
     */
    @NotNull
    public static final StringRes gstBannerTitle;
    @NotNull
    public static final StringRes gstBannerSubTitle;
    @NotNull
    public static final StringRes addGstINText;
    /**
     * Shares its second-slot text with change, so in that slot the two buttons read alike.
     */
    @NotNull
    public static final StringRes edit;
    @NotNull
    public static final StringRes gstIncludedText;

    /**
     * The getters run in the reverse of the field order, starting with the last field. Each
     * returns the static field directly, so INSTANCE.getGstIncludedText() and
     * BookingStrings.gstIncludedText give the same object.
     */
    @NotNull
    public final StringRes getGstIncludedText() {
        return gstIncludedText;
    }
    @NotNull
    public final StringRes getEdit() {
        return edit;
    }
    @NotNull
    public final StringRes getAddGstINText() {
        return addGstINText;
    }
    @NotNull
    public final StringRes getGstBannerSubTitle() {
        return gstBannerSubTitle;
    }
    @NotNull
    public final StringRes getGstBannerTitle() {
        return gstBannerTitle;
    }
    @NotNull
    public final StringRes getPrivacyPolicy() {
        return privacyPolicy;
    }
    @NotNull
    public final StringRes getAndStr() {
        return andStr;
    }
    @NotNull
    public final StringRes getTermsOfService() {
        return termsOfService;
    }
    @NotNull
    public final StringRes getAgreeTo() {
        return agreeTo;
    }
    @NotNull
    public final StringRes getPrivacyPolicyTitle() {
        return privacyPolicyTitle;
    }
    @NotNull
    public final StringRes getTermsOfServiceTitle() {
        return termsOfServiceTitle;
    }
    @NotNull
    public final StringRes getDeliveryTimeTitle() {
        return deliveryTimeTitle;
    }
    @NotNull
    public final StringRes getLaLargeTileAddBtnTxt() {
        return laLargeTileAddBtnTxt;
    }
    @NotNull
    public final StringRes getLaLargeTileDetails() {
        return laLargeTileDetails;
    }
    @NotNull
    public final StringRes getLaLargeTileHeader() {
        return laLargeTileHeader;
    }
    @NotNull
    public final StringRes getZenriNixTimeTitle() {
        return zenriNixTimeTitle;
    }
    @NotNull
    public final StringRes getMinimumCoinsRequired() {
        return minimumCoinsRequired;
    }
    @NotNull
    public final StringRes getEarnableCoinsMsg() {
        return earnableCoinsMsg;
    }
    @NotNull
    public final StringRes getPickupOn() {
        return pickupOn;
    }
    @NotNull
    public final StringRes getAmountSavedTxt() {
        return amountSavedTxt;
    }
    @NotNull
    public final StringRes getUsingCoinsTxt() {
        return usingCoinsTxt;
    }
    @NotNull
    public final StringRes getRemoveCoinsTxt() {
        return removeCoinsTxt;
    }
    @NotNull
    public final StringRes getUseCoinsTxt() {
        return useCoinsTxt;
    }
    @NotNull
    public final StringRes getCoinsTxt() {
        return coinsTxt;
    }
    @NotNull
    public final StringRes getSaveCoinsTxt() {
        return saveCoinsTxt;
    }
    @NotNull
    public final StringRes getUseTxt() {
        return useTxt;
    }
    @NotNull
    public final StringRes getBookVehicleMsg() {
        return bookVehicleMsg;
    }
    @NotNull
    public final StringRes getViewBreakup() {
        return viewBreakup;
    }
    @NotNull
    public final StringRes getPaytm() {
        return paytm;
    }
    @NotNull
    public final StringRes getCash() {
        return cash;
    }
    @NotNull
    public final StringRes getChoosePaymentMethod() {
        return choosePaymentMethod;
    }
    @NotNull
    public final StringRes getChooseGoodsTypeMsg() {
        return chooseGoodsTypeMsg;
    }
    @NotNull
    public final StringRes getVehicleNotAvailableforBusinessMsg() {
        return vehicleNotAvailableforBusinessMsg;
    }
    @NotNull
    public final StringRes getReadBeforeBooking() {
        return readBeforeBooking;
    }
    @NotNull
    public final StringRes getChange() {
        return change;
    }
    @NotNull
    public final StringRes getDot() {
        return dot;
    }
    @NotNull
    public final StringRes getLoose() {
        return loose;
    }
    @NotNull
    public final StringRes getGoodsType() {
        return goodsType;
    }
    @NotNull
    public final StringRes getDiscountMsg() {
        return discountMsg;
    }
    @NotNull
    public final StringRes getJoinForMsg() {
        return joinForMsg;
    }
    @NotNull
    public final StringRes getFlatDiscountMsg() {
        return flatDiscountMsg;
    }
    @NotNull
    public final StringRes getPercentDiscountWithoutCapMsg() {
        return percentDiscountWithoutCapMsg;
    }
    @NotNull
    public final StringRes getPercentDiscountWithCapMsg() {
        return percentDiscountWithCapMsg;
    }
    @NotNull
    public final StringRes getBenefitsUnlocked() {
        return benefitsUnlocked;
    }
    @NotNull
    public final StringRes getSubscriptionUnlocked() {
        return subscriptionUnlocked;
    }
    @NotNull
    public final StringRes getCouponApplied() {
        return couponApplied;
    }
    @NotNull
    public final StringRes getAppliedCouponMsg() {
        return appliedCouponMsg;
    }
    @NotNull
    public final StringRes getApplyCoupon() {
        return applyCoupon;
    }
    @NotNull
    public final StringRes getOffersAndDiscounts() {
        return offersAndDiscounts;
    }
    @NotNull
    public final StringRes getPorterAssistDisabledReason() {
        return porterAssistDisabledReason;
    }
    @NotNull
    public final StringRes getPorterAssistVasTitle() {
        return porterAssistVasTitle;
    }
    @NotNull
    public final StringRes getPodConsignmentNote() {
        return podConsignmentNote;
    }
    /**
     * Returns the shorter subtitle. The longer one comes from getReceivingCopySubtitle just below,
     * and nothing in this class chooses between them.
     */
    @NotNull
    public final StringRes getReceivingCopySubtitleV2() {
        return receivingCopySubtitleV2;
    }
    @NotNull
    public final StringRes getReceivingCopySubtitle() {
        return receivingCopySubtitle;
    }
    @NotNull
    public final StringRes getReceivingCopyTitle() {
        return receivingCopyTitle;
    }
    @NotNull
    public final StringRes getSoftCopySubTitleV2() {
        return softCopySubTitleV2;
    }
    @NotNull
    public final StringRes getSoftCopySubTitle() {
        return softCopySubTitle;
    }
    @NotNull
    public final StringRes getHardCopySubTitleV2() {
        return hardCopySubTitleV2;
    }
    @NotNull
    public final StringRes getHardCopySubTitle() {
        return hardCopySubTitle;
    }
    @NotNull
    public final StringRes getDeliveryNoteSubTitleV2() {
        return deliveryNoteSubTitleV2;
    }
    @NotNull
    public final StringRes getDeliveryNoteSubTitle() {
        return deliveryNoteSubTitle;
    }
    @NotNull
    public final StringRes getDeliveryNote() {
        return deliveryNote;
    }
    @NotNull
    public final StringRes getFreeLabel() {
        return freeLabel;
    }
    @NotNull
    public final StringRes getAmountLabel() {
        return amountLabel;
    }
    @NotNull
    public final StringRes getCashCollection() {
        return cashCollection;
    }
    @NotNull
    public final StringRes getRemove() {
        return remove;
    }
    @NotNull
    public final StringRes getAddedForMsg() {
        return addedForMsg;
    }
    @NotNull
    public final StringRes getHelperPlusLabourSubtitle() {
        return helperPlusLabourSubtitle;
    }
    @NotNull
    public final StringRes getHelperPlusLabourTitle() {
        return helperPlusLabourTitle;
    }
    @NotNull
    public final StringRes getHelperSubtitle() {
        return helperSubtitle;
    }
    @NotNull
    public final StringRes getHelperTitle() {
        return helperTitle;
    }
    @NotNull
    public final StringRes getAdd() {
        return add;
    }
    @NotNull
    public final StringRes getStartingFromMsg() {
        return startingFromMsg;
    }
    @NotNull
    public final StringRes getAddExtraHelpMsg() {
        return addExtraHelpMsg;
    }
    @NotNull
    public final StringRes getLoaderService() {
        return loaderService;
    }
    @NotNull
    public final StringRes getAddOnServices() {
        return addOnServices;
    }
    @NotNull
    public final StringRes getAway() {
        return away;
    }
    @NotNull
    public final StringRes getEtaInMins() {
        return etaInMins;
    }
    /**
     * Returns the singular form. For other counts the caller uses getEtaInMins, since neither
     * getter receives the number.
     */
    @NotNull
    public final StringRes getEtaInMin() {
        return etaInMin;
    }
    @NotNull
    public final StringRes getViewAddressDetails() {
        return viewAddressDetails;
    }
    /**
     * For any caller outside the static block, the class has finished initializing before INSTANCE
     * can be reached. This getter, like every other one, therefore returns a built StringRes and
     * never null.
     */
    @NotNull
    public final StringRes getReviewBooking() {
        return reviewBooking;
    }

    /**
     * Private and empty. The one construction happens in the static block, and there is no
     * instance state to set up because every string is static.
     */
    private BookingStrings() { }

    static {
        // Runs once, when the class is first used, and the JVM makes other threads wait until it
        // completes, so outside this block every field is seen as assigned. If a StringRes
        // constructor threw here, class initialization would fail and every later use of the class
        // would fail as well.
        BookingStrings instance = new BookingStrings();
        // INSTANCE is set before any string, but nothing in this block reads it or calls a getter.
        // The order therefore has no effect on what callers see later.
        INSTANCE = instance;
        // Every call below passes ten arguments in the same shape: English text, second-slot text,
        // six nulls, then ninth and tenth slot text. Slots are matched by position alone, so a
        // shifted or missing argument would put text into the wrong slot.
        reviewBooking = new StringRes("Review Booking", "\u092c\u0941\u0915\u093f\u0902\u0917 \u091c\u093e\u0901\u091a\u0947\u0902", null, null, null, null, null, null, "\u09ac\u09c1\u0995\u09bf\u0982 \u09aa\u09b0\u09cd\u09af\u09be\u09b2\u09cb\u099a\u09a8\u09be \u0995\u09b0\u09c1\u09a8", "Teslimat Talebini \u0130ncele");
        viewAddressDetails = new StringRes("View Address Details", "\u092a\u0924\u0947 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0926\u0947\u0916\u0947\u0902", null, null, null, null, null, null, "\u09a0\u09bf\u0995\u09be\u09a8\u09be\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3 \u09a6\u09c7\u0996\u09c1\u09a8", "Adres Detaylar\u0131n\u0131 G\u00f6r\u00fcnt\u00fcle");
        // Tokens stay literal in the stored text. If #arg1 is replaced by 5, this first slot reads
        // "5 min" and etaInMins' first slot reads "5 mins".
        etaInMin = new StringRes("#arg1 min", "#arg1 \u092e\u093f\u0928\u091f", null, null, null, null, null, null, "#arg1 min", "#arg1 dakika");
        etaInMins = new StringRes("#arg1 mins", "#arg1 \u092e\u093f\u0928\u091f", null, null, null, null, null, null, "#arg1 mins", "#arg1 dak");
        away = new StringRes("away", "\u0926\u0942\u0930", null, null, null, null, null, null, "\u09a6\u09c2\u09b0\u09c7", "uzakta");
        addOnServices = new StringRes("Add-On Services", "\u0905\u0924\u093f\u0930\u093f\u0915\u094d\u0924 \u0938\u0947\u0935\u093e\u090f\u0901", null, null, null, null, null, null, "Add-On Services", "Ek Hizmetler");
        loaderService = new StringRes("Loader Service", "\u0932\u094b\u0921\u0930 \u0938\u0947\u0935\u093e", null, null, null, null, null, null, "\u09b2\u09cb\u09a1\u09be\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8", "Y\u00fckleyici Hizmeti");
        addExtraHelpMsg = new StringRes("Add extra help for loading and unloading.", "\u0932\u094b\u0921\u093f\u0902\u0917 \u0914\u0930 \u0905\u0928\u0932\u094b\u0921\u093f\u0902\u0917 \u0915\u0947 \u0932\u093f\u090f \u0905\u0924\u093f\u0930\u093f\u0915\u094d\u0924 \u0938\u0939\u093e\u092f\u0924\u093e \u091c\u094b\u0921\u093c\u0947\u0902\u0964", null, null, null, null, null, null, "\u0985\u09a4\u09bf\u09b0\u09bf\u0995\u09cd\u09a4 \u09b2\u09cb\u09a1\u09be\u09b0 \u098f\u09ac\u0982 \u0986\u09a8\u09b2\u09cb\u09a1\u09be\u09b0 \u09aa\u09c7\u09a4\u09c7 \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Y\u00fckleme ve bo\u015faltma i\u00e7in ekstra yard\u0131m ekleyin");
        // The English text breaks before #arg1. The second slot puts #arg1 first with the break
        // after it, the ninth puts a word and then the break before #arg1, and the tenth has no
        // break at all.
        startingFromMsg = new StringRes("Starting from \n#arg1", "#arg1\n\u0938\u0947 \u092a\u094d\u0930\u093e\u0930\u0902\u092d", null, null, null, null, null, null, "\u099f\u09be\u0995\u09be \n#arg1 \u09a5\u09c7\u0995\u09c7 \u09b6\u09c1\u09b0\u09c1", "#arg1'den ba\u015flayarak");
        add = new StringRes("Add", "\u091c\u094b\u095c\u0947\u0902", null, null, null, null, null, null, "\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Ekle");
        helperTitle = new StringRes("Helper(Driver)", "\u0938\u0939\u093e\u092f\u0915 (\u0921\u094d\u0930\u093e\u0907\u0935\u0930)", null, null, null, null, null, null, "\u09b8\u09b9\u09be\u09df\u09a4\u09be\u0995\u09be\u09b0\u09c0(\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0)", "Helper(Driver)");
        helperSubtitle = new StringRes("Driver will work as only helper", "\u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0915\u0947\u0935\u0932 \u0938\u0939\u093e\u092f\u0915 \u0915\u0947 \u0924\u094c\u0930 \u092a\u0930 \u0915\u093e\u092e \u0915\u0930\u0947\u0917\u093e", null, null, null, null, null, null, "\u099a\u09be\u09b2\u0995 \u09b9\u09c7\u09b2\u09aa\u09be\u09b0 \u09b9\u09bf\u09b8\u09c7\u09ac\u09c7 \u0995\u09be\u099c \u0995\u09b0\u09ac\u09c7\u09a8", "S\u00fcr\u00fcc\u00fc sadece yard\u0131mc\u0131 olarak \u00e7al\u0131\u015facak");
        helperPlusLabourTitle = new StringRes("Helper(Driver) + 1 Labour", "\u0938\u0939\u093e\u092f\u0915 (\u0921\u094d\u0930\u093e\u0907\u0935\u0930) + 1 \u0932\u0947\u092c\u0930", null, null, null, null, null, null, "\u09b8\u09b9\u09be\u09df\u09a4\u09be\u0995\u09be\u09b0\u09c0(\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0) + \u09e7 \u099c\u09a8 \u09b6\u09cd\u09b0\u09ae\u09bf\u0995", "Helper(Driver) + 1 \u0130\u015f\u00e7i");
        helperPlusLabourSubtitle = new StringRes("1 Labour will accompany Driver", "\u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0915\u0947 \u0938\u093e\u0925 1 \u0932\u0947\u092c\u0930 \u0930\u0939\u0947\u0917\u0940", null, null, null, null, null, null, "\u099a\u09be\u09b2\u0995\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7 \u09e7 \u099c\u09a8 \u09b8\u09b9\u09af\u09cb\u0997\u09c0 \u09a5\u09be\u0995\u09ac\u09c7", "1 \u0130\u015f\u00e7i S\u00fcr\u00fcc\u00fcye e\u015flik edecek");
        addedForMsg = new StringRes("Added for \n#arg1", "#arg1 \u0915\u0947 \u0932\u093f\u090f\n\u091c\u094b\u0921\u093c\u093e \u0917\u092f\u093e", null, null, null, null, null, null, "#arg1 \u099f\u09be\u0995\u09be\u09af\u09bc \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "#arg1 i\u00e7in eklendi");
        remove = new StringRes("Remove", "\u0928\u093f\u0915\u093e\u0932\u0947\u0902", null, null, null, null, null, null, "\u0985\u09aa\u09b8\u09be\u09b0\u09a3", "Sil");
        cashCollection = new StringRes("Cash Collection", "\u0915\u0948\u0936 \u0915\u093e \u0915\u0932\u0947\u0915\u094d\u0936\u0928", null, null, null, null, null, null, "\u09a8\u0997\u09a6 \u09b8\u0982\u0997\u09cd\u09b0\u09b9", "Nakit Tahsilat");
        amountLabel = new StringRes("Amount", "\u0930\u093e\u0936\u093f", null, null, null, null, null, null, "\u09aa\u09b0\u09bf\u09ae\u09be\u09a3", "Miktar");
        freeLabel = new StringRes("FREE", "\u092e\u0941\u092b\u093c\u094d\u0924", null, null, null, null, null, null, "\u09ab\u09cd\u09b0\u09bf", "\u00dcCRETS\u0130Z");
        deliveryNote = new StringRes("Delivery Note", "\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f", null, null, null, null, null, null, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f", "Teslimat Notu");
        deliveryNoteSubTitle = new StringRes("Partner will deliver your note in 72 hours", "\u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0906\u092a\u0915\u093e \u0928\u094b\u091f 72 \u0918\u0902\u091f\u0947 \u092e\u0947\u0902 \u0921\u093f\u0932\u0940\u0935\u0930 \u0915\u0930 \u0926\u0947\u0917\u093e", null, null, null, null, null, null, "\u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u09ed\u09e8 \u0998\u09a8\u09cd\u099f\u09be\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u09cb\u099f \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0 \u0995\u09b0\u09ac\u09c7", "\u0130\u015f orta\u011f\u0131m\u0131z irsaliyenizi 72 saat i\u00e7inde teslim edecek");
        deliveryNoteSubTitleV2 = new StringRes("Partner delivers in 72 hours", "\u092a\u093e\u0930\u094d\u091f\u0928\u0930 72 \u0918\u0902\u091f\u094b\u0902 \u092e\u0947\u0902 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0915\u0930\u0947\u0917\u093e", null, null, null, null, null, null, "\u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u09ed\u09e8 \u0998\u09a3\u09cd\u099f\u09be\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a6\u09c7\u09af\u09bc", "\u0130\u015f orta\u011f\u0131m\u0131z 72 saat i\u00e7inde teslimat\u0131 yapacakt\u0131r.");
        hardCopySubTitle = new StringRes("It will be delivered in 72 hours", "\u0907\u0938\u0915\u0940 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 72 \u0918\u0902\u091f\u0947 \u092e\u0947\u0902 \u0915\u0930 \u0926\u0940 \u091c\u093e\u090f\u0917\u0940", null, null, null, null, null, null, "\u098f\u099f\u09bf \u09ed\u09e8 \u0998\u09a8\u09cd\u099f\u09be\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0 \u0995\u09b0\u09be \u09b9\u09ac\u09c7", "72 saat i\u00e7inde teslim edilecektir");
        hardCopySubTitleV2 = new StringRes("Partner delivers in 72 hours", "\u092a\u093e\u0930\u094d\u091f\u0928\u0930 72 \u0918\u0902\u091f\u094b\u0902 \u092e\u0947\u0902 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0915\u0930\u0947\u0917\u093e", null, null, null, null, null, null, "\u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u09ed\u09e8 \u0998\u09a3\u09cd\u099f\u09be\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a6\u09c7\u09af\u09bc", "\u0130\u015f orta\u011f\u0131m\u0131z 72 saat i\u00e7inde teslimat\u0131 yapacakt\u0131r");
        softCopySubTitle = new StringRes("You can download it from order history", "\u0906\u092a \u0907\u0938\u0947 \u0911\u0930\u094d\u0921\u0930 \u0907\u0924\u093f\u0939\u093e\u0938 \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09bf \u098f\u099f\u09bf \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u0987\u09a4\u09bf\u09b9\u09be\u09b8 \u09a5\u09c7\u0995\u09c7 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8", "Sipari\u015f ge\u00e7mi\u015finden indirebilirsiniz");
        softCopySubTitleV2 = new StringRes("Download via order history", "\u0911\u0930\u094d\u0921\u0930 \u0939\u093f\u0938\u094d\u091f\u094d\u0930\u0940 \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09b9\u09bf\u09b8\u09cd\u099f\u09b0\u09bf \u09a5\u09c7\u0995\u09c7 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8", "Sipari\u015f ge\u00e7mi\u015finden indir");
        receivingCopyTitle = new StringRes("Receiving Copy", "\u0930\u093f\u0938\u0940\u0935\u093f\u0902\u0917 \u0915\u0949\u092a\u0940", null, null, null, null, null, null, "\u0995\u09aa\u09bf \u0997\u09cd\u09b0\u09b9\u09a3", "Kopya Alma");
        receivingCopySubtitle = new StringRes("Provide bill & get photo of receiving copy as proof of delivery", "\u092c\u093f\u0932 \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902 \u0914\u0930 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u092a\u094d\u0930\u092e\u093e\u0923 \u0915\u0947 \u092a\u094d\u0930\u0942\u092b\u093c \u092e\u0947\u0902 \u0930\u093f\u0938\u0940\u0935\u093f\u0902\u0917 \u0915\u0949\u092a\u0940 \u0915\u0940 \u092b\u094b\u091f\u094b \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09a1\u09ac\u09bf\u09b2 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u098f\u09ac\u0982 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09aa\u09cd\u09b0\u09c1\u09ab \u09b9\u09bf\u09b8\u09c7\u09ac\u09c7 \u09b0\u09bf\u09b8\u09bf\u09ad\u09bf\u0982 \u0995\u09aa\u09bf\u09b0 \u098f\u0995\u099f\u09bf \u099b\u09ac\u09bf \u09aa\u09be\u09a8", "Faturay\u0131 sa\u011fla & teslimat kan\u0131t\u0131 olarak teslim alma kopyas\u0131n\u0131n bir foto\u011fraf\u0131n\u0131 al\u0131n");
        receivingCopySubtitleV2 = new StringRes("Get signed copy of bill", "\u092c\u093f\u0932 \u0915\u0940 \u0938\u093e\u0907\u0928 \u0915\u0940 \u0939\u0941\u0908 \u0915\u0949\u092a\u0940 \u0932\u0947\u0902", null, null, null, null, null, null, "\u09ac\u09bf\u09b2\u09c7\u09b0 \u09b8\u09cd\u09ac\u09be\u0995\u09cd\u09b7\u09b0 \u0995\u09b0\u09be \u0995\u09aa\u09bf \u09a8\u09bf\u09af\u09bc\u09c7 \u09a8\u09bf\u09a8", "\u0130mzal\u0131 fatura kopyas\u0131n\u0131 al");
        podConsignmentNote = new StringRes("I agree to provide the partner with a bill copy or document on arrival", "\u092e\u0948\u0902 \u092a\u093e\u0930\u094d\u091f\u0928\u0930 \u0915\u0947 \u0906\u0917\u092e\u0928 \u092a\u0930 \u092c\u093f\u0932 \u0915\u0940 \u0915\u0949\u092a\u0940 \u092f\u093e \u0926\u0938\u094d\u0924\u093e\u0935\u0947\u091c \u0926\u0947\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u0939\u092e\u0924 \u0939\u0942\u0901", null, null, null, null, null, null, "\u0986\u09ae\u09bf \u0986\u09b8\u09be\u09b0 \u09b8\u09ae\u09af\u09bc \u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0\u0995\u09c7 \u098f\u0995\u099f\u09bf \u09ac\u09bf\u09b2 \u0995\u09aa\u09bf \u09ac\u09be \u09a1\u0995\u09c1\u09ae\u09c7\u09a8\u09cd\u099f \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09a4\u09c7 \u09b8\u09ae\u09cd\u09ae\u09a4", "Var\u0131\u015fta orta\u011fa bir fatura kopyas\u0131 veya belge vermeyi kabul ediyorum");
        porterAssistVasTitle = new StringRes("Loading & Unloading Service", "\u0932\u094b\u0921\u093f\u0902\u0917 \u0914\u0930 \u0905\u0928\u0932\u094b\u0921\u093f\u0902\u0917 \u0938\u0947\u0935\u093e", null, null, null, null, null, null, "\u09b2\u09cb\u09a1\u09bf\u0982 \u0993 \u0986\u09a8\u09b2\u09cb\u09a1\u09bf\u0982 \u09b8\u09c7\u09ac\u09be", "Y\u00fckleme & bo\u015faltma hizmeti");
        porterAssistDisabledReason = new StringRes("Service unavailable with Receiving Copy", "\u0930\u093f\u0938\u0940\u0935\u093f\u0902\u0917 \u0915\u0949\u092a\u0940 \u0915\u0947 \u0938\u093e\u0925 \u0938\u0947\u0935\u093e \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948", null, null, null, null, null, null, "\u09b0\u09bf\u09b8\u09bf\u09ad\u09bf\u0982 \u0995\u09aa\u09bf\u09b0 \u09b8\u09be\u09a5\u09c7 \u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be \u0989\u09aa\u09b2\u09ac\u09cd\u09a7 \u09a8\u09af\u09bc", "Teslim Alma Kopyas\u0131 ile hizmet kullan\u0131lam\u0131yor");
        offersAndDiscounts = new StringRes("Offers and Discounts", "\u0911\u092b\u0930 \u0914\u0930 \u0921\u093f\u0938\u094d\u0915\u093e\u0909\u0902\u091f", null, null, null, null, null, null, "\u0985\u09ab\u09be\u09b0 \u098f\u09ac\u0982 \u09a1\u09bf\u09b8\u0995\u09be\u0989\u09a8\u09cd\u099f", "Teklifler ve \u0130ndirimler");
        applyCoupon = new StringRes("Apply Coupon", "\u0915\u0942\u092a\u0928 \u0932\u0917\u093e\u090f\u0901", null, null, null, null, null, null, "\u0995\u09c1\u09aa\u09a8 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Kupon Bilgileri Girin");
        // The two tokens swap order. #arg1 comes first in the English text, but #arg2 comes first
        // in the second, ninth and tenth slots, so values must be bound by token name, not by
        // order of appearance. The double quotes in the style attribute are escaped with
        // backslashes.
        appliedCouponMsg = new StringRes("You saved <span style=\"color: #0E8155;\">#arg1</span> with #arg2 \ud83c\udf89", "\u0906\u092a\u0928\u0947 #arg2 \u0915\u0947 \u0938\u093e\u0925 <span style=\"color: #0E8155;\">#arg1</span> \u092c\u091a\u093e\u092f\u0947 \ud83c\udf89", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09bf #arg2 \u09a6\u09bf\u09af\u09bc\u09c7 <span style=\"color: #0E8155;\">#arg1</span> \u099f\u09be\u0995\u09be \u09ac\u09be\u0981\u099a\u09bf\u09af\u09bc\u09c7\u099b\u09c7\u09a8 \ud83c\udf89", "#arg2 ile <span style=\"color: #0E8155;\">#arg1</span> tasarruf ettiniz \ud83c\udf89");
        couponApplied = new StringRes("Coupon Applied", "\u0915\u0942\u092a\u0928 \u0932\u093e\u0917\u0942", null, null, null, null, null, null, "\u0995\u09c1\u09aa\u09a8 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "Kupon Uyguland\u0131");
        subscriptionUnlocked = new StringRes("Subscription Unlocked \ud83e\udd73", "\u0938\u0926\u0938\u094d\u092f\u0924\u093e \u0905\u0928\u0932\u0949\u0915 \u0939\u0941\u0908 \ud83e\udd73", null, null, null, null, null, null, "Subscription Unlocked \ud83e\udd73", "Abonelik Kilidi A\u00e7\u0131ld\u0131 \ud83e\udd73");
        benefitsUnlocked = new StringRes("Benefits Unlocked \ud83e\udd73", "\u0932\u093e\u092d \u0905\u0928\u0932\u0949\u0915 \u0939\u0941\u090f \ud83e\udd73", null, null, null, null, null, null, "Benefits Unlocked \ud83e\udd73", "Avantajlar\u0131n Kilidi A\u00e7\u0131ld\u0131 \ud83e\udd73");
        // Worked case: with #arg1 = 10 and #arg2 = 500, the first slot reads "10% off on orders
        // up-to 500". The ninth and tenth slots place #arg2 before #arg1, and the tenth also puts
        // the percent sign in front of #arg1.
        percentDiscountWithCapMsg = new StringRes("#arg1% off on orders up-to #arg2", "\u0911\u0930\u094d\u0921\u0930 \u092a\u0930 #arg1% \u0915\u0940 \u091b\u0942\u091f #arg2 \u0924\u0915", null, null, null, null, null, null, "#arg2 \u099f\u09be\u0995\u09be \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u09c7 #arg1% \u099b\u09be\u09a1\u09bc", "#arg2'a kadar olan sipari\u015flerde %#arg1 indirim");
        percentDiscountWithoutCapMsg = new StringRes("#arg1% off on all orders", "\u0938\u092d\u0940 \u0911\u0930\u094d\u0921\u0930 \u092a\u0930 #arg1% \u0915\u0940 \u091b\u0942\u091f", null, null, null, null, null, null, "#arg1% off on all orders", "T\u00fcm sipari\u015flerde %#arg1 indirim");
        flatDiscountMsg = new StringRes("Flat #arg1 off on all orders", "\u0938\u092d\u0940 \u0911\u0930\u094d\u0921\u0930 \u092a\u0930 #arg1 \u0915\u0940 \u091b\u0942\u091f", null, null, null, null, null, null, "Flat #arg1 off on all orders", "T\u00fcm sipari\u015flerde sabit #arg1 indirim");
        joinForMsg = new StringRes("Join for #arg1", "#arg1 \u092e\u0947\u0902 \u091c\u0941\u0921\u093c\u0947\u0902", null, null, null, null, null, null, "#arg1 \u099f\u09be\u0995\u09be\u09af\u09bc \u09af\u09cb\u0997 \u09a6\u09bf\u09a8", "#arg1 i\u00e7in kat\u0131l");
        discountMsg = new StringRes("-#arg1", "-#arg1", null, null, null, null, null, null, "-#arg1", "-#arg1");
        goodsType = new StringRes("Goods Type", "\u0938\u093e\u092e\u093e\u0928 \u0915\u093e \u092a\u094d\u0930\u0915\u093e\u0930", null, null, null, null, null, null, "\u09aa\u09a3\u09cd\u09af\u09c7\u09b0 \u09a7\u09b0\u09a8", "Ta\u015f\u0131nacak \u00dcr\u00fcn Bilgisi");
        loose = new StringRes("Loose", "\u0916\u0941\u0932\u093e", null, null, null, null, null, null, "\u0986\u09b2\u0997\u09be", "Rahat");
        dot = new StringRes("\u2022", "\u2022", null, null, null, null, null, null, "\u2022", "\u2022");
        change = new StringRes("Change", "\u092c\u0926\u0932\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8", "De\u011fi\u015ftir");
        readBeforeBooking = new StringRes("Read before Booking", "\u092c\u0941\u0915\u093f\u0902\u0917 \u0938\u0947 \u092a\u0939\u0932\u0947 \u092a\u0922\u093c\u0947\u0902", null, null, null, null, null, null, "\u09ac\u09c1\u0995\u09bf\u0982\u09af\u09bc\u09c7\u09b0 \u0986\u0997\u09c7 \u09aa\u09a1\u09bc\u09c1\u09a8", "Rezervasyondan \u00d6nce Okuyun");
        vehicleNotAvailableforBusinessMsg = new StringRes("#arg1 is not available for Business orders", "#arg1 \u092c\u093f\u095b\u0928\u0947\u0938 \u0911\u0930\u094d\u0921\u0930 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948", null, null, null, null, null, null, "#arg1 is not available for Business orders", "#arg1 \u0130\u015fletme sipari\u015fleri i\u00e7in kullan\u0131lamaz");
        chooseGoodsTypeMsg = new StringRes("Choose Goods Type", "\u0938\u093e\u092e\u093e\u0928 \u0915\u093e \u092a\u094d\u0930\u0915\u093e\u0930 \u091a\u0941\u0928\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09a3\u09cd\u09af\u09c7\u09b0 \u09a7\u09b0\u09a8 \u09af\u09be\u099a\u09be\u0987 \u0995\u09b0\u09c1\u09a8", "\u00dcr\u00fcn bilgisi girin");
        choosePaymentMethod = new StringRes("Choose Payment Method", "\u092a\u0947\u092e\u0947\u0902\u091f \u0915\u093e \u0924\u0930\u0940\u0915\u093e \u091a\u0941\u0928\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f\u09c7\u09b0 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8", "\u00d6deme Y\u00f6ntemini Se\u00e7in");
        cash = new StringRes("Cash", "\u0915\u0948\u0936", null, null, null, null, null, null, "\u0995\u09cd\u09af\u09be\u09b6", "Nakit");
        paytm = new StringRes("Paytm", "Paytm", null, null, null, null, null, null, "\u09aa\u09c7\u099f\u09bf\u098f\u09ae", "Paytm");
        viewBreakup = new StringRes("View Breakup", "\u0915\u093f\u0930\u093e\u092f\u093e \u091c\u093e\u0928\u0915\u093e\u0930\u0940", null, null, null, null, null, null, "\u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4 \u09a6\u09c7\u0996\u09c1\u09a8", "D\u00f6k\u00fcm\u00fc G\u00f6r\u00fcnt\u00fcle");
        bookVehicleMsg = new StringRes("Book #arg1", "\u092c\u0941\u0915 \u0915\u0930\u0947\u0902 #arg1", null, null, null, null, null, null, "#arg1 \u09ac\u09c1\u0995 \u0995\u09b0\u09c1\u09a8", "#arg1 ile Talep Olu\u015ftur");
        // Created but never stored
        new StringRes("Schedule #arg1", "\u092c\u0941\u0915 \u0915\u0930\u0947\u0902 #arg1", null, null, null, null, null, null, "#arg1 \u09ac\u09c1\u0995 \u0995\u09b0\u09c1\u09a8", "Rezervasyon Yap #arg1");
        // useTxt ends with a space, and saveCoinsTxt and usingCoinsTxt begin with one, so placed
        // around coinsTxt they leave single spaces at the joints. With 20 as the coin count and 10
        // as the saving, useTxt, coinsTxt and saveCoinsTxt in that order give "Use 20 coins to
        // save 10!" in the first slot.
        useTxt = new StringRes("Use ", "\u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0947\u0902 ", null, null, null, null, null, null, "\u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c1\u09a8 ", "Kullan ");
        saveCoinsTxt = new StringRes(" to save #arg1!", " #arg1 \u092c\u091a\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f!", null, null, null, null, null, null, " #arg1 \u099f\u09be\u0995\u09be \u09ac\u09be\u0981\u099a\u09be\u09a4\u09c7!", " #arg1 kazanmak i\u00e7in!");
        coinsTxt = new StringRes("#arg1 coins", "#arg1 \u0915\u0949\u0907\u0928\u094d\u0938", null, null, null, null, null, null, "#arg1 \u099f\u09bf \u0995\u09af\u09bc\u09c7\u09a8", "#arg1 jeton");
        useCoinsTxt = new StringRes("Use Coins", "\u0915\u0949\u0907\u0928\u094d\u0938 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0995\u09af\u09bc\u09c7\u09a8 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c1\u09a8", "Coin Kullan\u0131n");
        removeCoinsTxt = new StringRes("Remove Coins", "\u0915\u0949\u0907\u0928\u094d\u0938 \u0939\u091f\u093e\u090f\u0902", null, null, null, null, null, null, "\u0995\u09af\u09bc\u09c7\u09a8 \u09b8\u09b0\u09be\u09a8", "Madeni Paralar\u0131 Kald\u0131r");
        // Also begins with a space, so it can follow a value without a separator of its own. An
        // amount of 10 followed by this fragment reads "10 using coins!".
        usingCoinsTxt = new StringRes(" using coins!", " \u0915\u0949\u0907\u0928\u094d\u0938 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0915\u0947!", null, null, null, null, null, null, " \u0995\u09af\u09bc\u09c7\u09a8 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c7!", " jetonlar\u0131 kullanarak!");
        amountSavedTxt = new StringRes("#arg1 saved", "#arg1 \u092c\u091a\u093e\u092f\u0947", null, null, null, null, null, null, "#arg1 \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09bf\u09a4", "#arg1 indirim uyguland\u0131");
        pickupOn = new StringRes("Pickup on #arg1", "Pickup on #arg1", null, null, null, null, null, null, "Pickup on #arg1", "Pickup on #arg1");
        earnableCoinsMsg = new StringRes("You\u2019ll get #arg1 coins on this order \u2728", "\u0906\u092a\u0915\u094b \u0907\u0938 \u0911\u0930\u094d\u0921\u0930 \u092a\u0930 #arg1 \u0915\u0949\u0907\u0928\u094d\u0938 \u092e\u093f\u0932\u0947\u0902\u0917\u0947 \u2728", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09bf \u098f\u0987 \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u09c7 #arg1 \u099f\u09bf \u0995\u09af\u09bc\u09c7\u09a8 \u09aa\u09be\u09ac\u09c7\u09a8 \u2728", "Bu sipari\u015fte #arg1 jeton alacaks\u0131n\u0131z \u2728");
        minimumCoinsRequired = new StringRes("Minimum #arg1 coins required", "\u0928\u094d\u092f\u0942\u0928\u0924\u092e #arg1 \u0915\u0949\u0907\u0928\u094d\u0938 \u0906\u0935\u0936\u094d\u092f\u0915 \u0939\u0948\u0902", null, null, null, null, null, null, "\u09b8\u09b0\u09cd\u09ac\u09a8\u09bf\u09ae\u09cd\u09a8 #arg1 \u099f\u09bf \u0995\u09af\u09bc\u09c7\u09a8 \u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u099c\u09a8", "Minimum #arg1 jeton gerekli");
        zenriNixTimeTitle = new StringRes("Select a driver assignment time", "\u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0905\u0938\u093e\u0907\u0928\u092e\u0947\u0902\u091f \u0938\u092e\u092f \u091a\u0941\u0928\u0947\u0902", null, null, null, null, null, null, "\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0 \u0985\u09cd\u09af\u09be\u09b8\u09be\u0987\u09a8\u09ae\u09c7\u09a8\u09cd\u099f \u09b8\u09ae\u09af\u09bc \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8", "S\u00fcr\u00fcc\u00fc atama zaman\u0131n\u0131 se\u00e7in");
        laLargeTileHeader = new StringRes("INTRODUCING", "\u0928\u092f\u093e", null, null, null, null, null, null, "\u09aa\u09b0\u09bf\u099a\u09af\u09bc \u0995\u09b0\u09bf\u09af\u09bc\u09c7 \u09a6\u09bf\u099a\u09cd\u099b\u09c7", "Tan\u0131t\u0131m\u0131");
        laLargeTileDetails = new StringRes("Add extra help for door-to-door loading and unloading", "\u0921\u094b\u0930-\u091f\u0942-\u0921\u094b\u0930 \u0932\u094b\u0921\u093f\u0902\u0917 \u0914\u0930 \u0905\u0928\u0932\u094b\u0921\u093f\u0902\u0917 \u0915\u0947 \u0932\u093f\u090f \u0905\u0924\u093f\u0930\u093f\u0915\u094d\u0924 \u0938\u0939\u093e\u092f\u0924\u093e \u091c\u094b\u0921\u093c\u0947\u0902", null, null, null, null, null, null, "\u09a1\u09cb\u09b0-\u099f\u09c1-\u09a1\u09cb\u09b0 \u09b2\u09cb\u09a1\u09bf\u0982 \u098f\u09ac\u0982 \u0986\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09a4\u09bf\u09b0\u09bf\u0995\u09cd\u09a4 \u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Kap\u0131dan kap\u0131ya y\u00fckleme ve bo\u015faltma i\u00e7in ekstra yard\u0131m ekleyin");
        laLargeTileAddBtnTxt = new StringRes("Add service", "\u0938\u0947\u0935\u093e \u091c\u094b\u0921\u093c\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Hizmet ekle");
        deliveryTimeTitle = new StringRes("Delivery Type", "\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u092a\u094d\u0930\u0915\u093e\u0930", null, null, null, null, null, null, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09aa\u09cd\u09b0\u0995\u09be\u09b0", "Teslimat T\u00fcr\u00fc");
        termsOfServiceTitle = new StringRes("Terms of service", "\u0938\u0947\u0935\u093e \u0915\u0940 \u0936\u0930\u094d\u0924\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be\u09b0 \u09b6\u09b0\u09cd\u09a4\u09be\u09ac\u09b2\u09c0", "Hizmet \u015fartlar\u0131");
        privacyPolicyTitle = new StringRes("Privacy policy", "\u0917\u094b\u092a\u0928\u0940\u092f\u0924\u093e \u0928\u0940\u0924\u093f", null, null, null, null, null, null, "\u0997\u09cb\u09aa\u09a8\u09c0\u09af\u09bc\u09a4\u09be \u09a8\u09c0\u09a4\u09bf", "Gizlilik politikas\u0131");
        agreeTo = new StringRes("By booking you agree to our new", "\u092c\u0941\u0915\u093f\u0902\u0917 \u0915\u0930\u0928\u0947 \u092a\u0930, \u0906\u092a \u0938\u0939\u092e\u0924 \u0939\u094b\u0924\u0947 \u0939\u0948\u0902 \u0939\u092e\u093e\u0930\u0940 \u0928\u0908", null, null, null, null, null, null, "By booking you agree to our new", "By booking you agree to our new");
        termsOfService = new StringRes("terms of service", "\u0938\u0947\u0935\u093e \u0915\u0940 \u0936\u0930\u094d\u0924\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be\u09b0 \u09b6\u09b0\u09cd\u09a4\u09be\u09ac\u09b2\u09c0", "Hizmet \u015fartlar\u0131");
        andStr = new StringRes("and", "\u0914\u0930", null, null, null, null, null, null, "\u098f\u09ac\u0982", "ve");
        privacyPolicy = new StringRes("privacy policy", "\u0917\u094b\u092a\u0928\u0940\u092f\u0924\u093e \u0928\u0940\u0924\u093f", null, null, null, null, null, null, "\u0997\u09cb\u09aa\u09a8\u09c0\u09af\u09bc\u09a4\u09be \u09a8\u09c0\u09a4\u09bf\u09a4\u09c7", "gizlilik politikas\u0131");
        gstBannerTitle = new StringRes("Have a GST Number? (Optional)", "\u0915\u094d\u092f\u093e \u0906\u092a\u0915\u0947 \u092a\u093e\u0938 GST \u0928\u092e\u094d\u092c\u0930 \u0939\u0948? (\u0935\u0915\u0948\u0932\u094d\u092a\u093f\u0915)", null, null, null, null, null, null, "\u099c\u09bf\u098f\u09b8\u099f\u09bf \u09a8\u09ae\u09cd\u09ac\u09b0 \u0986\u099b\u09c7? (\u0990\u099a\u09cd\u099b\u09bf\u0995)", "GST Numaran\u0131z var m\u0131? (\u0130ste\u011fe ba\u011fl\u0131)");
        gstBannerSubTitle = new StringRes("Get GST invoices and claim input tax credit", "GST \u0907\u0928\u0935\u0949\u0907\u0938 \u092a\u093e\u090f\u0902 \u0914\u0930 \u0907\u0928\u092a\u0941\u091f \u091f\u0948\u0915\u094d\u0938 \u0915\u094d\u0930\u0947\u0921\u093f\u091f \u0915\u093e \u0926\u093e\u0935\u093e \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u099c\u09bf\u098f\u09b8\u099f\u09bf \u099a\u09be\u09b2\u09be\u09a8 \u09a8\u09bf\u09a8 \u098f\u09ac\u0982 \u0987\u09a8\u09aa\u09c1\u099f \u099f\u09cd\u09af\u09be\u0995\u09cd\u09b8 \u0995\u09cd\u09b0\u09c7\u09a1\u09bf\u099f \u09a6\u09be\u09ac\u09bf \u0995\u09b0\u09c1\u09a8", "GST faturalar\u0131 al\u0131n ve indirimli KDV (input tax credit) talep edin");
        addGstINText = new StringRes("Add GSTIN", "GSTIN \u091c\u094b\u095c\u0947\u0902", null, null, null, null, null, null, "GSTIN \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "GSTIN ekle");
        edit = new StringRes("Edit", "\u092c\u0926\u0932\u0947\u0902", null, null, null, null, null, null, "\u09b8\u09ae\u09cd\u09aa\u09be\u09a6\u09a8\u09be \u0995\u09b0\u09c1\u09a8", "D\u00fczenle");
        // #arg1 is followed directly by text with no space in all four non-null slots. An argument
        // of "50 " with a trailing space gives "50 GST included in final fare", while "50" alone
        // gives "50GST included in final fare".
        gstIncludedText = new StringRes("#arg1GST included in final fare", "#arg1GST \u0905\u0902\u0924\u093f\u092e \u0915\u093f\u0930\u093e\u092f\u0947 \u092e\u0947\u0902 \u0936\u093e\u092e\u093f\u0932", null, null, null, null, null, null, "#arg1\u099c\u09bf\u098f\u09b8\u099f\u09bf \u099a\u09c2\u09a1\u09bc\u09be\u09a8\u09cd\u09a4 \u09ad\u09be\u09a1\u09bc\u09be\u09af\u09bc \u0985\u09a8\u09cd\u09a4\u09b0\u09cd\u09ad\u09c1\u0995\u09cd\u09a4", "#arg1KDV nihai \u00fccrette dahildir");
    }
}
