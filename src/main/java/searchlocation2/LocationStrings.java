/*
 * Holds one fixed StringRes for each piece of text used by location search: titles, hints, section
 * headers, error and permission messages, voice prompts and two-line place-type labels. Each entry
 * is built once when the class loads and can be reached two ways, as a public static field or
 * through the matching getter on the single INSTANCE, and both paths return the same object. No
 * method does anything beyond returning a field, so there is no state to update and no call order
 * to follow. Some texts carry a #arg1 token that the code showing them must fill in.
 */
package searchlocation2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * Texts of the location search screens in English, Hindi, Bengali and Turkish.
 */
@StabilityInferred(parameters = 0)
public final class LocationStrings {
    /**
     * The only instance. The constructor is private, so the getters can be reached only through
     * this object, while the fields can also be read statically without it.
     */
    @NotNull
    public static final LocationStrings INSTANCE = new LocationStrings();
    /**
     * Every entry below passes ten constructor arguments in the same layout: English first,
     * Turkish last, two escaped translations in slots two and nine, and null in slots three to
     * eight. Keep that positional layout, since a text moved by one slot would be served for a
     * different language.
     */
    @NotNull
    public static final StringRes locateOnTheMap = new StringRes("Locate on the Map",
            "\u0928\u0915\u094d\u0936\u0947 \u092a\u0930 \u0916\u094b\u091c\u0947\u0902", null, null, null, null, null,
            null,
            "\u09ae\u09be\u09a8\u099a\u09bf\u09a4\u09cd\u09b0\u09c7 \u09b8\u09a8\u09be\u0995\u09cd\u09a4 \u0995\u09b0\u09c1\u09a8",
            "Harita \u00dczerinde Bulun");
    /**
     * Sits beside locateOnTheMap with different wording in each language, so picking one field
     * over the other changes the visible text, not the behaviour.
     */
    @NotNull
    public static final StringRes selectOnMap = new StringRes("Select on map",
            "\u0928\u0915\u094d\u0936\u0947 \u092a\u0930 \u091a\u0941\u0928\u0947\u0902", null, null, null, null, null,
            null,
            "\u09ae\u09cd\u09af\u09be\u09aa\u09c7 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8",
            "Haritada se\u00e7in");
    /**
     * Although the field is named for places, its English and Turkish texts speak of saved
     * addresses, so trace usages by the field name rather than by the wording.
     */
    @NotNull
    public static final StringRes savedPlaces = new StringRes("Saved Addresses",
            "\u0938\u0947\u0935 \u0915\u093f\u092f\u0947 \u0917\u090f \u092a\u0924\u0947", null, null, null, null, null,
            null, "\u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09bf\u09a4 \u09a0\u09bf\u0995\u09be\u09a8\u09be",
            "Kay\u0131tl\u0131 Adresler");
    /**
     * Title form of the pickup question, with no question mark in English; its Turkish text
     * already ends with one and is identical to whereIsYourPickupMsg.
     */
    @NotNull
    public static final StringRes whereIsYourPickup = new StringRes("Where is your PickUp",
            "\u0906\u092a\u0915\u093e \u092a\u093f\u0915\u0905\u092a \u0915\u0939\u093e\u0901 \u0939\u0948", null, null,
            null, null, null, null,
            "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09bf\u0995\u0986\u09aa \u0995\u09cb\u09a5\u09be\u09df?",
            "Teslim alma yeriniz neresi?");
    /**
     * Drop counterpart of whereIsYourPickup. Its Turkish text ends in a question mark while the
     * English one does not.
     */
    @NotNull
    public static final StringRes whereIsYourDrop = new StringRes("Where is your Drop",
            "\u0906\u092a\u0915\u093e \u0921\u094d\u0930\u0949\u092a \u0915\u0939\u093e\u0901 \u0939\u0948", null, null,
            null, null, null, null,
            "\u0995\u09cb\u09a5\u09be\u09af\u09bc \u0986\u09aa\u09a8\u09be\u09b0 \u09a1\u09cd\u09b0\u09aa",
            "B\u0131rakma konumunuz neresi?");
    /**
     * Stop question with no placeholder, unlike whereIsYourStopMsg, so it carries no per-stop
     * value.
     */
    @NotNull
    public static final StringRes whereIsYourStop = new StringRes("Where is your Stop",
            "\u0906\u092a\u0915\u093e \u0938\u094d\u091f\u0949\u092a \u0915\u0939\u093e\u0901 \u0939\u0948", null, null,
            null, null, null, null,
            "\u0995\u09cb\u09a5\u09be\u09af\u09bc \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09cd\u099f\u09aa",
            "Dura\u011f\u0131n\u0131z nerede");
    /**
     * Message form of whereIsYourPickup: the English text adds a space and a question mark, and
     * the Turkish text matches the shorter field character for character.
     */
    @NotNull
    public static final StringRes whereIsYourPickupMsg = new StringRes("Where is your PickUp ?",
            "\u0906\u092a\u0915\u093e \u092a\u093f\u0915\u0905\u092a \u0915\u0939\u093e\u0901 \u0939\u0948?", null,
            null, null, null, null, null,
            "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09bf\u0995\u0986\u09aa \u0995\u09cb\u09a5\u09be\u09df ?",
            "Teslim alma yeriniz neresi?");
    /**
     * Message form of whereIsYourDrop. Here the Turkish wording also differs from the shorter
     * field, so the two entries are not interchangeable in any language.
     */
    @NotNull
    public static final StringRes whereIsYourDropMsg = new StringRes("Where is your Drop ?",
            "\u0906\u092a\u0915\u093e \u0921\u094d\u0930\u0949\u092a \u0915\u0939\u093e\u0901 \u0939\u0948?", null,
            null, null, null, null, null,
            "\u0995\u09cb\u09a5\u09be\u09af\u09bc \u0986\u09aa\u09a8\u09be\u09b0 \u09a1\u09cd\u09b0\u09aa ?",
            "B\u0131rakma konumu neresi?");
    /**
     * Carries a #arg1 token that the caller must replace. The token sits at the start of the
     * Turkish text but just before the question mark in English, so substitution must find the
     * token rather than rely on a fixed offset.
     */
    @NotNull
    public static final StringRes whereIsYourStopMsg = new StringRes("Where is your Stop #arg1 ?",
            "\u0906\u092a\u0915\u093e \u0938\u094d\u091f\u0949\u092a #arg1 \u0915\u0939\u093e\u0901 \u0939\u0948?",
            null, null, null, null, null, null,
            "\u0995\u09cb\u09a5\u09be\u09af\u09bc \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09cd\u099f\u09aa #arg1 ?",
            "#arg1 Dura\u011f\u0131n\u0131z nerede?");
    /**
     * Search box hint asking for an area or street name. Every filled translation ends with three
     * dots, so the hint reads as input still to be typed.
     */
    @NotNull
    public static final StringRes savedAddressHint = new StringRes("Search for area, street name...",
            "\u0915\u094d\u0937\u0947\u0924\u094d\u0930, \u0938\u0921\u093c\u0915 \u0915\u093e \u0928\u093e\u092e \u0916\u094b\u091c\u0947\u0902...",
            null, null, null, null, null, null,
            "\u098f\u09b2\u09be\u0995\u09be, \u09b0\u09be\u09b8\u09cd\u09a4\u09be\u09b0 \u09a8\u09be\u09ae \u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8 \u0995\u09b0\u09c1\u09a8...",
            "Alan, sokak ad\u0131 ara...");
    /**
     * One-word label for the pickup point, paired with drop and stop below as labels for three
     * kinds of point.
     */
    @NotNull
    public static final StringRes pickup = new StringRes("PickUp", "\u092a\u093f\u0915\u0905\u092a", null, null, null, null,
            null, null, "\u09aa\u09bf\u0995\u0986\u09aa", "Teslim Alma");
    /**
     * Label for the drop point only. The drop questions and search prompt are separate entries, so
     * rewording this label leaves them unchanged.
     */
    @NotNull
    public static final StringRes drop = new StringRes("Drop", "\u0921\u094d\u0930\u0949\u092a", null, null, null, null,
            null, null, "\u09a1\u09cd\u09b0\u09aa", "Teslim et");
    /**
     * Label for a stop with no stop value; whereIsYourStopMsg is the entry that takes one.
     */
    @NotNull
    public static final StringRes stop = new StringRes("Stop", "\u0938\u094d\u091f\u0949\u092a", null, null, null, null,
            null, null, "\u09ac\u09bf\u09b0\u09a4\u09bf", "Dur");
    /**
     * Pickup and drop each have their own search prompt rather than one text with a placeholder,
     * so a third kind of point would need another field.
     */
    @NotNull
    public static final StringRes searchPickupLocation = new StringRes("Search Pickup Location",
            "\u092a\u093f\u0915\u0905\u092a \u0932\u094b\u0915\u0947\u0936\u0928 \u0916\u094b\u091c\u0947\u0902", null,
            null, null, null, null, null,
            "\u09aa\u09bf\u0995\u0986\u09aa\u09c7\u09b0 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u09b8\u09be\u09b0\u09cd\u099a \u0995\u09b0\u09c1\u09a8",
            "Teslim Alma Konumunu Ara");
    @NotNull
    public static final StringRes searchDropLocation = new StringRes("Search Drop Location",
            "\u0921\u094d\u0930\u0949\u092a \u0932\u094b\u0915\u0947\u0936\u0928 \u0916\u094b\u091c\u0947\u0902", null,
            null, null, null, null, null,
            "\u09a1\u09cd\u09b0\u09aa\u09c7\u09b0 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u09b8\u09be\u09b0\u09cd\u099a \u0995\u09b0\u09c1\u09a8",
            "B\u0131rakma Konumu Se\u00e7in");
    /**
     * Header over recent pickup points. recentDropOffs is its drop twin, so each list can be
     * titled on its own.
     */
    @NotNull
    public static final StringRes recentPickUps = new StringRes("Recent pickups",
            "\u0939\u093e\u0932 \u0939\u0940 \u0915\u0947 \u092a\u093f\u0915\u0905\u092a", null, null, null, null, null,
            null, "\u09b8\u09be\u09ae\u09cd\u09aa\u09cd\u09b0\u09a4\u09bf\u0995 \u09aa\u09bf\u0995\u0986\u09aa",
            "Son teslim alma i\u015flemleri");
    @NotNull
    public static final StringRes recentDropOffs = new StringRes("Recent drops",
            "\u0939\u093e\u0932 \u0939\u0940 \u0915\u0947 \u0921\u094d\u0930\u0949\u092a", null, null, null, null, null,
            null, "\u09b8\u09be\u09ae\u09cd\u09aa\u09cd\u09b0\u09a4\u09bf\u0995 \u09a1\u09cd\u09b0\u09aa",
            "Son teslimatlar");
    /**
     * Bare action verb with no object, so the same entry can label a save action anywhere on these
     * screens.
     */
    @NotNull
    public static final StringRes save = new StringRes("Save", "\u0938\u0947\u0935 \u0915\u0930\u0947\u0902", null, null,
            null, null, null, null, "\u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09c1\u09a8", "Kaydet");
    /**
     * Label for choosing the device's current position instead of a typed address.
     */
    @NotNull
    public static final StringRes useCurrLocation = new StringRes("Use current location",
            "\u0905\u092d\u0940 \u0915\u0940 \u0932\u094b\u0915\u0947\u0936\u0928 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0947\u0902",
            null, null, null, null, null, null,
            "\u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c1\u09a8",
            "Mevcut konumu kullan");
    /**
     * First of two not-found texts; noPlaceFoundV2 is the other. Both remain available, so the
     * caller decides which wording appears.
     */
    @NotNull
    public static final StringRes noPlaceFound = new StringRes("Sorry, location match not found!",
            "\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u0947\u0902, \u0932\u094b\u0915\u0947\u0936\u0928 \u092e\u0948\u091a \u0928\u0939\u0940\u0902 \u092e\u093f\u0932\u093e!",
            null, null, null, null, null, null,
            "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u09b2\u09cb\u0995\u09c7\u09b6\u09a8\u099f\u09bf \u0996\u09c1\u0981\u099c\u09c7 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf!",
            "\u00dczg\u00fcn\u00fcz, konum e\u015fle\u015fmesi bulunamad\u0131!");
    /**
     * Kept apart from networkErrorWhileFetchingPlaces and someError, so a timeout, any other
     * network failure and an unspecified failure can each show its own text.
     */
    @NotNull
    public static final StringRes networkTimedOut = new StringRes("Network timed out",
            "\u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u0915\u093e \u0938\u092e\u092f \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b \u0917\u092f\u093e",
            null, null, null, null, null, null,
            "\u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995\u09c7\u09b0 \u09b8\u09ae\u09df\u09b8\u09c0\u09ae\u09be \u09b6\u09c7\u09b7 \u09b9\u09df\u09c7 \u0997\u09c7\u099b\u09c7",
            "A\u011f zaman a\u015f\u0131m\u0131na u\u011frad\u0131");
    @NotNull
    public static final StringRes networkErrorWhileFetchingPlaces = new StringRes("Network error occurred while fetching places",
            "\u0932\u094b\u0915\u0947\u0936\u0928 \u0932\u093e\u0924\u0947 \u0938\u092e\u092f \u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u092e\u0947\u0902 \u0915\u0941\u091b \u0916\u0930\u093e\u092c\u0940 \u0939\u0941\u0908",
            null, null, null, null, null, null,
            "\u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0986\u09a8\u09be\u09b0 \u09b8\u09ae\u09df \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995\u09c7 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf \u0998\u099f\u09c7\u099b\u09c7",
            "Yerler al\u0131n\u0131rken a\u011f hatas\u0131 olu\u015ftu");
    /**
     * Catch-all message with no detail or placeholder, for failures that neither network entry
     * fits.
     */
    @NotNull
    public static final StringRes someError = new StringRes("Some error occurred",
            "\u0915\u0941\u091b \u0916\u0930\u093e\u092c\u0940 \u0939\u0941\u0908", null, null, null, null, null, null,
            "\u0995\u09bf\u099b\u09c1 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf \u0998\u099f\u09c7\u099b\u09c7",
            "Bir hata olu\u015ftu");
    /**
     * Takes #arg1, placed after the word from in English. In Turkish the token is followed
     * directly by a curly apostrophe and a suffix, so the inserted value must read naturally with
     * that suffix attached.
     */
    @NotNull
    public static final StringRes dropNotServiceable = new StringRes("Sorry! Drop location is not serviceable from #arg1",
            "\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u0947\u0902! #arg1 \u0938\u0947 \u0921\u094d\u0930\u0949\u092a \u0932\u094b\u0915\u0947\u0936\u0928 \u0938\u0947\u0935\u093e \u092e\u0947\u0902 \u0928\u0939\u0940\u0902 \u0939\u0948",
            null, null, null, null, null, null,
            "\u09a6\u09c1\u0983\u0996\u09bf\u09a4! #arg1 \u09a5\u09c7\u0995\u09c7 \u09a1\u09cd\u09b0\u09aa \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09a8 \u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be\u09af\u09cb\u0997\u09cd\u09af \u09a8\u09af\u09bc",
            "\u00dczg\u00fcn\u00fcz! B\u0131rakma konumuna #arg1\u2018dan hizmet verilemiyor");
    /**
     * The 15 kg figure is literal text inside the strings rather than a #arg1 value, so changing
     * it means editing each language string here.
     */
    @NotNull
    public static final StringRes courierPromoMessage = new StringRes("Sending goods up to 15kg? Try Courier Service",
            "15 \u0915\u093f\u0932\u094b \u0924\u0915 \u0938\u093e\u092e\u093e\u0928 \u092d\u0947\u091c \u0930\u0939\u0947 \u0939\u0948\u0902? \u0915\u0942\u0930\u093f\u092f\u0930 \u0938\u0947\u0935\u093e \u0915\u093e \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902",
            null, null, null, null, null, null,
            "\u09e7\u09eb \u0995\u09c7\u099c\u09bf \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u09aa\u09a3\u09cd\u09af \u09aa\u09be\u09a0\u09be\u09a8\u09cb \u09b9\u099a\u09cd\u099b\u09c7? \u0995\u09c1\u09b0\u09bf\u09df\u09be\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c1\u09a8",
            "15 kg\u2019a kadar paket mi g\u00f6nderiyorsunuz? Kurye Hizmetini Deneyin");
    /**
     * Title for the location permission prompt; its body text is locationPermissionSettingMsg.
     */
    @NotNull
    public static final StringRes permissionToLocation = new StringRes("Permission to Location",
            "\u0932\u094b\u0915\u0947\u0936\u0928 \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f", null, null, null,
            null, null, null, "\u09b2\u09cb\u0995\u09c7\u09b6\u09a8\u09c7\u09b0 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf",
            "Konum \u0130zni");
    /**
     * Body text that sends the user to Settings for the location permission. It takes no
     * arguments, so it can be shown as is.
     */
    @NotNull
    public static final StringRes locationPermissionSettingMsg = new StringRes("Please provide permission to fetch location from Settings",
            "\u0915\u0943\u092a\u092f\u093e \u0938\u0947\u091f\u093f\u0902\u0917\u094d\u0938 \u0938\u0947 \u0932\u094b\u0915\u0947\u0936\u0928 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0928\u0947 \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0947\u0902",
            null, null, null, null, null, null,
            "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09b8\u09c7\u099f\u09bf\u0982\u09b8 \u09a5\u09c7\u0995\u09c7 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0986\u09a8\u09be\u09b0 \u0985\u09a8\u09c1\u09ae\u09a4\u09bf \u09a6\u09bf\u09a8",
            "L\u00fctfen Ayarlar\u2019dan konum bilgisi alma izni verin");
    /**
     * The English and Turkish texts are already uppercase in the string itself, so they appear in
     * capitals even when no text transform is applied.
     */
    @NotNull
    public static final StringRes addStop = new StringRes("ADD STOP",
            "\u090f\u0915 \u0914\u0930 \u0938\u094d\u091f\u0949\u092a \u091c\u094b\u095c\u0947\u0902", null, null, null,
            null, null, null, "\u09b8\u09cd\u099f\u09aa \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "DURAK EKLE");
    /**
     * The three voiceSearch prompts are split into pickup, drop and a general location, so the
     * caller must know which point is being searched to pick one.
     */
    @NotNull
    public static final StringRes voiceSearchPickUpMsg = new StringRes("Where is the pickup for your goods?",
            "\u0906\u092a\u0915\u0947 \u0938\u093e\u092e\u093e\u0928 \u0915\u0947 \u0932\u093f\u090f \u092a\u093f\u0915\u0905\u092a \u0915\u0939\u093e\u0902 \u0939\u0948?",
            null, null, null, null, null, null,
            "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09a3\u09cd\u09af\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09aa\u09bf\u0995\u0986\u09aa \u09aa\u09df\u09c7\u09a8\u09cd\u099f \u0995\u09cb\u09a5\u09be\u09af\u09bc?",
            "Mallar\u0131n\u0131z\u0131n teslim alma yeri neresi?");
    @NotNull
    public static final StringRes voiceSearchDropMsg = new StringRes("Where do you want to send your goods?",
            "\u0906\u092a \u0905\u092a\u0928\u093e \u0938\u093e\u092e\u093e\u0928 \u0915\u0939\u093e\u0901 \u092d\u0947\u091c\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?",
            null, null, null, null, null, null,
            "\u0986\u09aa\u09a8\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09a3\u09cd\u09af \u0995\u09cb\u09a5\u09be\u09af\u09bc \u09aa\u09be\u09a0\u09be\u09a4\u09c7 \u099a\u09be\u09a8?",
            "Mallar\u0131n\u0131z\u0131 nereye g\u00f6ndermek istiyorsunuz?");
    /**
     * General voice prompt that names neither pickup nor drop, for searches tied to neither.
     */
    @NotNull
    public static final StringRes voiceSearchLocationMsg = new StringRes("Where is your location?",
            "\u0906\u092a\u0915\u093e \u0938\u094d\u0925\u093e\u0928 \u0915\u0939\u093e\u0901 \u0939\u0948?", null,
            null, null, null, null, null,
            "\u0986\u09aa\u09a8\u09be\u09b0 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0995\u09cb\u09a5\u09be\u09af\u09bc?",
            "Konumunuz nerede?");
    /**
     * Ends in a colon with no example, so the caller has to show an example right after it.
     * errorTextMessageV2, by contrast, is a full sentence that needs nothing after it.
     */
    @NotNull
    public static final StringRes errorTextMessage = new StringRes("Try only with a name, example:",
            "\u0915\u0947\u0935\u0932 \u0928\u093e\u092e \u0915\u0947 \u0938\u093e\u0925 \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902, \u0909\u0926\u093e\u0939\u0930\u0923:",
            null, null, null, null, null, null,
            "\u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u09a8\u09be\u09ae \u09a6\u09bf\u09df\u09c7 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8, \u0989\u09a6\u09be\u09b9\u09b0\u09a3:",
            "Sadece bir isimle deneyin, \u00f6rne\u011fin:");
    /**
     * Contains a line break in every filled translation, so the label always spans two lines.
     * apartmentTxt and landmarkTxt follow the same pattern, and the space that shows them must fit
     * two lines.
     */
    @NotNull
    public static final StringRes shopTxt = new StringRes("Shop\nName",
            "\u0926\u0941\u0915\u093e\u0928\n\u0915\u093e \u0928\u093e\u092e", null, null, null, null, null, null,
            "\u09a6\u09cb\u0995\u09be\u09a8\u09c7\u09b0\n\u09a8\u09be\u09ae", "Ma\u011faza\nAd\u0131");
    @NotNull
    public static final StringRes apartmentTxt = new StringRes("Apartment\nName",
            "\u0905\u092a\u093e\u0930\u094d\u091f\u092e\u0947\u0902\u091f\n\u0915\u093e \u0928\u093e\u092e", null, null,
            null, null, null, null,
            "\u098f\u09aa\u09be\u09b0\u09cd\u099f\u09ae\u09c7\u09a8\u09cd\u099f\u09c7\u09b0\n\u09a8\u09be\u09ae",
            "Apartman\nAd\u0131");
    @NotNull
    public static final StringRes landmarkTxt = new StringRes("Landmark\nName",
            "\u0932\u0948\u0902\u0921\u092e\u093e\u0930\u094d\u0915\n\u0915\u093e \u0928\u093e\u092e", null, null, null,
            null, null, null,
            "\u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09a1\u09ae\u09be\u09b0\u09cd\u0995\u09c7\u09b0\n\u09a8\u09be\u09ae",
            "Konum \u0130\u015fareti\nAd\u0131");
    /**
     * Takes #arg1 for the minimum number of characters. Because the number comes from the caller,
     * this text stays correct if that minimum changes. In English and Turkish the token stands
     * alone between words.
     */
    @NotNull
    public static final StringRes minCharMessage = new StringRes("Type at least #arg1 characters to start searching",
            "\u0916\u094b\u091c \u0936\u0941\u0930\u0942 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0915\u092e \u0938\u0947 \u0915\u092e #arg1 \u0905\u0915\u094d\u0937\u0930 \u091f\u093e\u0907\u092a \u0915\u0930\u0947\u0902",
            null, null, null, null, null, null,
            "\u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8 \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09a4\u09c7 \u0995\u09ae\u09aa\u0995\u09cd\u09b7\u09c7 #arg1\u099f\u09bf \u0985\u0995\u09cd\u09b7\u09b0 \u099f\u09be\u0987\u09aa \u0995\u09b0\u09c1\u09a8\u09f7",
            "Aramaya ba\u015flamak i\u00e7in en az #arg1 karakter yaz\u0131n");
    /**
     * Second not-found text, worded as an address that cannot be found; see noPlaceFound for the
     * first.
     */
    @NotNull
    public static final StringRes noPlaceFoundV2 = new StringRes("Sorry, we can\u2019t find this address",
            "\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u0947\u0902, \u0939\u092e \u092f\u0939 \u0932\u094b\u0915\u0947\u0936\u0928 \u0928\u0939\u0940\u0902 \u0922\u0942\u0901\u0922\u093c \u092a\u093e\u090f",
            null, null, null, null, null, null,
            "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u0986\u09ae\u09b0\u09be \u098f\u0987 \u09a0\u09bf\u0995\u09be\u09a8\u09be\u099f\u09bf \u0996\u09c1\u0981\u099c\u09c7 \u09aa\u09be\u0987\u09a8\u09bf",
            "\u00dczg\u00fcn\u00fcz, bu adresi bulam\u0131yoruz.");
    /**
     * Follow-up hint that pairs with noPlaceFoundV2. It is a complete sentence, ending in a full
     * stop in English and Turkish.
     */
    @NotNull
    public static final StringRes errorTextMessageV2 = new StringRes("Try searching for a nearby landmark or locality.",
            "\u0932\u0948\u0902\u0921\u092e\u093e\u0930\u094d\u0915 \u092f\u093e \u0907\u0932\u093e\u0915\u0947 \u0938\u0947 \u0916\u094b\u091c \u0915\u0930\u0928\u0947 \u0915\u093e \u092a\u094d\u0930\u092f\u093e\u0938 \u0915\u0930\u0947\u0902\u0964",
            null, null, null, null, null, null,
            "\u098f\u0995\u099f\u09bf \u0986\u09b6\u09c7\u09aa\u09be\u09b6\u09c7\u09b0 \u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09a1\u09ae\u09be\u09b0\u09cd\u0995 \u09ac\u09be \u098f\u09b2\u09be\u0995\u09be \u0996\u09cb\u0981\u099c\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964",
            "Yak\u0131nlarda bilinen bir noktan\u0131n veya b\u00f6lgenin ismini yazarak aramay\u0131 deneyin.");

    /**
     * Private so that INSTANCE stays the only object. It sets nothing, since every field is static
     * and filled when the class loads.
     */
    private LocationStrings() {
        super();
    }

    /**
     * Each getter from here on returns the static field of the same name unchanged, so
     * INSTANCE.getX() and LocationStrings.x are the same object. A new text needs both a field and
     * a getter to be reachable both ways.
     */
    @NotNull
    public final StringRes getLocateOnTheMap() {
        return locateOnTheMap;
    }

    @NotNull
    public final StringRes getSelectOnMap() {
        return selectOnMap;
    }

    @NotNull
    public final StringRes getSavedPlaces() {
        return savedPlaces;
    }

    @NotNull
    public final StringRes getWhereIsYourPickup() {
        return whereIsYourPickup;
    }

    @NotNull
    public final StringRes getWhereIsYourDrop() {
        return whereIsYourDrop;
    }

    @NotNull
    public final StringRes getWhereIsYourStop() {
        return whereIsYourStop;
    }

    @NotNull
    public final StringRes getWhereIsYourPickupMsg() {
        return whereIsYourPickupMsg;
    }

    @NotNull
    public final StringRes getWhereIsYourDropMsg() {
        return whereIsYourDropMsg;
    }

    /**
     * Callers who reach the stop message through here still get the raw #arg1 token, because the
     * getter does no substitution.
     */
    @NotNull
    public final StringRes getWhereIsYourStopMsg() {
        return whereIsYourStopMsg;
    }

    @NotNull
    public final StringRes getSavedAddressHint() {
        return savedAddressHint;
    }

    @NotNull
    public final StringRes getPickup() {
        return pickup;
    }

    @NotNull
    public final StringRes getDrop() {
        return drop;
    }

    @NotNull
    public final StringRes getStop() {
        return stop;
    }

    @NotNull
    public final StringRes getSearchPickupLocation() {
        return searchPickupLocation;
    }

    @NotNull
    public final StringRes getSearchDropLocation() {
        return searchDropLocation;
    }

    @NotNull
    public final StringRes getRecentPickUps() {
        return recentPickUps;
    }

    @NotNull
    public final StringRes getRecentDropOffs() {
        return recentDropOffs;
    }

    @NotNull
    public final StringRes getSave() {
        return save;
    }

    @NotNull
    public final StringRes getUseCurrLocation() {
        return useCurrLocation;
    }

    @NotNull
    public final StringRes getNoPlaceFound() {
        return noPlaceFound;
    }

    @NotNull
    public final StringRes getNetworkTimedOut() {
        return networkTimedOut;
    }

    @NotNull
    public final StringRes getNetworkErrorWhileFetchingPlaces() {
        return networkErrorWhileFetchingPlaces;
    }

    @NotNull
    public final StringRes getSomeError() {
        return someError;
    }

    /**
     * Returns the text with #arg1 still in place; whoever shows it supplies the value.
     */
    @NotNull
    public final StringRes getDropNotServiceable() {
        return dropNotServiceable;
    }

    @NotNull
    public final StringRes getCourierPromoMessage() {
        return courierPromoMessage;
    }

    @NotNull
    public final StringRes getPermissionToLocation() {
        return permissionToLocation;
    }

    @NotNull
    public final StringRes getLocationPermissionSettingMsg() {
        return locationPermissionSettingMsg;
    }

    /**
     * Returns the first error hint, which ends in a colon; the V2 getter just below returns the
     * self-contained sentence.
     */
    @NotNull
    public final StringRes getErrorTextMessage() {
        return errorTextMessage;
    }

    @NotNull
    public final StringRes getErrorTextMessageV2() {
        return errorTextMessageV2;
    }

    /**
     * Returns the two-line shop label unchanged, line break included.
     */
    @NotNull
    public final StringRes getShopTxt() {
        return shopTxt;
    }

    @NotNull
    public final StringRes getApartmentTxt() {
        return apartmentTxt;
    }

    @NotNull
    public final StringRes getLandmarkTxt() {
        return landmarkTxt;
    }

    /**
     * The #arg1 count token is returned as is, like the other placeholder texts.
     */
    @NotNull
    public final StringRes getMinCharMessage() {
        return minCharMessage;
    }

    @NotNull
    public final StringRes getNoPlaceFoundV2() {
        return noPlaceFoundV2;
    }

    @NotNull
    public final StringRes getAddStop() {
        return addStop;
    }

    /**
     * The three voice prompt getters come last and are plain returns like all the others.
     */
    @NotNull
    public final StringRes getVoiceSearchPickUpMsg() {
        return voiceSearchPickUpMsg;
    }

    @NotNull
    public final StringRes getVoiceSearchDropMsg() {
        return voiceSearchDropMsg;
    }

    @NotNull
    public final StringRes getVoiceSearchLocationMsg() {
        return voiceSearchLocationMsg;
    }
}
