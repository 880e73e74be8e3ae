/*
 * Suspend function of three parameters that pairs a PrideFen value with a boolean flag and returns
 * Pair(flag, value) with the flag first, the same shape that PorterCreditCollector unpacks. Each
 * invoke builds a fresh instance, stores its arguments and runs the body at once, and the body
 * never suspends.
 */
package review.detail;

import app.customer.PrideFen;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$combineCreditsAndOrderRepo$1", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class CombineCreditsSuspendFunction extends SuspendLambda implements Function3<PrideFen, Boolean, Continuation<? super Pair<? extends Boolean, ? extends PrideFen>>, Object> {
    public boolean Z$0;
    public PrideFen L$0;

    public CombineCreditsSuspendFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(PrideFen prideFen, Boolean bool, Continuation<? super Pair<? extends Boolean, ? extends PrideFen>> continuation) {
        // The boxed Boolean is unboxed here, so a null flag throws NullPointerException.
        return invoke(prideFen, bool.booleanValue(), continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke always passes Unit, so this rethrow only fires if the function is resumed with a
        // failure result.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.L$0;
        return new Pair(Boxing.boxBoolean(this.Z$0), obj2);
    }

    public final Object invoke(PrideFen prideFen, boolean enabled, Continuation<? super Pair<Boolean, PrideFen>> continuation) {
        // A new instance per call keeps separate invocations from sharing L$0 and Z$0, and 3 is
        // the parameter count including the continuation.
        CombineCreditsSuspendFunction combineCreditsSuspendFunction = new CombineCreditsSuspendFunction(3, continuation);
        combineCreditsSuspendFunction.L$0 = prideFen;
        combineCreditsSuspendFunction.Z$0 = enabled;
        return combineCreditsSuspendFunction.invokeSuspend(Unit.INSTANCE);
    }
}
