/*
 * Suspend lambda that records a tap on an order in OrdersScreenAnalytics. invoke clones it through
 * create with the caller's completion, then runs invokeSuspend once. The body reads the analytics
 * object and the canShowCMPOrderScreen flag from the same TripsInteractor and passes them, with
 * the captured order and position, to trackOrderClicked. It finishes without suspending.
 */
package in.porter.customerapp.shared.loggedin.torvedor.trips;

import app.order5.Order2;

import app.orders.screen.OrdersScreenAnalytics;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.trips.TripsInteractor$TripTapHandler$handleOrderHistoryItemTap$2", f = "TripsInteractor.kt", l = {}, m = "invokeSuspend")
public final class OrderClickedContinuation extends SuspendLambda
		implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	// The three captured values are fixed at construction and copied unchanged by create.
	public final TripsInteractor interactor;
	public final Order2 item;
	public final int position;


	public OrderClickedContinuation( TripsInteractor interactor,  Order2 item,  int position,  Continuation<? super OrderClickedContinuation> completion) {
		super(2, (Continuation) completion);
		this.interactor = interactor;
		this.item = item;
		this.position = position;
	}

	 // The scope argument is not kept, since the body never reads it; only the completion differs
	 // between copies.
	 @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Continuation<Unit> create( Object value,  Continuation<?> completion) {
		TripsInteractor tripsInteractor = this.interactor;
		Order2 order = this.item;
		int position = this.position;
		return (Continuation<Unit>) (Continuation) new OrderClickedContinuation(tripsInteractor, order, position, (Continuation<? super OrderClickedContinuation>) completion);
	}

	 @Override // kotlin.jvm.functions.Function2
	public final Object invoke( CoroutineScope coroutineScope,  Continuation<? super Unit> continuation) {
		return ((OrderClickedContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	 @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Object invokeSuspend( Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// A failed resume result is rethrown here, so tracking runs only on success.
		ResultKt.throwOnFailure(obj);
		OrdersScreenAnalytics ordersScreenAnalytics = this.interactor.ordersScreenAnalytics;
		Order2 order = this.item;
		int position = this.position;
		// The flag is read when the body runs, not when the tap lambda is built.
		boolean canShowCMPOrderScreen = this.interactor.config.getCanShowCMPOrderScreen();
		ordersScreenAnalytics.trackOrderClicked(order, position, canShowCMPOrderScreen);
		return Unit.INSTANCE;
	}
}
