/*
 * Saved frame for HandlePickupLocation.handleLocationChange. Its fields keep the place, vehicle
 * category, geo region, list and callbacks across a suspension, so they are still available when
 * the method resumes. invokeSuspend stores the incoming result and re-enters that method with this
 * frame.
 */
package app.pickup.usecase;

import app.customer.Place2;

import app.navigation.VehicleCategory;

import georegion2.GeoRegion;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
		c = "in.porter.customerapp.shared.loggedin.usecases.handlepickupselection.HandlePickupLocation",
		f = "HandlePickupLocation.kt",
		l = {74}, 
		m = "handleLocationChange"
)
public final class HandleLocationChangeContinuation extends ContinuationImpl {
	public Place2 location;
	public VehicleCategory vehicleCategory;
	public GeoRegion geoRegion;
	public List items;
	public PickupPlaceCallbacks listener;
	public Object result;
	public int label;
	public final HandlePickupLocation owner;
	
	public HandleLocationChangeContinuation(HandlePickupLocation owner, Continuation<? super HandleLocationChangeContinuation> continuation) {
		super((Continuation) continuation);
		this.owner = owner;
	}
	
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		// All arguments are null placeholders, and the sign bit set just above marks a resumption,
		// so the resumed method has to rely on the fields of this frame. For example, a label of 1
		// becomes -2147483647.
		return owner.handleLocationChange((List) null, (VehicleCategory) null, (GeoRegion) null, (Place2) null, (PickupPlaceCallbacks) null, this);
	}
}
