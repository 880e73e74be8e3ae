/*
 * Coroutine body that reports a tap on the add-GST-details entry through the interactor's
 * analytics. Callers start it via invoke, which builds a fresh instance with create and runs
 * invokeSuspend once. That run never suspends and completes with Unit.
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

/**
 * Ties this body to the handler function it belongs to, for coroutine stack traces; the empty l
 * list records that it has no suspension points.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor$AddGstDetailsTapHandler$trackAddGstDetailsClick$1", f = "ProfileDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class AddGstDetailsLogTapContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ProfileDetailsInteractor interactor;

    public AddGstDetailsLogTapContinuation(ProfileDetailsInteractor profileDetailsInteractor, Continuation<? super AddGstDetailsLogTapContinuation> continuation) {
        // Arity 2 matches Function2: a CoroutineScope plus the continuation.
        super(2, (Continuation) continuation);
        this.interactor = profileDetailsInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddGstDetailsLogTapContinuation(this.interactor, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AddGstDetailsLogTapContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resume value is a failed Result, its exception is rethrown here and the analytics
        // call is skipped.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.logAddGstDetailsTap();
        return Unit.INSTANCE;
    }
}
