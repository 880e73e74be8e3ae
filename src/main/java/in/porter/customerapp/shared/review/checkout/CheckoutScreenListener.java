/*
 * Declares the callbacks the checkout flow raises toward whatever hosts it. These cover navigation
 * (back taps, slot changes, deep links, screen attachment), booking outcomes and consent.
 * Implementations decide what each one does, and the interface holds no state.
 */
package in.porter.customerapp.shared.review.checkout;

import in.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse;
import in.porter.customerapp.shared.loggedin.valtevia.state.GSTDetails;

import app.navigation2.AppDestination;
import app.navigation.ScreenName;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckoutScreenListener {
    void attachIxroVelScreen(@Nullable GSTDetails gSTDetails);

    void handleDeepLink(@NotNull String str);

    void maybeAttachIxroVelScreen(@NotNull AppDestination screenName);

    void onAddPorterAssistRequest(@NotNull String requestType, @NotNull Map<String, String> parameterizedStrings);

    void onBackTap(@Nullable CheckoutBooking quotation, @NotNull ScreenName screenName);

    void onBookingSuccess(@NotNull CreateTripResponse createTripResponse);

    /**
     * Only schedule bookings can ask for a slot change, since the parameter type is
     * CheckoutBooking.ScheduleBooking.
     */
    void onChangeSlotTap(@NotNull CheckoutBooking.ScheduleBooking quotation, int requestType);

    void onConsentDocsAgreed();

    void onScheduleBookingSuccess(@NotNull String quotationId, @NotNull CheckoutBooking quotation, @NotNull String requestType, int parameterizedStrings);
}
