/*
 * Coroutine body that calls logVerifyEmailTap on the interactor's analytics; its metadata places
 * it in the verify-email handler's trackVerifyEmailClick function. invoke builds a new instance
 * through create and runs it at once. The body completes without suspending, so it returns Unit
 * rather than the suspended marker.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor$VerifyEmailTapHandler$trackVerifyEmailClick$1", f = "ProfileDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class VerifyEmailLogTapContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ProfileDetailsInteractor interactor;

    public VerifyEmailLogTapContinuation(ProfileDetailsInteractor profileDetailsInteractor, Continuation<? super VerifyEmailLogTapContinuation> continuation) {
        // 2 is the parameter count of the Function2 this class implements: the scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.interactor = profileDetailsInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VerifyEmailLogTapContinuation(this.interactor, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unit.INSTANCE is a successful resume value, so throwOnFailure below lets it through.
        return ((VerifyEmailLogTapContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Unlike the click-tracking body in the same function, this call takes no arguments and
        // reads nothing from the interactor's params.
        this.interactor.analytics.logVerifyEmailTap();
        return Unit.INSTANCE;
    }
}
