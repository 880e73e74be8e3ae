/*
 * Coroutine body that sends the verify-email click event, passing whether the screen is
 * design-system powered, taken from the interactor's params. It pairs with
 * VerifyEmailLogTapContinuation in the same handler function. invoke creates and runs a fresh
 * instance, and the body finishes in one pass with Unit.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor$VerifyEmailTapHandler$trackVerifyEmailClick$2", f = "ProfileDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class VerifyEmailTrackClickContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Supplies both the analytics sink and the params read at run time.
    public final ProfileDetailsInteractor interactor;

    public VerifyEmailTrackClickContinuation(ProfileDetailsInteractor profileDetailsInteractor, Continuation<? super VerifyEmailTrackClickContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = profileDetailsInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The scope passed as obj is not kept.
        return (Continuation<Unit>) (Continuation) new VerifyEmailTrackClickContinuation(this.interactor, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((VerifyEmailTrackClickContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value throws here, so neither params nor analytics are touched.
        ResultKt.throwOnFailure(obj);
        // isDesignSystemPowered is called when the body runs, not when the instance is created.
        this.interactor.analytics.trackVerifyEmailClick(this.interactor.params.isDesignSystemPowered());
        return Unit.INSTANCE;
    }
}
