/*
 * Logs a tap on Porter Rewards through the interactor's analytics, as a coroutine body with no
 * arguments beyond the scope and no suspension point. invoke asks create for a new instance bound
 * to the same interactor and a new continuation, then runs its invokeSuspend with Unit. The body
 * checks the incoming result, makes one analytics call and returns Unit.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$PorterRewardsTapHandler$handleTrackRewardsClicked$1", f = "ProfileInteractor.kt", l = {}, m = "invokeSuspend")
public final class LogPorterRewardsTapCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Source of the analytics object; it is the only state this coroutine carries.
    public final ProfileInteractor interactor;

    public LogPorterRewardsTapCoroutine(ProfileInteractor profileInteractor, Continuation<? super LogPorterRewardsTapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = profileInteractor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The scope argument is not used by the body; it only satisfies the Function2 shape.
        return ((LogPorterRewardsTapCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LogPorterRewardsTapCoroutine(this.interactor, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Takes no arguments, unlike the tracking call that goes with the same rewards tap.
        this.interactor.analytics.logPorterRewardsTap();
        return Unit.INSTANCE;
    }
}
