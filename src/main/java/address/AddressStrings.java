/*
 * Holds the texts around deleting a saved address: the confirmation prompt, its yes and no
 * answers, and the success and failure messages. Each StringRes is built once as a static field,
 * and the matching getter on the shared instance returns that same object. Every entry passes ten
 * arguments: English text first, further non-null texts in the second, ninth and tenth slots, and
 * null in slots three to eight.
 */
package address;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AddressStrings {
    @NotNull
    public static final AddressStrings instance = new AddressStrings();
    /**
     * The #arg1 token appears in every non-null text here, so an edited or added text must keep it
     * for all variants to take the same single argument.
     */
    @NotNull
    public static final StringRes deleteFavouriteAddress = new StringRes("Delete #arg1 address?", "#arg1 \u092a\u0924\u093e \u0939\u091f\u093e\u090f\u0901?", null, null, null, null, null, null, "#arg1 \u09a0\u09bf\u0995\u09be\u09a8\u09be \u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09ac\u09c7\u09a8?", "#arg1 adresini sil?");
    @NotNull
    public static final StringRes no = new StringRes("No", "\u0928\u0939\u0940\u0902", null, null, null, null, null, null, "\u09a8\u09be", "Hay\u0131r");
    @NotNull
    public static final StringRes yes = new StringRes("Yes", "\u0939\u093e\u0901", null, null, null, null, null, null, "\u09b9\u09cd\u09af\u09be\u0981", "Evet");
    /**
     * The ninth slot holds the same wording as the first.
     */
    @NotNull
    public static final StringRes deletedSuccessfully = new StringRes("Deleted successfully", "\u0938\u092b\u0932\u0924\u093e\u092a\u0942\u0930\u094d\u0935\u0915 \u0939\u091f\u093e\u092f\u093e \u0917\u092f\u093e", null, null, null, null, null, null, "Deleted successfully", "Ba\u015far\u0131yla silindi");
    @NotNull
    public static final StringRes someError = new StringRes("Some error occurred", "\u0915\u0941\u091b \u0916\u0930\u093e\u092c\u0940 \u0939\u0941\u0908", null, null, null, null, null, null, "\u0995\u09bf\u099b\u09c1 \u09a4\u09cd\u09b0\u09c1\u099f\u09bf \u0998\u099f\u09c7\u099b\u09c7", "Bir hata olu\u015ftu");

    /**
     * Getters hand back the static fields themselves, so both routes give identical objects.
     */
    @NotNull
    public final StringRes getDeleteFavouriteAddress() {
        return deleteFavouriteAddress;
    }

    @NotNull
    public final StringRes getNo() {
        return no;
    }

    @NotNull
    public final StringRes getYes() {
        return yes;
    }

    @NotNull
    public final StringRes getDeletedSuccessfully() {
        return deletedSuccessfully;
    }

    @NotNull
    public final StringRes getSomeError() {
        return someError;
    }
}
