/*
 * Holds the text for the coupons and offers screens as shared StringRes constants, one per label.
 * Each constant is built once when the class loads. It can be reached two ways: directly as a
 * static field, or through the matching getter on the single instance, which returns that same
 * static object. Nothing here is reassigned after loading, so every read returns the same value.
 */
package app.coupons;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CouponStrings {
    /**
     * Single shared instance with no state of its own; its getters only read the static fields
     * below.
     */
    @NotNull
    public static final CouponStrings instance = new CouponStrings();

    /**
     * Argument order is the same in every entry here: English text first, then an escaped
     * localized text, six null slots with no text, then two more localized texts. The constructor
     * reads these by position, so an edit must keep each text in its slot.
     */
    @NotNull
    public static final StringRes couponTitle = new StringRes("Coupons & Offers", "\u0915\u0942\u092a\u0928 \u0914\u0930 \u0911\u092b\u0930", null, null, null, null, null, null, "\u0995\u09c1\u09aa\u09a8 \u0993 \u0985\u09ab\u09be\u09b0", "Kuponlar ve Teklifler");

    /**
     * Each field is static and final and is created in declaration order when the class
     * initializes; no entry reads another, so reordering them changes nothing.
     */
    @NotNull
    public static final StringRes availableCoupons = new StringRes("Available coupons", "\u0909\u092a\u0932\u092c\u094d\u0927 \u0915\u0942\u092a\u0928", null, null, null, null, null, null, "\u0989\u09aa\u09b2\u09ad\u09cd\u09af \u0995\u09c1\u09aa\u09a8", "Kullan\u0131labilir kuponlar");

    @NotNull
    public static final StringRes availableOffers = new StringRes("Available offers", "\u0909\u092a\u0932\u092c\u094d\u0927 \u0911\u092b\u0930", null, null, null, null, null, null, "\u0989\u09aa\u09b2\u09ad\u09cd\u09af \u0985\u09ab\u09be\u09b0", "Mevcut teklifler");

    /**
     * The literal #arg1 appears in each non-null text of this entry; an edit to one text should
     * keep it, so that every language carries the same slot.
     */
    @NotNull
    public static final StringRes validityInfo = new StringRes("valid till: #arg1", "\u0907\u0938 \u0924\u0915 \u092e\u093e\u0928\u094d\u092f: #arg1", null, null, null, null, null, null, "\u09ae\u09c7\u09df\u09be\u09a6: #arg1", "ge\u00e7erlilik s\u00fcresi: #arg1");

    @NotNull
    public static final StringRes pleaseCheckBackLater = new StringRes("Please check back later", "\u0915\u0943\u092a\u092f\u093e \u092b\u093f\u0930 \u0938\u0947 \u092c\u093e\u0926 \u092e\u0947\u0902 \u091c\u093e\u0901\u091a \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09aa\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u0995 \u0995\u09b0\u09c1\u09a8", "L\u00fctfen daha sonra tekrar kontrol edin");

    @NotNull
    public static final StringRes invalidCouponCodeMessage = new StringRes("Please enter a valid coupon code.", "\u0915\u0943\u092a\u092f\u093e \u090f\u0915 \u092e\u093e\u0928\u094d\u092f \u0915\u0942\u092a\u0928 \u0915\u094b\u0921 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902\u0964", null, null, null, null, null, null, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u098f\u0995\u099f\u09bf \u09b8\u09a0\u09bf\u0995 \u0995\u09c1\u09aa\u09a8 \u0995\u09cb\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8\u0964", "L\u00fctfen ge\u00e7erli bir kupon kodu girin.");

    @NotNull
    public static final StringRes noActiveOffers = new StringRes("No active offers", "\u0915\u094b\u0908 \u090f\u0915\u094d\u091f\u093f\u0935 \u0911\u092b\u0930 \u0928\u0939\u0940\u0902 \u0939\u0948", null, null, null, null, null, null, "\u0995\u09cb\u09a8\u09cb \u09b8\u0995\u09cd\u09b0\u09bf\u09df \u0985\u09ab\u09be\u09b0 \u09a8\u09c7\u0987", "Aktif teklif yok");

    @NotNull
    public static final StringRes moreOffers = new StringRes("More Offers", "\u0914\u0930 \u0911\u092b\u093c\u0930 ", null, null, null, null, null, null, "\u0986\u09b0\u0993 \u0985\u09ab\u09be\u09b0", "Daha Fazla Teklif");

    @NotNull
    public static final StringRes enterCouponCodeTxt = new StringRes("Enter coupon code", "\u0915\u0942\u092a\u0928 \u0915\u094b\u0921 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0995\u09c1\u09aa\u09a8 \u098f\u09b0 \u0995\u09cb\u09a1\u099f\u09bf \u09aa\u09cd\u09b0\u09ac\u09c7\u09b6 \u0995\u09b0\u09be\u09a8", "Kupon kodunu girin");

    /**
     * The English text of this action label is upper case, unlike the other labels here.
     */
    @NotNull
    public static final StringRes apply = new StringRes("APPLY", "\u0932\u0917\u093e\u090f\u0901", null, null, null, null, null, null, "\u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "BA\u015eVUR");

    /**
     * Kept as its own field, separate from apply, so the two labels can be edited apart in each
     * language.
     */
    @NotNull
    public static final StringRes applied = new StringRes("Applied", "\u0932\u093e\u0917\u0942", null, null, null, null, null, null, "\u09aa\u09cd\u09b0\u09af\u09bc\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Uygulanm\u0131\u015f");

    @NotNull
    public static final StringRes details = new StringRes("Details", "\u091c\u093e\u0928\u0915\u093e\u0930\u0940", null, null, null, null, null, null, "\u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4", "Detaylar");

    /**
     * Getters return the static fields above rather than copies, so
     * CouponStrings.instance.getCouponTitle() and CouponStrings.couponTitle are the same object;
     * the same holds for every getter below.
     */
    @NotNull
    public final StringRes getCouponTitle() {
        return couponTitle;
    }

    @NotNull
    public final StringRes getAvailableCoupons() {
        return availableCoupons;
    }

    @NotNull
    public final StringRes getAvailableOffers() {
        return availableOffers;
    }

    @NotNull
    public final StringRes getValidityInfo() {
        return validityInfo;
    }

    @NotNull
    public final StringRes getPleaseCheckBackLater() {
        return pleaseCheckBackLater;
    }

    @NotNull
    public final StringRes getInvalidCouponCodeMessage() {
        return invalidCouponCodeMessage;
    }

    @NotNull
    public final StringRes getNoActiveOffers() {
        return noActiveOffers;
    }

    @NotNull
    public final StringRes getMoreOffers() {
        return moreOffers;
    }

    @NotNull
    public final StringRes getEnterCouponCodeTxt() {
        return enterCouponCodeTxt;
    }

    @NotNull
    public final StringRes getApply() {
        return apply;
    }

    @NotNull
    public final StringRes getApplied() {
        return applied;
    }

    @NotNull
    public final StringRes getDetails() {
        return details;
    }
}
