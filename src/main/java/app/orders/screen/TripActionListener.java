/*
 * Declares callbacks that a trips or orders screen invokes when the user acts on an order or trip,
 * such as tapping one, sharing, booking, rebooking, or opening a destination or web page.
 * Rebooking has three methods, one each for closed trip orders, spot orders and CaltaVan orders.
 */
package app.orders.screen;

import app.fare3.TripOrder;
import app.navigation2.AppDestination;
import app.order5.CaltaVan;
import app.order5.Order2;
import app.order5.SpotOrder;

import org.jetbrains.annotations.NotNull;

public interface TripActionListener {
    void didTapOrder(@NotNull Order2 order);

    void didTapTrip(@NotNull TripOrder trip);

    void maybeAttachIxroVelScreen(@NotNull AppDestination destination);

    void didTapShare(@NotNull TripOrder trip);

    void didTapBookNow();

    void onRebookTripRequest(@NotNull TripOrder.ClosedTripOrder order);

    void onRebookTripRequestV2(@NotNull SpotOrder order);

    void onRebookCaltaVan(@NotNull CaltaVan order);

    void onWebViewRequest(@NotNull String url);
}
