/*
 * Receives the end of the rating flow for an order CRN: handleRatingDone carries the
 * RateOrderResponse, and handleRatingSkipped carries only the CRN.
 */
package rateorder;

import in.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse;

import org.jetbrains.annotations.NotNull;

public interface RatingCallback {

    void handleRatingDone(@org.jetbrains.annotations.NotNull String crnNumber, @NotNull RateOrderResponse rateOrderResponse);

    void handleRatingSkipped(@org.jetbrains.annotations.NotNull String crnNumber);
}
