package app.resources;

import com.zenrevan.android.customerapp.RootActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda body for RootActivity.clearUnhandledNotifications. It runs once per start and
 * never suspends, as the empty l = {} shows.
 */
@DebugMetadata(c = "com.zenrevan.android.customerapp.RootActivity$clearUnhandledNotifications$1", f = "RootActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearUnhandledNotificationsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RootActivity activity;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a new instance bound to the same activity, so separate launches share no
        // coroutine state.
        return (Continuation<Unit>) (Continuation) new ClearUnhandledNotificationsCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ClearUnhandledNotificationsCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearUnhandledNotificationsCoroutine(RootActivity rootActivity, Continuation<? super ClearUnhandledNotificationsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = rootActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Clears whatever provider the activity returns at run time, not one captured earlier.
        this.activity.getUnhandledNotificationsProvider().clear();
        return Unit.INSTANCE;
    }
}
