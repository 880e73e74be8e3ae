/*
 * Holds localized texts for two blocking notices around rebooking, each with a title and a
 * message, plus a separate acknowledgement label. One notice covers a service missing in the
 * user's city, and the other covers any location in the order that cannot be served. All five
 * StringRes constants and the singleton INSTANCE are created once in the static initializer, and
 * the getters return those same objects.
 */
package rebooking;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ServiceUnavailableStrings {
    @NotNull
    public static final ServiceUnavailableStrings INSTANCE;
    @NotNull
    public static final StringRes serviceNotAvailableTitle;
    @NotNull
    public static final StringRes serviceNotAvailableMsg;
    @NotNull
    public static final StringRes locationNotServiceableTitle;
    @NotNull
    public static final StringRes locationNotServiceableMsg;
    @NotNull
    public static final StringRes gotIt;

    static {
        // The singleton gives callers an instance for the getters. The constants are static and
        // are fully set before any getter can run, because class initialization completes first.
        ServiceUnavailableStrings serviceUnavailableStrings = new ServiceUnavailableStrings();
        INSTANCE = serviceUnavailableStrings;

        // Argument layout follows the other StringRes calls: two texts, six nulls, then two texts.
        // A new language variant must go in the matching position of every constant here.
        serviceNotAvailableTitle = new StringRes("Service unavailable", "सेवा उपलब्ध नहीं है", null, null, null, null, null, null,
                "পরিষেবা উপলভ্য নেই", "Hizmet kullanılamıyor");

        // Pairs with serviceNotAvailableTitle, just as locationNotServiceableMsg pairs with
        // locationNotServiceableTitle. Keep each pair consistent when editing either text.
        serviceNotAvailableMsg = new StringRes("This service is not available in your city. Please try rebooking a different order",
                "यह सेवा आपके शहर में उपलब्ध नहीं है। कृपया किसी अन्य ऑर्डर को फिर से बुक करने का प्रयास करें।", null, null, null, null, null, null,
                "\u098f\u0987 \u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be\u099f\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u09b6\u09b9\u09b0\u09c7 \u0989\u09aa\u09b2\u09ad\u09cd\u09af \u09a8\u09c7\u0987\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09ad\u09bf\u09a8\u09cd\u09a8 \u098f\u0995\u099f\u09bf \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09aa\u09c1\u09a8\u09b0\u09be\u09df \u09ac\u09c1\u0995 \u0995\u09b0\u09a4\u09c7 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", "Bu hizmet bulunduğunuz şehirde mevcut değil. Lütfen farklı bir sipariş için yeniden rezervasyon yapmayı deneyin");

        locationNotServiceableTitle = new StringRes("Order location not serviceable", "ऑर्डर लोकेशन सेवा में नहीं है", null, null, null, null, null, null,
                "অর্ডারের লোকেশনে পরিষেবা উপলভ্য নেই", "Sipariş konumu hizmet dışı");

        locationNotServiceableMsg = new StringRes("One of the locations in this order is not serviceable. Try rebooking a different order",
                "इस ऑर्डर में कोई एक लोकेशन सेवा में नहीं है। किसी अन्य ऑर्डर को फिर से बुक करने का प्रयास करें।", null, null, null, null, null, null,
                "\u098f\u0987 \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u09c7\u09b0 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8\u0997\u09c1\u09b2\u09cb\u09b0 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u098f\u0995\u099f\u09bf\u09a4\u09c7 \u09b8\u09c7\u09ac\u09be \u0989\u09aa\u09b2\u09ad\u09cd\u09af \u09a8\u09c7\u0987\u0964 \u09ad\u09bf\u09a8\u09cd\u09a8 \u098f\u0995\u099f\u09bf \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09aa\u09c1\u09a8\u09b0\u09be\u09df \u09ac\u09c1\u0995 \u0995\u09b0\u09a4\u09c7 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", "Bu sipari\u015fteki konumlardan birine hizmet verilemiyor.Farklı bir sipariş için yeniden rezervasyon yapmayı deneyin ");

        gotIt = new StringRes("Got it", "ठीक है", null, null, null, null, null, null, "বুঝেছি", "Anladım");
    }

    /**
     * Each getter returns the shared static constant itself, so callers get the same StringRes
     * object on every call.
     */
    @NotNull
    public final StringRes getGotIt() {
        return gotIt;
    }

    @NotNull
    public final StringRes getLocationNotServiceableMsg() {
        return locationNotServiceableMsg;
    }

    @NotNull
    public final StringRes getLocationNotServiceableTitle() {
        return locationNotServiceableTitle;
    }

    @NotNull
    public final StringRes getServiceNotAvailableMsg() {
        return serviceNotAvailableMsg;
    }

    @NotNull
    public final StringRes getServiceNotAvailableTitle() {
        return serviceNotAvailableTitle;
    }
}
