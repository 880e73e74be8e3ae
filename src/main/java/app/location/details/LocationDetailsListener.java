/*
 * Callbacks a location details screen raises to its parent: deep links with their parameters, back
 * taps, pickup confirmation with an error flag and optional geo region info, confirm-and-proceed,
 * and DrareDex accept or reject.
 */
package app.location.details;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.geo.region2.GeoRegionInfo;
import address.ContactAddress;

public interface LocationDetailsListener {
    void handleDeepLink(@NotNull String argument, @NotNull Map<String, String> parameters);

    void onBackTap();

    void onPickUpLocationConfirmed(@NotNull ContactAddress location, boolean error, @Nullable GeoRegionInfo geoRegionInfo);

    void onConfirmAndProceed(@NotNull ContactAddress argument);

    void onDrareDexAccepted();

    void onDrareDexRejected();
}
