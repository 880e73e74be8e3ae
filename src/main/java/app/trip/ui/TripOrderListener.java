/*
 * Receives three trip order outcomes: a reallocated order with its new trip details, a dismissal
 * with no data, and an invalid order state carrying its exception.
 */
package app.trip.ui;

import in.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException;
import in.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse;

import org.jetbrains.annotations.NotNull;

public interface TripOrderListener {

	public void onOrderReallocated(@NotNull TripDetailResponse tripDetailResponse);

	public void onDismiss();
	
	public void onInvalidOrderState(@NotNull OrderException orderException);
}
