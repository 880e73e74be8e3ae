/*
 * A HomeOrder value stream that also accepts edits. It can update the pickup place, the contact
 * address, or both in one call. The pickup place may be null, but a contact address passed on its
 * own must not be.
 */
package app.bookingflow;

import address.mapping.PorterPlace;
import app.contact2.PorterContactAddress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PickupPlaceEditor extends StateHolderView {

    void updatePickupPlace(@Nullable PorterPlace pickupPlace);

    void updatePickupPlaceAndContactAddress(
        @Nullable PorterPlace pickupPlace,
        @Nullable PorterContactAddress porterContactAddress);

    void updatePorterContactAddress(@NotNull PorterContactAddress contactAddress);
}
