/*
 * Classifies a pickup place as serviceable or not from an optional geo region and an optional
 * place.
 */
package app.pickup.usecase;

import androidx.compose.runtime.internal.StabilityInferred;

import app.customer.LocationMappingKt;
import app.customer.Place2;

import app.pickup.model.Serviceability;
import app.pickup.model.UnserviceableType;

import georegion2.GeoRegion;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class PickupServiceabilityChecker {
	
	@NotNull
	public final Serviceability invoke(@Nullable GeoRegion geoRegion, @Nullable Place2 location) {
		Serviceability serviceability;
		// With no region, the result is the pickup-and-drop unserviceable type, whatever the
		// place.
		if (geoRegion == null) {
			serviceability = new Serviceability.Unserviceable(UnserviceableType.PickupDropUnserviceable);
		} else {
			// When a region is present, a missing place counts as serviceable. A place is rejected
			// as pickup-unserviceable only when its converted location falls outside the region's
			// pickup polygon.
			serviceability = (location != null)
						&&
					(!geoRegion.getPickupPolygon().contains(LocationMappingKt.toKMP(location.getLocation())))
					? new Serviceability.Unserviceable(UnserviceableType.PickupUnserviceable)
					: Serviceability.Serviceable.INSTANCE;
		}
		
		return serviceability;
	}
}
