/*
 * Tracks a click on logout, reporting the design-system flag from the interactor's params. invoke
 * obtains a new instance from create, bound to the same interactor, and runs invokeSuspend with
 * Unit as the resumed value. The body rethrows a failed result, reads the flag when it runs, makes
 * one analytics call and returns Unit, so it has no suspension point.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$LogoutTapHandler$trackLogoutTap$2", f = "ProfileInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackLogoutClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProfileInteractor interactor;

    // Arity 2 covers the Function2 arguments: the scope and the continuation.
    public TrackLogoutClickedCoroutine(ProfileInteractor profileInteractor, Continuation<? super TrackLogoutClickedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = profileInteractor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackLogoutClickedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackLogoutClickedCoroutine(this.interactor, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The flag is read from params when the body runs, not captured at construction.
        this.interactor.analytics.trackLogoutClicked(this.interactor.params.isDesignSystemPowered());
        return Unit.INSTANCE;
    }
}
