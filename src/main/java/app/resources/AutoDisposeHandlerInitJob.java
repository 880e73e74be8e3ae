/*
 * Coroutine body that calls setAutoDisposePluginsErrorHandler on the application. invoke creates a
 * new copy through create, which carries the captured application, and runs invokeSuspend once
 * with Unit. That step rethrows a failed result, makes one call on the application and returns
 * Unit, never suspending.
 */
package app.resources;

import com.zenrevan.android.customerapp.PorterApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrevan.android.customerapp.PorterApplication$initAutoDisposePluginsHandler$1", f = "PorterApplication.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class AutoDisposeHandlerInitJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Captured application; every copy made by create refers to the same one.
    public final PorterApplication $application;

    public AutoDisposeHandlerInitJob(PorterApplication porterApplication, Continuation<? super AutoDisposeHandlerInitJob> continuation) {
        super(2, (Continuation) continuation);
        this.$application = porterApplication;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the continuation is used from the arguments; the scope object passed as obj is
        // ignored.
        return (Continuation<Unit>) (Continuation) new AutoDisposeHandlerInitJob(this.$application, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AutoDisposeHandlerInitJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown here, so the handler call below is skipped.
        ResultKt.throwOnFailure(obj);
        this.$application.setAutoDisposePluginsErrorHandler();
        return Unit.INSTANCE;
    }
}
