/*
 * A coroutine block that reports an order-cancelled event to the interactor's analytics. It passes
 * the notification's order id and a flag telling whether the tracking promotions repo currently
 * holds any entries. create makes a fresh copy with the same interactor and notification, and
 * invoke builds one and runs it at once with Unit as the resume value. There is no suspension
 * point, so the work finishes in one step.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import in.porter.customerapp.shared.model.OrderNotification;

import java.util.Collection;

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

/* compiled from: LoggedInInteractor.kt */
@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$handleNotification$1$3", f = "LoggedInInteractor.kt", l = {}, m = "invokeSuspend")
public final class OrderCancelledTrackingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoggedInInteractor $interactor;
    public final OrderNotification $notification;

    public OrderCancelledTrackingCoroutine(LoggedInInteractor loggedInInteractor, OrderNotification orderNotification, Continuation<? super OrderCancelledTrackingCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.$interactor = loggedInInteractor;
        this.$notification = orderNotification;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation2) {
        // The scope argument is ignored; only the captured interactor, the notification and the
        // new completion go into the copy.
        return (Continuation<Unit>) (Continuation) new OrderCancelledTrackingCoroutine(this.$interactor, this.$notification, (Continuation) continuation2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, before anything is tracked.
        ResultKt.throwOnFailure(obj);
        // The flag is the negation of isEmpty on the repo's last value, read as a Collection. For
        // example, two promotions give true and an empty list gives false. A last value that is
        // not a Collection throws ClassCastException.
        this.$interactor.getAnalyticsMP().trackOrderCancelledEvent(this.$notification.getOrderId(), !((Collection) this.$interactor.getTrackingPromotionsRepo().getLastValue()).isEmpty());
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation2) {
        // Each call builds a new copy through create and runs it, so the promotions value is read
        // at call time.
        return ((OrderCancelledTrackingCoroutine) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
