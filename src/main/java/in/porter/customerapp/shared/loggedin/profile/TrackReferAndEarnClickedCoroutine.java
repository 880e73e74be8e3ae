/*
 * Tracks a click on refer and earn, reporting the interactor's design-system flag to analytics.
 * invoke gets a fresh instance from create, bound to the same interactor, and runs invokeSuspend
 * with Unit. The body rethrows a failed result, reads the flag, makes one analytics call and
 * returns Unit with no suspension point.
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

/**
 * The annotation gives coroutine debugging the lambda name and source file; the empty l array
 * matches a body with no suspension points.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.ProfileInteractor$ReferTapHandler$trackReferAndEarnTap$1", f = "ProfileInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackReferAndEarnClickedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProfileInteractor interactor;

    public TrackReferAndEarnClickedCoroutine(ProfileInteractor profileInteractor, Continuation<? super TrackReferAndEarnClickedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = profileInteractor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TrackReferAndEarnClickedCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackReferAndEarnClickedCoroutine(this.interactor, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // params.isDesignSystemPowered is evaluated at run time, so a change to params before the
        // body runs is reflected in the event.
        this.interactor.analytics.trackReferAndEarnClicked(this.interactor.params.isDesignSystemPowered());
        return Unit.INSTANCE;
    }
}
