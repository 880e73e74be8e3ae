/*
 * Declares the analytics hooks for a login result, the quotation request at vehicle selection, the
 * addresses and quotation at checkout, trip creation and trip cancellation. Callers pass the
 * request, quotation or response they already hold, and implementations decide how each event is
 * recorded.
 */
package app.analytics3;

import in.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse;
import in.porter.customerapp.shared.loggedin.quotation.data.model.Quotation;
import in.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.address2.Address2;

public interface AnalyticsRecorder {
   void recordLoginEvent(boolean isSuccessful);

   void recordQuotationEventOnVehicleSelection(@NotNull QuotationsRequest request);

   void recordQuotationEventOnCheckout(@NotNull List<? extends Address2> addresses, @NotNull Quotation quotation);

   void recordCreateTripEvent(@NotNull Quotation quotation, @NotNull CreateTripResponse response);

   void recordCancelTripEvent(@NotNull String orderId, @NotNull String reason);
}
