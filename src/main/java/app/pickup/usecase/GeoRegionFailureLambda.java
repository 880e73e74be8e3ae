/*
 * Suspending handler for a failed geo-region lookup: given a scope and a throwable, it reports the
 * failure to the pickup callbacks along with the captured place and geo region. invoke makes a
 * fresh copy bound to the caller's continuation, stores the throwable on it and runs its body at
 * once. The body has no suspension point and finishes with Unit.
 */
package app.pickup.usecase;

import app.customer.Place2;

import georegion2.GeoRegion;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
		c = "in.porter.customerapp.shared.loggedin.usecases.handlepickupselection.HandlePickupLocation$handleSelectedChangedPickupPlace$3",
		f = "HandlePickupLocation.kt",
		l = {}, 
		m = "invokeSuspend"
)
public final class GeoRegionFailureLambda extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super Unit>, Object> {
	// Set by invoke on the fresh copy just before invokeSuspend reads it, so each call reports its
	// own failure instead of sharing one field.
	public Throwable throwable;
	public final PickupPlaceCallbacks listener;
	public final Place2 location;
	public final GeoRegion geoRegion;
	
	public GeoRegionFailureLambda(GeoRegion geoRegion, PickupPlaceCallbacks listener, Place2 location, Continuation continuation) {
		super(3, continuation);
		this.geoRegion = geoRegion;
		this.listener = listener;
		this.location = location;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		Throwable throwable;
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// Rethrows if the result handed in is a failure, so the listener is not called in that
		// case.
		ResultKt.throwOnFailure(result);
		throwable = this.throwable;
		GeoRegion region = GeoRegionFailureLambda.this.geoRegion;
		GeoRegionFailureLambda.this.listener.onGeoRegionInfoApiFailure(throwable, GeoRegionFailureLambda.this.location, region);

		return Unit.INSTANCE;
	}
	
	@Override
	public final Object invoke(CoroutineScope scope, Throwable throwable, Continuation<? super Unit> continuation) {
		GeoRegionFailureLambda lambda = new GeoRegionFailureLambda(geoRegion, listener, location, continuation);
		lambda.throwable = throwable;
		return lambda.invokeSuspend(Unit.INSTANCE);
	}
}
