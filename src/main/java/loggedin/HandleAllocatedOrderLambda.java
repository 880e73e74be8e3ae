/*
 * Runs the handling of an order-allocation notification as a coroutine body in a CoroutineScope.
 * It reads the order id from the notification, passes it with the interactor to
 * handleOrderAllocation, and completes with Unit without ever suspending. create makes a new copy
 * bound to the same interactor and notification but to the given completion, and invoke runs that
 * copy, so each launch gets its own continuation.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import in.porter.customerapp.shared.model.OrderNotification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$handleAllocatedOrderNotification$1",
        f = "LoggedInInteractor.kt",
        l = {},
        m = "invokeSuspend"
)
public final class HandleAllocatedOrderLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final LoggedInInteractor interactor;
  public final OrderNotification notification;

  public HandleAllocatedOrderLambda(LoggedInInteractor interactor, OrderNotification notification, Continuation<? super HandleAllocatedOrderLambda> continuation) {
    super(2, (Continuation) continuation);
    this.interactor = interactor;
    this.notification = notification;
  }

  @Override
  @NotNull
  public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new HandleAllocatedOrderLambda(this.interactor, this.notification, (Continuation) completion);
  }

  @Override
  @Nullable
  public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> continuation) {
    // The scope argument is only forwarded to create, which ignores it.
    return ((HandleAllocatedOrderLambda) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // If the coroutine was resumed with a failure, this rethrows it before the order id is read.
    ResultKt.throwOnFailure(result);
    String orderId = this.notification.getOrderId();
    LoggedInInteractor._access$handleOrderAllocation(this.interactor, orderId);
    return Unit.INSTANCE;
  }
}
