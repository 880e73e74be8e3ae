/*
 * Records that logout was confirmed, reporting whether the profile params mark the screen as
 * design-system powered. The body reads that flag from the interactor's params when it runs, not
 * when the coroutine is built. invoke runs a fresh instance made by create with Unit as the
 * resumed value; invokeSuspend rethrows a failed result, makes one analytics call and returns Unit
 * without suspending.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$LogoutTapHandler$onLogoutTap$2", f = "ProfileInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogoutTapConfirmCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProfileInteractor interactor;

    public LogoutTapConfirmCoroutine(ProfileInteractor interactor, Continuation<? super LogoutTapConfirmCoroutine> continuation) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LogoutTapConfirmCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The obj argument (the scope) is ignored; only the interactor and the new continuation
        // are kept.
        return (Continuation<Unit>) (Continuation) new LogoutTapConfirmCoroutine(this.interactor, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Both the analytics object and the params flag come from the same interactor, so a null
        // interactor fails here rather than at construction.
        this.interactor.analytics.trackLogoutConfirmYesClicked(this.interactor.params.isDesignSystemPowered());
        return Unit.INSTANCE;
    }
}
