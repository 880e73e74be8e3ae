/*
 * Saved frame for HandlePickupLocation.maybeRefreshGeoRegion. Only the callbacks object is kept as
 * a field, alongside the pending result and the resume label.
 */
package app.pickup.usecase;

import app.customer.Place2;

import georegion2.GeoRegion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
		c = "in.porter.customerapp.shared.loggedin.usecases.handlepickupselection.HandlePickupLocation",
		f = "HandlePickupLocation.kt",
		l = {90, 92}, 
		m = "maybeRefreshGeoRegion"
)
public final class MaybeRefreshGeoRegionContinuation extends ContinuationImpl {
	public PickupPlaceCallbacks listener;
	public Object result;
	public int label;
	public final HandlePickupLocation owner;
	
	public MaybeRefreshGeoRegionContinuation(HandlePickupLocation owner, Continuation<? super MaybeRefreshGeoRegionContinuation> continuation) {
		super((Continuation) continuation);
		this.owner = owner;
	}
	
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		this.result = result;
		// Setting the sign bit marks a resumption; for example, label 1 becomes -2147483647. The
		// null geo region, place and callbacks arguments leave the method to read its state from
		// this frame.
		this.label |= Integer.MIN_VALUE;
		return owner.maybeRefreshGeoRegion((GeoRegion) null, (Place2) null, (PickupPlaceCallbacks) null, this);
	}
}
