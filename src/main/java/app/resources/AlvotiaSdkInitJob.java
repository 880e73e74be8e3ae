/*
 * Coroutine body that starts the application's PorterAlvotiaAgent. invoke builds a new copy via
 * create, passing the captured application along, and runs invokeSuspend once with Unit. That step
 * rethrows a failed result, fetches the agent from the application's supplier, calls init() on it
 * and returns Unit; nothing in it suspends.
 */
package app.resources;

import com.zenrevan.android.customerapp.PorterApplication;

import app.alvotia.PorterAlvotiaAgent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrevan.android.customerapp.PorterApplication$initIncogniSDK$1", f = "PorterApplication.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class AlvotiaSdkInitJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Application whose agent supplier is read; shared by every copy that create produces.
    public final PorterApplication $application;

    public AlvotiaSdkInitJob(PorterApplication porterApplication, Continuation<? super AlvotiaSdkInitJob> continuation) {
        super(2, (Continuation) continuation);
        this.$application = porterApplication;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create ignores its first argument; only the continuation and the captured application
        // reach the new copy.
        return (Continuation<Unit>) (Continuation) new AlvotiaSdkInitJob(this.$application, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AlvotiaSdkInitJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming result stops the job here, before the agent is fetched, so init() is
        // not reached.
        ResultKt.throwOnFailure(obj);
        ((PorterAlvotiaAgent) this.$application.getPorterAlvotiaAgent().get()).init();
        return Unit.INSTANCE;
    }
}
