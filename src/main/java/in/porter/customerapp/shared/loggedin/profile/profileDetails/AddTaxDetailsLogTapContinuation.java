/*
 * Coroutine body that calls logAddTaxDetailsTap on the interactor's analytics; its metadata puts
 * it in the same handler function as the add-GST bodies. invoke creates a fresh instance bound to
 * the caller's continuation and runs its body at once. The body completes synchronously and yields
 * Unit.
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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor$AddGstDetailsTapHandler$trackAddTaxDetailsClick$1", f = "ProfileDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class AddTaxDetailsLogTapContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ProfileDetailsInteractor interactor;

    public AddTaxDetailsLogTapContinuation(ProfileDetailsInteractor profileDetailsInteractor, Continuation<? super AddTaxDetailsLogTapContinuation> continuation) {
        // The base class keeps the given continuation as the completion to resume when this body
        // finishes.
        super(2, (Continuation) continuation);
        this.interactor = profileDetailsInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddTaxDetailsLogTapContinuation(this.interactor, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unit is passed as the starting resume value because the body takes no input from it.
        return ((AddTaxDetailsLogTapContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The event fires once per invoke, so invoking twice sends two events.
        this.interactor.analytics.logAddTaxDetailsTap();
        return Unit.INSTANCE;
    }
}
