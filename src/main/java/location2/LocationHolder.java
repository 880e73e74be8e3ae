/*
 * Stores and returns the last known PorterLocation, where null means none is known.
 */
package location2;

import in.porter.customerapp.shared.model.PorterLocation;

import org.jetbrains.annotations.Nullable;

public interface LocationHolder {

	void updateLocation(@Nullable PorterLocation location);

	@Nullable
	PorterLocation getLocation();

}
