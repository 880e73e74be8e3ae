/*
 * Contract for place lookups: autocomplete predictions for a text query and rectangular bounds,
 * and reverse geocoding of a location into a place. Each result is delivered as a
 * ComputationSingle.
 */
package places;

import com.google.android.libraries.places.api.model.RectangularBounds;
import com.zenrevan.android.customerapp.instrumentation.places.PlacePrediction;
import com.zenrevan.android.customerapp.model.PorterLocation;

import java.util.List;

import app.rx.callable.ComputationSingle;

import address.mapping.PorterPlace;

import org.jetbrains.annotations.NotNull;

public abstract interface PlacesApiService {
   @NotNull
   public abstract ComputationSingle<List<PlacePrediction>> getAutocompletePredictions(@NotNull String query, @NotNull RectangularBounds bounds);

   @NotNull
   public abstract ComputationSingle<PorterPlace.ReverseGeoCodedPlace> reverseGeoCode(@NotNull PorterLocation location);
}
