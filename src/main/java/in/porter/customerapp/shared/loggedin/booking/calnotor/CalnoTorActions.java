/*
 * Declares callback groups for this booking flow under one parent type that has no methods of its
 * own: a single retry callback for API errors, the booking screen's requests and its location,
 * place and payment results, and a pickup-search subset. BookingActions declares the same three
 * pickup-search methods with identical signatures without extending PickupSearchActions, so a
 * class implementing both needs only one set of them.
 */
package in.porter.customerapp.shared.loggedin.booking.calnotor;

import in.porter.customerapp.shared.model.PorterLocation;
import app.customer.Place2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CalnoTorActions {

    public static interface ApiErrorRetryActions extends CalnoTorActions {
        void onApiErrorRetry();
    }

    public static interface BookingActions extends CalnoTorActions {
        void onContactSupportPageRequest();

        void onLoadSupportPage(@Nullable String displayId, @NotNull String bookingId);

        void onLocationPermissionSuccess(@NotNull PorterLocation porterLocation);

        void onLocationServiceSuccess(@NotNull PorterLocation porterLocation);

        void onPayRequest(double amount);

        void onPickupPlaceSuccess(@NotNull Place2 place);

        void onPickupSearchRequest();

        void onSavedAddressSelected(@NotNull String addressId);

        void onSavedAddressesPageRequest();

        void onUpdateInitialLocation(@NotNull PorterLocation porterLocation);
    }

    public static interface PickupSearchActions extends CalnoTorActions {
        void onPickupSearchRequest();

        void onSavedAddressSelected(@NotNull String addressId);

        void onSavedAddressesPageRequest();
    }
}
