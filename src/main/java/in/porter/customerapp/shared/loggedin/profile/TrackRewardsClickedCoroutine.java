/*
 * Tracks a click on rewards, reporting the coin count from the interactor's current state to
 * analytics. invoke runs invokeSuspend, with Unit, on a fresh instance that create builds around
 * the same interactor. The body rethrows a failed result, reads the state, makes one analytics
 * call and returns Unit, so it never suspends.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$PorterRewardsTapHandler$handleTrackRewardsClicked$2", f = "ProfileInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackRewardsClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProfileInteractor interactor;

    public TrackRewardsClickedCoroutine(ProfileInteractor profileInteractor, Continuation<? super TrackRewardsClickedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = profileInteractor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackRewardsClickedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackRewardsClickedCoroutine(this.interactor, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Local copy used for both the state read and the analytics call on the same interactor.
        ProfileInteractor profileInteractor = this.interactor;
        // getCurrState is read when the body runs, so the coin count is the one held at that
        // moment, not at the tap.
        profileInteractor.analytics.trackRewardsClicked(profileInteractor.getCurrState().getPorterRewardCoins());
        return Unit.INSTANCE;
    }
}
