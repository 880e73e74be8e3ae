/*
 * Records a tap on the PFE dashboard with its source string through the interactor's analytics,
 * using recordPFEDashboardTap rather than logPfeDashboardTap. invoke creates a new instance
 * through create, which copies the interactor and source, and runs invokeSuspend on it with Unit.
 * invokeSuspend rethrows a failed result, makes the one call and returns Unit, so the body never
 * suspends.
 */
package in.porter.customerapp.shared.loggedin.profile;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$PFEDashboardTapHandler$handlePfeDashboardTap$1", f = "ProfileInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordPfeDashboardTapCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProfileInteractor interactor;
    // Passed unchanged to recordPFEDashboardTap; nothing here checks it for null or empty.
    public final String source;

    public RecordPfeDashboardTapCoroutine(ProfileInteractor profileInteractor, String str, Continuation<? super RecordPfeDashboardTapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = profileInteractor;
        this.source = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecordPfeDashboardTapCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation runs on a new instance, so a single instance can be invoked more than
        // once without sharing continuation state.
        return (Continuation<Unit>) (Continuation) new RecordPfeDashboardTapCoroutine(this.interactor, this.source, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The result is discarded; the coroutine completes with Unit whatever the analytics call
        // returns.
        this.interactor.analytics.recordPFEDashboardTap(this.source);
        return Unit.INSTANCE;
    }
}
