/*
 * Coroutine body that configures the application's Rx plugins manager. invoke makes a fresh copy
 * through create, keeping the captured application, and runs invokeSuspend once with Unit. That
 * step rethrows a failed result, calls configure() on the object that the application's
 * getRxPluginsManager returns, and returns Unit without suspending.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.PorterApplication$configureRxPluginsManager$1", f = "PorterApplication.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ConfigureRxPluginsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Captured application, shared by every copy that create produces.
    public final PorterApplication $application;

    public ConfigureRxPluginsJob(PorterApplication porterApplication, Continuation<? super ConfigureRxPluginsJob> continuation) {
        super(2, (Continuation) continuation);
        this.$application = porterApplication;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The obj argument is dropped; the new copy gets only the application and the
        // continuation.
        return (Continuation<Unit>) (Continuation) new ConfigureRxPluginsJob(this.$application, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ConfigureRxPluginsJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, before configure() is called.
        ResultKt.throwOnFailure(obj);
        this.$application.getRxPluginsManager().configure();
        return Unit.INSTANCE;
    }
}
