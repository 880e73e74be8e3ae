/*
 * Holds one shared StringRes, partnerMessage, built once in the static block. INSTANCE and
 * getPartnerMessage both lead to that same object.
 */
package app.notification4;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PartnerStrings {
    @NotNull
    public static final PartnerStrings INSTANCE = new PartnerStrings();
    @NotNull
    public static final StringRes partnerMessage;
    static {
        // Ten positional arguments: English text first, an escaped text second, six nulls, then
        // two more texts, the same layout TripNotificationStrings uses.
        partnerMessage = new StringRes("Partner message", "\u0938\u093e\u0925\u0940 \u0938\u0902\u0926\u0947\u0936", null, null, null, null, null, null, "\u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u09ae\u09c7\u09b8\u09c7\u099c", "orta\u011f\u0131 mesaj\u0131");
    }

    @NotNull
    public final StringRes getPartnerMessage() {
        return partnerMessage;
    }
}
