/*
 * Keeps one nullable location in a field; updateLocation and setLocation both overwrite it, and
 * getLocation returns it.
 */
package location2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.customerapp.shared.model.PorterLocation;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LocationHolderImpl implements LocationHolder {

	public LocationHolderImpl() {
		super();
	}

	@Override
	public void updateLocation(@Nullable PorterLocation location) {
		// Goes through the setter so both write paths change the same field in the same way.
		setLocation(location);
	}

	/**
	 * Stays null until a location is set, and can be reset to null later.
	 */
	@Nullable
	public PorterLocation location;

	@Nullable
	@Override
	public PorterLocation getLocation() {
		return location;
	}

	public void setLocation(@Nullable PorterLocation location) {
		this.location = location;
	}

}
