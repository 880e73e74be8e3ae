package app.prinero;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.google.android.gms.maps.GoogleMap;

/**
 * Collects the marker options emitted for the pick-up loader and replaces the marker shown on the map.
 */
public final class MarkerCollector<T> implements FlowCollector {
	public final MibeRenView mibeRenView;
	public final GoogleMap markerBuilder;

	@Override
	public Object emit(Object value, Continuation continuation) {
		// Bridge for the untyped interface; a value that is not MarkerOptions throws
		// ClassCastException.
		return emit((MarkerOptions) value, continuation);
	}

	/**
	 * Emits the value.
	 * @param markerOptions the value emitted
	 * @param continuation continuation for the purpose
     *  of cancellation and for the continuation's context
	 * @return Unit
	 */
	public final Object emit(MarkerOptions markerOptions, Continuation<? super Unit> continuation) {
		MibeRenView mibeRenView = this.mibeRenView;
		Marker pickUpLoaderMarker = mibeRenView.pickUpLoaderMarker;
		// Removing the previous marker first keeps at most one pick-up loader marker from this
		// collector on the map; on the first emission the field is null and nothing is removed.
		if (pickUpLoaderMarker != null) {
			pickUpLoaderMarker.remove();
		}
		mibeRenView.pickUpLoaderMarker = markerBuilder.addMarker(markerOptions);
		// Never suspends; every emission completes at once.
		return Unit.INSTANCE;
	}

	/**
	 * Constructs a MarkerCollector.
	 * @param mibeRenView The MibeRenView instance.
	 * @param markerBuilder The map that the markers are added to.
	 */
	public MarkerCollector(
		MibeRenView mibeRenView, GoogleMap markerBuilder
	) {
		this.mibeRenView = mibeRenView;
		this.markerBuilder = markerBuilder;
	}
}
