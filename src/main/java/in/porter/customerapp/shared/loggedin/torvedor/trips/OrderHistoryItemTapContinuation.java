/*
 * Suspend lambda that records a tap on an order-history row in OrdersScreenAnalytics. It captures
 * the interactor, the tapped Order2, an order id string and the row position. invoke builds a
 * fresh copy through create and runs invokeSuspend, which sends the order's status, the id and the
 * position to trackOrderHistoryItemClicked. It returns Unit without suspending.
 */
package in.porter.customerapp.shared.loggedin.torvedor.trips;

import app.orders.screen.OrdersScreenAnalytics;

import app.order5.Order2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor$TripTapHandler$handleOrderHistoryItemTap$1", f = "TripsInteractor.kt", l = {}, m = "invokeSuspend")
public final class OrderHistoryItemTapContinuation extends SuspendLambda
		implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	public final TripsInteractor interactor;
	public final Order2 item;
	// The caller supplies this apart from item; the tracked id is this value, not one read from
	// the Order2.
	public final String orderId;
	public final int position;


	public OrderHistoryItemTapContinuation( TripsInteractor interactor,  Order2 item,  String orderId,  int position,  Continuation<? super OrderHistoryItemTapContinuation> completion) {
		super(2, (Continuation) completion);
		this.interactor = interactor;
		this.item = item;
		this.orderId = orderId;
		this.position = position;
	}

	 // Each copy carries the same four captured values and a new completion, so repeated
	 // invocations share no continuation state.
	 @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Continuation<Unit> create( Object value,  Continuation<?> completion) {
		TripsInteractor tripsInteractor = this.interactor;
		Order2 order = this.item;
		String orderId = this.orderId;
		int position = this.position;
		return (Continuation<Unit>) (Continuation) new OrderHistoryItemTapContinuation(tripsInteractor, order, orderId, position, (Continuation<? super OrderHistoryItemTapContinuation>) completion);
	}

	 @Override // kotlin.jvm.functions.Function2
	public final Object invoke( CoroutineScope coroutineScope,  Continuation<? super Unit> continuation) {
		return ((OrderHistoryItemTapContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	 @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Object invokeSuspend( Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed resume result is rethrown before any tracking happens.
		ResultKt.throwOnFailure(obj);
		OrdersScreenAnalytics ordersScreenAnalytics = this.interactor.ordersScreenAnalytics;
		// The status is read from the order at run time, when the body executes.
		ordersScreenAnalytics.trackOrderHistoryItemClicked(this.item.getOrderStatus(), this.orderId, this.position);
		return Unit.INSTANCE;
	}
}
