/*
 * Logs a tap on the PFE dashboard, passing its source to the interactor's analytics, as a
 * coroutine body that takes a scope and finishes without suspending. invoke builds a fresh copy
 * through create, which carries the interactor and source over, and runs invokeSuspend on that
 * copy with Unit as the resumed value. invokeSuspend rethrows a failed result before it logs
 * anything.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$PFEDashboardTapHandler$handlePfeDashboardTap$2", f = "ProfileInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogPfeDashboardTapCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProfileInteractor interactor;
    // Tap source handed unchanged to logPfeDashboardTap; create copies this reference into each
    // new instance, so every run logs the same value.
    public final String source;

    public LogPfeDashboardTapCoroutine(ProfileInteractor profileInteractor, String str, Continuation<? super LogPfeDashboardTapCoroutine> continuation) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation that receives the
        // result.
        super(2, (Continuation) continuation);
        this.interactor = profileInteractor;
        this.source = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LogPfeDashboardTapCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LogPfeDashboardTapCoroutine(this.interactor, this.source, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown here, so nothing is logged in that case.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.logPfeDashboardTap(this.source);
        return Unit.INSTANCE;
    }
}
