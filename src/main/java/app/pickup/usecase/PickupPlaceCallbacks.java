/*
 * Receiver of pickup-place outcomes: one suspending update of temporary geo-region info, plus
 * plain notifications for a lookup failure, an invalid place and a valid place.
 */
package app.pickup.usecase;

import app.customer.Place2;

import app.geo.region2.GeoRegionInfo;

import georegion2.GeoRegion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PickupPlaceCallbacks {
	
	@Nullable
	Object updateTemporaryGeoRegionInfo(@NotNull 
	GeoRegionInfo geoRegionInfo, @NotNull 
	Continuation<? super Unit> continuation);
	
	/**
	 * The geo region may be absent here, while the throwable and the place are always supplied.
	 */
	void onGeoRegionInfoApiFailure(@NotNull Throwable throwable, @NotNull Place2 location, @Nullable GeoRegion geoRegion);
	
	void onInvalidPickupPlace(@NotNull Place2 location);
	
	void onValidPickupPlace(@NotNull Place2 location);
}
