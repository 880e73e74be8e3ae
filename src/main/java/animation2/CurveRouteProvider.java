/*
 * Contract that takes a source and a destination location and returns a non-null list of locations
 * between them.
 */
package animation2;

import in.porter.customerapp.shared.model.PorterLocation;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CurveRouteProvider {
  @NotNull
  List<PorterLocation> getCurveLocations(@NotNull PorterLocation src,
                                         @NotNull PorterLocation dst);
}
