/*
 * Coroutine body that registers the application's activity lifecycle callbacks with that same
 * application. invoke makes a fresh copy through create, carrying over the captured application,
 * then runs that copy's invokeSuspend once with Unit. That body rethrows a failed result, makes
 * one registration call and returns Unit without ever suspending, so a launch completes in a
 * single step.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.PorterApplication$registerActivityLifecycleCallbacks$1", f = "PorterApplication.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ActivityLifecycleRegistrationJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set once in the constructor; create copies it into each new instance, so all copies act on
    // one application.
    public final PorterApplication $application;

    public ActivityLifecycleRegistrationJob(PorterApplication porterApplication, Continuation<? super ActivityLifecycleRegistrationJob> continuation) {
        super(2, (Continuation) continuation);
        this.$application = porterApplication;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ActivityLifecycleRegistrationJob(this.$application, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ActivityLifecycleRegistrationJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the incoming result holds a failure, it is thrown here and no registration happens.
        ResultKt.throwOnFailure(obj);
        PorterApplication porterApplication = this.$application;
        porterApplication.registerActivityLifecycleCallbacks(porterApplication.getActivityLifecycleCallbacks());
        return Unit.INSTANCE;
    }
}
