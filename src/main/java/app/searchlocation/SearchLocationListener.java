/*
 * Declares the callbacks a location search screen uses to report results and requests: a place or
 * current location was chosen, a pickup place is requested, a courier promo is requested, the user
 * went back, or a stop is being added.
 */
package app.searchlocation;

import app.customer.Place2;

import app.geo.region2.GeoRegionInfo;

import app.navigation.ServiceItem;

import app.searchlocation.model.SearchLocationSource;

import in.porter.customerapp.shared.model.PorterLocation;

import java.util.List;
import java.util.Map;

import address.ContactAddress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchLocationListener {
    /**
     * regionInfo may be null; the service list and place must not be.
     */
    void onPlaceSelected(@NotNull final Place2 place, @Nullable final GeoRegionInfo regionInfo, @NotNull final List<? extends ServiceItem> services, final boolean primaryFlag, final boolean secondaryFlag, final boolean tertiaryFlag);

    void onPickUpPlaceRequest(@NotNull final SearchLocationSource source);

    void onCurrentLocationSelected(@NotNull final PorterLocation location, final boolean flag);

    void onCourierPromoRequest(@NotNull final String promo, @NotNull final Map<String, String> params);

    void onBackRequest();

    void onAddStopRequest(@NotNull final ContactAddress address);
}
