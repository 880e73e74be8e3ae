/*
 * Coroutine body that initialises TestTags with a fixed package-name string. It carries no state:
 * create builds a new instance with arity 2 and the given continuation, and invoke runs that
 * copy's invokeSuspend once with Unit. That step rethrows a failed result, calls
 * TestTags.INSTANCE.init and returns Unit, never suspending.
 */
package app.resources;

import commons.testing.TestTags;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrevan.android.customerapp.PorterApplication$initTestTagHelper$1", f = "PorterApplication.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class TestTagHelperInitJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public TestTagHelperInitJob() {
        super(0);
        // Always throws; instances are created through the (int, Continuation) constructor.
        throw null;
    }

    // The working constructor; create always passes arity 2, the same arity that the
    // captured-state jobs in this package give SuspendLambda.
    public TestTagHelperInitJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TestTagHelperInitJob(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TestTagHelperInitJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the incoming result is a failure, it is rethrown and init is not called.
        ResultKt.throwOnFailure(obj);
        TestTags.INSTANCE.init("com.zenrevan.android.customerapp");
        return Unit.INSTANCE;
    }
}
