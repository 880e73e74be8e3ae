/*
 * Declares the callbacks a component of this flow uses to report outward: back taps, immediate or
 * scheduled booking success, consent agreement, pickup changes, deep links, rental card taps,
 * VeldaLia booking requests and requests to attach the IxroVel screen. All methods return void,
 * and none takes a Continuation.
 */
package app.vehicle3;

import in.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse;
import in.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs;
import in.porter.customerapp.shared.loggedin.valtevia.state.GSTDetails;
import in.porter.customerapp.shared.review.checkout.CheckoutBooking;

import app.navigation2.AppDestination;
import app.brivetor.BriveTorData;
import address.ContactAddress;
import app.stops.Location2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PelteRexListener {
    void onBackTapRequest();

    void onBookingSuccess(@NotNull CreateTripResponse createTripResponse);

    void onScheduleBookingSuccess(@NotNull String firstText, @NotNull CheckoutBooking checkoutBooking, @NotNull String secondText);

    void onConsentDocsAgreed();

    void onPickupLocationChanged(@NotNull ContactAddress contactAddress);

    void handleDeepLink(@NotNull String deepLink);

    /**
     * Overload of handleDeepLink that also carries a map of string parameters along with the link.
     */
    void handleDeepLink(@NotNull String deepLink, @NotNull Map<String, String> params);

    void onRentalCardTap(@NotNull Location2.PickUpLocation pickUpLocation);

    void onVeldaLiaBookingRequest(@NotNull VeldaLiaServiceConfigs veldaLiaServiceConfigs, @NotNull BriveTorData briveTorData);

    /**
     * Accepts null GST details, while maybeAttachIxroVelScreen works from an AppDestination
     * instead.
     */
    void attachIxroVelScreen(@Nullable GSTDetails gstDetails);

    void maybeAttachIxroVelScreen(@NotNull AppDestination appDestination);
}
