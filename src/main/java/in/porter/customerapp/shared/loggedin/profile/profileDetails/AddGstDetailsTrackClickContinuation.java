/*
 * Coroutine body that sends the add-GST-details click event by calling trackAddGstDetailsClick on
 * the interactor's analytics. Its metadata places it in the same handler function as
 * AddGstDetailsLogTapContinuation, which makes the separate logAddGstDetailsTap call. It runs
 * straight through in one invokeSuspend pass and returns Unit.
 */
package in.porter.customerapp.shared.loggedin.profile.profileDetails;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor$AddGstDetailsTapHandler$trackAddGstDetailsClick$2", f = "ProfileDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class AddGstDetailsTrackClickContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // The interactor whose analytics field receives the event; it is carried into every copy made
    // by create.
    public final ProfileDetailsInteractor interactor;

    public AddGstDetailsTrackClickContinuation(ProfileDetailsInteractor profileDetailsInteractor, Continuation<? super AddGstDetailsTrackClickContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = profileDetailsInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The first argument, the scope, is dropped; only the interactor and the new continuation
        // are kept.
        return (Continuation<Unit>) (Continuation) new AddGstDetailsTrackClickContinuation(this.interactor, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AddGstDetailsTrackClickContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // The marker is fetched but not used, since no call below suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.trackAddGstDetailsClick();
        return Unit.INSTANCE;
    }
}
