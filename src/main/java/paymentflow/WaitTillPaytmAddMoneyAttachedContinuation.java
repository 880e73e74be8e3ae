/*
 * Kotlin suspend lambda taking a Boolean and a continuation and returning that Boolean boxed,
 * without ever suspending. invoke unboxes the argument and calls create, which builds a fresh
 * instance bound to the caller's continuation and stores the flag. invokeSuspend then returns the
 * stored flag. The DebugMetadata ties the class to a lambda in PaymentFlowRouter.kt.
 */
package paymentflow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.paymentflow.PaymentFlowRouter$waitTillPaytmAddMoneyAttached$2", f = "PaymentFlowRouter.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class WaitTillPaytmAddMoneyAttachedContinuation extends SuspendLambda implements Function2<Boolean, Continuation<? super Boolean>, Object> {
    // Set only in create. Each invocation works on its own instance, so calls never share this
    // flag.
    public boolean attached;

    public WaitTillPaytmAddMoneyAttachedContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    // Not meant to be used; always fails.
    public WaitTillPaytmAddMoneyAttachedContinuation() {
        super(0);
        throw null;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Arity 2 matches Function2's two parameters, and completion is the continuation that
        // receives the result.
        WaitTillPaytmAddMoneyAttachedContinuation instance = new WaitTillPaytmAddMoneyAttachedContinuation(2, completion);
        instance.attached = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) instance;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Boolean bool, Continuation<? super Boolean> continuation) {
        return invoke(bool.booleanValue(), continuation);
    }

    public final Object invoke(boolean attached, Continuation<? super Boolean> continuation) {
        // For example, invoke(true, c) stores true in a new instance, and invokeSuspend returns
        // Boolean.TRUE.
        return ((WaitTillPaytmAddMoneyAttachedContinuation) (Object) create(Boolean.valueOf(attached), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but unused, because this body completes at once and
        // never returns it.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if obj holds a failure. invoke always passes Unit, which is not a failure.
        ResultKt.throwOnFailure(obj);
        return Boxing.boxBoolean(this.attached);
    }
}
